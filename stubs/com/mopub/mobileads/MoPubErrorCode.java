// Stand-in for the MoPub ad SDK (an ad service, not rebuilt): the reason an ad did not load.
package com.mopub.mobileads;

public enum MoPubErrorCode {
    /**
     * Only NO_FILL here; the MoPub SDK's enum holds many more codes.
     */
    NO_FILL
}
