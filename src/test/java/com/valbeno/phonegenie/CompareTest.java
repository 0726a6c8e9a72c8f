/*
 * Robolectric tests of the compare screen, reached the way a user gets there: a phone page, the
 * compare icon, a search for "acme" and a tap on the second result. They check the side-by-side
 * layout by pixel positions, the jump list, sharing, and the up button. They also check taps that
 * open phone pages, how resume rebuilds or closes the screen, errors from cut-off downloads and a
 * send retried every 2 s. Tests that swap static state restore it in finally blocks.
 */
package com.valbeno.phonegenie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.http.HttpClientWrapper;

@RunWith(RobolectricTestRunner.class)
public class CompareTest {
    /**
     * Nova 5's page, its compare icon, a search for "acme" and a tap on result 1 (Vega X); with no
     * beforeTap it waits for the specs.
     */
    private static AppRunner openCompare(Runnable beforeTap) throws Exception {
        AppRunner app = AppRunner.start("Acme Nova 5", "http://www.gsmarena.com/acme_nova_5-1001.php");
        // phone.mostCurrent may still be null before the phone screen is first built, so it is
        // checked first.
        app.runUntil(() -> phone.mostCurrent != null && phone.mostCurrent._imgcompare.IsInitialized()
                && phone.mostCurrent._imgcompare.getObject().isShown());
        phone.mostCurrent._imgcompare.getObject().performClick();
        app.runUntil(() -> app.top() instanceof comparesearch);
        TextView box = comparesearch.mostCurrent._txtsearch.getObject();
        box.setText("acme");
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        app.runUntil(() -> app.texts().contains("Acme Vega X"));
        // beforeTap runs after the results show but before the tap, so it can change the proxy or
        // the HTTP client that the compare page request will use.
        if (beforeTap != null)
            beforeTap.run();
        comparesearch.mostCurrent._lblphone[1].getObject().performClick();
        // With a beforeTap, only the compare screen is awaited, because a failed load may never
        // show the MISC header; the caller waits for the rest.
        app.runUntil(() -> app.top() instanceof compare && (beforeTap != null || app.texts().contains("MISC")));
        return app;
    }

    /** The first label in the panel whose text is t (and whose top is top, unless -1). */
    private static View label(ViewGroup panel, String t, int top) {
        for (int i = 0; i < panel.getChildCount(); i++) {
            View v = panel.getChildAt(i);
            // A top of -1 matches any position; otherwise the label must start at exactly that y,
            // which is how the tests show that paired labels line up.
            if (v instanceof TextView && ((TextView) v).getText().toString().equals(t) && (top == -1 || v.getTop() == top))
                return v;
        }
        throw new AssertionError("no label " + t + " at " + top);
    }

    @Test
    public void showsBothPhonesSideBySide() throws Exception {
        AppRunner app = openCompare(null);
        compare c = (compare) app.top();
        ViewGroup p1 = c._pnl1.getObject(), p2 = c._pnl2.getObject();
        assertEquals("Acme Nova 5", c._lbltitle1.getText());
        assertEquals("\tAcme Vega X", c._lbltitle2.getText());
        app.runUntil(() -> c._imgphone[0].getObject().getBackground() != null && c._imgphone[1].getObject().getBackground() != null);
        File cache = c.getCacheDir();
        // The pictures are cached as thumb0 and thumb1, and both files must be non-empty.
        assertTrue(new File(cache, "thumb0").length() > 0 && new File(cache, "thumb1").length() > 0);
        // the pictures: Nova 5 red, Vega X blue
        int px0 = AppRunner.picture(c._imgphone[0].getObject()).getPixel(24, 32);
        int px1 = AppRunner.picture(c._imgphone[1].getObject()).getPixel(24, 32);
        // Colour check at pixel (24, 32): the first picture is mostly red and the second mostly
        // blue, so each side shows its own phone.
        assertTrue(Color.red(px0) > 150 && Color.blue(px0) < 100 && Color.blue(px1) > 150 && Color.red(px1) < 100);
        // headers: a label on each side at one top
        assertEquals(9, compare._headercount);
        for (int k = 0; k < 9; k++) {
            // The left panel shows each header in upper case, and the stored position must equal
            // that label's top, which is the y the jump list uses.
            View h1 = label(p1, c._headers[k].name.toUpperCase(), -1);
            assertEquals(h1.getTop(), c._headers[k].position);
            // The right panel holds an empty label at the same top and with the same height, so
            // both columns stay level.
            assertEquals(h1.getHeight(), label(p2, "", h1.getTop()).getHeight());
        }
        // rows: name, both values at one top; the next row starts 3dip below the taller value
        String[][] rows = {{"Status", "Available. Released 2014, April", "Discontinued", "BODY"},
                {"Type", "Li-Ion 2800 mAh battery, removable", "Li-Ion 1500 mAh battery\nRemovable", "Talk time"},
                {"Type", "AMOLED capacitive touchscreen\n16M colors", "TFT touchscreen\n256K colors", "Size"},
                {"Video", "2160p@30fps", "Yes", "BATTERY"}};
        for (String[] r : rows) {
            View v1 = label(p1, r[1], -1), v2 = label(p2, r[2], v1.getTop());
            label(p1, r[0], v1.getTop());
            // The label named in r[3] must start 3 below the bottom of the taller value in the
            // row.
            assertEquals(r[0], Math.max(v1.getBottom(), v2.getBottom()) + 3, label(p1, r[3], -1).getTop());
        }
        // Each value keeps its own height; the shorter one is not stretched to match its partner.
        assertTrue(label(p2, "Discontinued", -1).getHeight() < label(p1, "Available. Released 2014, April", -1).getHeight());
        assertFalse(app.texts().contains("Notes"));
        // the panel ends 3dip below the last row, plus the titles and 5dip
        View last1 = label(p1, "About 450 EUR", -1), last2 = label(p2, "About 150 EUR", -1);
        // Panel height is the lower bottom of the last row plus 3 plus 40 plus 5; for example,
        // bottoms 900 and 880 give 948.
        assertEquals(Math.max(last1.getBottom(), last2.getBottom()) + 3 + 40 + 5, c._scroll.getPanel().getObject().getHeight());
        assertTrue(c._imggoto.getObject().isShown());
        String log = Files.readString(Path.of(c.getFilesDir().getPath(), "logfile.log"));
        // The last log line must be two space-separated parts, then " : <phone1> & <phone2>
        // compared" and a newline; (?s) lets .* span the earlier lines.
        assertTrue(log, log.matches("(?s).*\n[^\n]+ [^\n]+ : Acme Nova 5 & Acme Vega X compared\n"));
        assertEquals("http://www.gsmarena.com/acme_nova_5-1001.php", main._comparephones.phone1url);
        assertEquals("http://www.gsmarena.com/acme_vega_x-1002.php", main._comparephones.phone2url);
    }

