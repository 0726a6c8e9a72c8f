// Stand-in for the MoPub ad SDK (an ad service, not rebuilt): a banner view that loads no ad and
// tells its listener so.
package com.mopub.mobileads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class MoPubView extends View {
    private String adUnitId;
    private BannerAdListener listener;

    public interface BannerAdListener {
        void onBannerLoaded(MoPubView banner);

        void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode);

        void onBannerClicked(MoPubView banner);

        void onBannerExpanded(MoPubView banner);

        void onBannerCollapsed(MoPubView banner);
    }

    public MoPubView(Context context) {
        super(context);
    }

    /**
     * The ad unit id is only stored; unlike MoPub, loadAd never requests an ad for it.
     */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (listener != null)
                    listener.onBannerFailed(MoPubView.this, MoPubErrorCode.NO_FILL);
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
