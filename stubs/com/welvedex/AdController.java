// Stand-in for the welvedex ad SDK (an ad service, not rebuilt): loads no ad and tells its
// listener that the ad failed.
package com.welvedex;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AdController {
    private final AdListener listener;

    public AdController(Context context, String zoneId, AdListener listener) {
        this.listener = listener;
    }

    public AdController(Context context, String zoneId) {
        this(context, zoneId, null);
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (listener != null)
                    listener.onAdFailed();
            }
        });
    }

    /** There is no re-engagement ad to load. */
    public void loadReEngagement() {
    }
}