    @Test
    public void jumpToShareAndUpButton() throws Exception {
        AppRunner app = openCompare(null);
        compare c = (compare) app.top();
        // the button: the list holds the headers; choosing Display scrolls it a fifth of the screen below the top
        List<String> items = app.choose(() -> c._imggoto.getObject().performClick(), 3);
        assertEquals(List.of("Network", "Launch", "Body", "Display", "Platform", "Memory", "Camera", "Battery", "Misc"), items);
        int display = label(c._pnl1.getObject(), "DISPLAY", -1).getTop();
        // The scroll goes to the header's top less a fifth of the layout height, truncated; for
        // example, a top of 1000 on an 800 px layout gives 840.
        assertEquals((int) (display - c.layout.getHeight() / 5.0), c._scroll.getObject().getScrollY());
        // the menu: Cancel leaves the scroll; Memory scrolls there
        app.choose(() -> app.menuClick("Jump To"), -1);
        // Choosing -1 cancels the dialog, so the scroll stays where Display left it.
        assertEquals((int) (display - c.layout.getHeight() / 5.0), c._scroll.getObject().getScrollY());
        app.choose(() -> app.menuClick("Jump To"), 5);
        assertEquals((int) (c._headers[5].position - c.layout.getHeight() / 5.0), c._scroll.getObject().getScrollY());
        // Share: a chooser with the pair and the compare address
        app.menuClick("Share");
        // The chooser is meant for another app, so AppRunner records it in outside rather than
        // building it.
        Intent chooser = app.outside.get(app.outside.size() - 1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Acme Nova 5 vs Acme Vega X", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Comparing Acme Nova 5 and Acme Vega X\nhttp://www.gsmarena.com/compare.php3?idPhone1=1001&idPhone2=1002",
                send.getStringExtra(Intent.EXTRA_TEXT));
        // the up button
        c._imgtop.getObject().performClick();
        assertEquals(0, c._scroll.getObject().getScrollY());
    }

