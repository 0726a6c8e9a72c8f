/*
 * Robolectric tests that open one phone's page and look for an ad banner (a MoPubView) in its
 * window. The banner must span its parent's width and sit at its parent's bottom. It must be 50
 * dip tall on an hdpi phone and 90 dip on an xlarge screen.
 */
package com.mopub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.mopub.mobileads.MoPubView;
import com.valbeno.phonegenie.AppRunner;
import com.valbeno.phonegenie.phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {
    /**
     * Depth-first walk of the view tree that returns the first MoPubView it meets, or null when
     * there is none.
     */
    private static MoPubView find(View v) {
        if (v instanceof MoPubView)
            return (MoPubView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                MoPubView found = find(((ViewGroup) v).getChildAt(i));
                if (found != null)
                    return found;
            }
        return null;
    }

    private static void bannerAtFoot(int dip) throws Exception {
        AppRunner app = AppRunner.start("Acme Nova 5", "http://www.gsmarena.com/acme_nova_5-1001.php");
        // Waits for the phone screen and its NETWORK text, then runs 500 ms more before the banner
        // is measured.
        app.runUntil(() -> app.top() instanceof phone && app.texts().contains("NETWORK"));
        app.run(500);
        assertTrue(app.top() instanceof phone);
        assertFalse(app.top().isFinishing());
        MoPubView banner = find(app.top().getWindow().getDecorView());
        float density = app.top().getResources().getDisplayMetrics().density;
        // The expected height is dip times density, truncated; at hdpi density 1.5, 50 dip gives
        // 75 px.
        assertEquals((int) (dip * density), banner.getHeight());
        assertEquals(((View) banner.getParent()).getHeight(), banner.getBottom());
        assertEquals(((View) banner.getParent()).getWidth(), banner.getWidth());
    }

    @Test
    @Config(qualifiers = "hdpi")
    public void phoneScreenHasA50DipBannerAtItsFoot() throws Exception {
        bannerAtFoot(50);
    }

    @Test
    @Config(qualifiers = "xlarge")
    public void largeScreenHasA90DipBanner() throws Exception {
        bannerAtFoot(90);
    }
}
