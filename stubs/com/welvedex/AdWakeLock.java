// Stand-in for the welvedex ad SDK (an ad service, not rebuilt): the SDK's hidden strings stay
// hidden (decode hands its argument back unchanged), and it holds no wake lock to release.
package com.welvedex;

public class AdWakeLock {
    public static String decode(String s) {
        return s;
    }

    public static void release() {
    }
}