    @Test
    public void picturesAndTitlesOpenPhonesAndResumeRebuildsOrCloses() throws Exception {
        AppRunner app = openCompare(null);
        compare c = (compare) app.top();
        File cache = c.getCacheDir();
        ViewGroup shown = c._pnl1.getObject();
        // phone 2's title: the phone cache (Nova 5's page) is cleared first, so Vega X's page loads
        assertTrue(new File(cache, "phonepage.html").exists());
        c._lbltitle2.getObject().performClick();
        // This is checked before the looper runs, so the click itself clears the cache.
        assertFalse(new File(cache, "phonepage.html").exists());
        app.runUntil(() -> app.top() instanceof phone && app.texts().contains("Discontinued"));
        assertEquals("Acme Vega X", main._phoneinfo.name);
        // Back: the same pair, the screen is kept
        app.pressBack();
        app.runUntil(() -> app.top() == c);
        app.run(100);
        // The same panel object still shows the specs, so resuming with an unchanged pair does not
        // rebuild.
        assertTrue(shown == c._pnl1.getObject() && app.texts().contains("MISC"));
        // phone 1's picture
        c._imgphone[0].getObject().performClick();
        app.runUntil(() -> app.top() instanceof phone && app.texts().contains("NETWORK"));
        assertEquals("http://www.gsmarena.com/acme_nova_5-1001.php", main._phoneinfo.url);
        assertTrue(app.texts().contains("Acme Nova 5"));
        app.pressBack();
        app.runUntil(() -> app.top() == c);
        c._lbltitle2.getObject().performClick();
        app.runUntil(() -> app.top() instanceof phone && app.texts().contains("Discontinued"));
        // Vega X becomes phone 1: back on the compare screen it is rebuilt for Vega X & Vega X
        phone.mostCurrent._imgcompare.getObject().performClick();
        app.runUntil(() -> app.top() instanceof comparesearch);
        app.pressBack();
        app.runUntil(() -> app.top() instanceof phone);
        app.pressBack();
        app.runUntil(() -> app.top() == c && !app.texts().contains("MISC"));
        app.run(100);
        assertEquals("Acme Vega X", c._lbltitle1.getText());
        assertEquals("\tAcme Vega X", c._lbltitle2.getText());
        String log = Files.readString(Path.of(c.getFilesDir().getPath(), "logfile.log"));
        assertTrue(log, log.endsWith(" : Acme Vega X & Acme Vega X compared\n"));
        // the same phone on both sides: the next resume closes the screen
        c._lbltitle2.getObject().performClick();
        app.runUntil(() -> app.top() instanceof phone && app.texts().contains("Discontinued"));
        app.pressBack();
        app.run(200);
        assertTrue(c.isFinishing());
        assertFalse(app.top() instanceof compare);
    }

    @Test
    public void pageCutOffShowsAnErrorAndPicturesCutOffShowNoImage() throws Exception {
        // A one-element array, so the lambda can store the CutOff and the finally block can close
        // it.
        AppRunner.CutOff[] cut = {null};
        try {
            AppRunner app = openCompare(() -> {
                try {
                    // Every request whose address holds compare.php3 gets only 40 bytes.
                    cut[0] = new AppRunner.CutOff("compare.php3");
                } catch (IOException e) {
                    throw new AssertionError(e);
                }
            });
            assertEquals("Error connecting", app.errorMessage());
            // The cut is closed before going back to the results; then only picture addresses are
            // cut, so the page loads but the pictures do not.
            cut[0].close();
            app.pressBack();
            cut[0] = new AppRunner.CutOff("pics/");
            comparesearch.mostCurrent._lblphone[1].getObject().performClick();
            app.runUntil(() -> app.top() instanceof compare && app.texts().contains("MISC"));
            compare c = (compare) app.top();
            app.runUntil(() -> c._imgphone[0].getObject().getBackground() != null && c._imgphone[1].getObject().getBackground() != null);
            for (int i = 0; i < 2; i++)
                assertTrue(AppRunner.showsNoImage(c._imgphone[i].getObject()));
        } finally {
            // Puts the proxy port back to the site even when an assertion failed.
            if (cut[0] != null)
                cut[0].close();
        }
    }

    @Test
    public void aRequestThatCantBeSentIsSentAgainEvery2s() throws Exception {
        // the first two sends fail as with an address that is no URL
        HttpClientWrapper[] real = {null};
        int[] sent = {0};
        try {
            AppRunner app = openCompare(() -> {
                real[0] = compare._httpclient1;
                compare._httpclient1 = new HttpClientWrapper() {
                    @Override
                    public void Execute(BA ba, HttpUriRequestWrapper r, int id) throws IOException {
                        // Because of the pre-increment, sends 1 and 2 throw and send 3 onward goes
                        // to the real client.
                        if (++sent[0] < 3)
                            throw new IOException("can't be sent");
                        super.Execute(ba, r, id);
                    }
                };
            });
            app.runUntil(() -> sent[0] == 1);
            app.run(1500);
            // Within 2 s of the first failure, there is no retry yet.
            assertEquals(1, sent[0]);
            app.run(1000);
            // By 2.5 s, the 2 s timer has sent the request again.
            assertEquals(2, sent[0]);
            app.run(2000);
            assertEquals(3, sent[0]);
            app.runUntil(() -> app.texts().contains("MISC"));
            app.run(4000);
            // Once the page has loaded, the timer sends nothing more.
            assertEquals(3, sent[0]);
        } finally {
            if (real[0] != null)
                compare._httpclient1 = real[0];
        }
    }
}
