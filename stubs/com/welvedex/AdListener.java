// Stand-in for the welvedex ad SDK (an ad service, not rebuilt): what an ad tells its caller.
package com.welvedex;

public interface AdListener {
    void onAdLoaded();

    void onAdClicked();

    void onAdCached();

    void onAdClosed();

    void onAdFailed();
}
