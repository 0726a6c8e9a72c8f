// Stand-in for the welvedex ad SDK (an ad service, not rebuilt): preference helpers.
package com.welvedex;

import android.content.SharedPreferences;

public class AdUtils {
    public static void apply(SharedPreferences.Editor editor) {
        editor.apply();
    }
}
