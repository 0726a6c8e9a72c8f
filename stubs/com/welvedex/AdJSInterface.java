// Stand-in for the welvedex ad SDK (an ad service, not rebuilt): the SDK's hidden strings stay
// hidden; decode hands its argument back unchanged.
package com.welvedex;

public class AdJSInterface {
    public static String decode(String s) {
        return s;
    }
}
