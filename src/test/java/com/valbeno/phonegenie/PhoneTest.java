/*
 * Drives the phone detail screen end to end through AppRunner, which serves the site pages, keeps
 * the activity stack and records menus, choice dialogs and intents sent outside the app. Most
 * tests open a phone by name and page URL, wait until the fans panel is built and the picture work
 * is done, and then check the rendered text, the picture cache, taps, scrolling, the menu links,
 * and the error and retry paths. Tests also read and write static state of phone and main
 * (_imgprogress, _lblcount, _phoneurl, _comparephones, _phoneinfo), together with the cache and
 * log files, and that state outlives a recreated activity.
 */
package com.valbeno.phonegenie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.widget.ImageView;


import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhoneTest {
    /**
     * Each phone page is requested under this root, and its file name ends in the phone's numeric
     * id, for example 1001.
     */
    static final String SITE = "http://www.gsmarena.com/";
    /**
     * The spec section headers in page order; the screen shows them in upper case.
     */
    static final List<String> HEADERS = List.of("Network", "Launch", "Body", "Display", "Platform", "Memory",
            "Main camera", "Sound", "Comms", "Features", "Battery", "Misc");

    /** Starts the app on a phone and waits until its rows and picture are shown. */
    private static AppRunner open(String name, String file) throws Exception {
        AppRunner app = AppRunner.start(name, SITE + file);
        // Phone must be on top with its fans panel initialized and the static _imgprogress flag
        // false before the extra run lets work posted after the load finish.
        app.runUntil(() -> app.top() instanceof phone && ((phone) app.top())._pnlfans != null
                && ((phone) app.top())._pnlfans.IsInitialized() && !phone._imgprogress);
        app.run(1600);
        return app;
    }

    private static File cache(String name) {
        return new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
    }

    private static String log() throws Exception {
        // The app writes this log in the files directory; the tests count its lines to tell how
        // many views were logged.
        return Files.readString(Path.of(RuntimeEnvironment.getApplication().getFilesDir().getPath(), "logfile.log"));
    }

    @Test
    public void pageShowsFansHeadersAndEveryRowUpToTheDisclaimer() throws Exception {
        AppRunner app = open("Acme Nova 5", "acme_nova_5-1001.php");
        phone p = (phone) app.top();
        List<String> t = app.texts();
        String screen = app.screen();
        // Hits and fans are shown with thousands separators.
        assertTrue(screen, t.contains("1,234,567 hits / 2,345 fans"));
        // Every header must appear after the one before it, so at holds the index of the last
        // header found.
        int at = -1;
        for (String h : HEADERS) {
            assertTrue(h, t.indexOf(h.toUpperCase()) > at);
            at = t.indexOf(h.toUpperCase());
        }
        assertTrue(screen, screen.contains("Type\nAMOLED capacitive touchscreen / 16M colors\n"));
        assertTrue(screen, screen.contains("Sensors\nAccelerometer, gyro, proximity / compass & barometer\n"));
        assertTrue(screen, screen.contains("3.5mm jack\nYes\n"));
        assertTrue(screen, screen.contains("MISC\nColors\nBlack, White, Blue\nPrice\nAbout 450 EUR\n"));
        // Rows stop before the disclaimer, so none of its text reaches the screen.
        assertFalse(screen, screen.contains("guarantee"));
        // The last filled label sits at index _lblcount - 1, and the scroll panel must be tall
        // enough to show its bottom edge.
        anywheresoftware.b4a.objects.LabelWrapper last = p._lblspec[phone._lblcount - 1];
        assertEquals("About 450 EUR", last.getText());
        assertTrue(p._scroll.getPanel().getHeight() >= last.getTop() + last.getHeight());
    }

    @Test
    public void packedPageIsSplitAfterReformattingAndMenuHoldsOnlyItsLinks() throws Exception {
        AppRunner app = open("Acme Cirrus Mini", "acme_cirrus_mini-1003.php");
        String screen = app.screen();
        assertTrue(screen, screen.contains("456,789 hits / 321 fans\n"));
        // This page comes packed on few lines, and the rows appear in this order only when the
        // page is split after it has been reformatted.
        assertTrue(screen, screen.contains("NETWORK\nTechnology\nGSM / HSPA / LTE\nSpeed\nLTE 100/50 Mbps\n"
                + "LAUNCH\nAnnounced\n2014, June\nDISPLAY\nType\nIPS LCD capacitive touchscreen / 16M colors\n"
                + "Size\n4.3 inches\nBATTERY\nType\nLi-Ion 1900 mAh\nTalk time\nUp to 12 h\n"));
        // Menu entries follow the links the page holds; Compare, Read Opinions and In the news are
        // missing here, unlike the full menu in the menu test.
        assertEquals(List.of("Jump To", "Share", "Open Browser", "Pictures", "360\u00b0 view"), app.menu());
    }

    @Test
    public void cachedPageIsShownWithoutRequestAndLandscapeDoesNotZoom() throws Exception {
        AppRunner app = open("Acme Nova 5", "acme_nova_5-1001.php");
        // Switching to landscape recreates the activity, and the log still having one line shows
        // that the recreated screen logged no second view.
        RuntimeEnvironment.setQualifiers("+land");
        app.stack.peek().recreate();
        phone p = (phone) app.top();
        app.runUntil(() -> p._pnlfans != null && p._pnlfans.IsInitialized());
        assertNotNull(p._imgphone.getBitmap());
        assertTrue(app.texts().contains("MISC"));
        assertEquals(1, log().split("\n").length);
        int w = p._imgphone.getWidth();
        // In landscape a tap does not enlarge the picture.
        p._imgphone.getObject().performClick();
        app.run(700);
        assertEquals(w, p._imgphone.getWidth());
    }

    @Test
    public void pictureIsFetchedToItsFileWithToastsWhileDownloading() throws Exception {
        AppRunner app = open("Acme Nova 5", "acme_nova_5-1001.php");
        phone p = (phone) app.top();
        // The picture is written to the phonethumb2800 cache file, and the shown bitmap must equal
        // that file once decoded.
        assertTrue(cache("phonethumb2800").length() > 0);
        assertTrue(p._imgphone.getBitmap().sameAs(BitmapFactory.decodeStream(new FileInputStream(cache("phonethumb2800")))));
        assertTrue(ShadowToast.showedToast("Downloading image..."));
        // No toast appears after the download, so the download toast is shown only once.
        int toasts = ShadowToast.shownToastCount();
        app.run(2500);
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void fileThatIsNoPictureShowsNoImage() throws Exception {
        AppRunner app = open("Acme Delta Pro", "acme_delta_pro-1004.php");
        phone p = (phone) app.top();
        // The picture file is not a valid image, so no bitmap is set and the no-image view is
        // shown.
        assertNull(p._imgphone.getBitmap());
        assertTrue(AppRunner.showsNoImage(p._imgphone.getObject()));
    }

    @Test
    public void pageWithoutPopularityShowsRowsAndPictureNotFoundShowsNoImage() throws Exception {
        AppRunner app = open("Acme Echo 2 Ultra Wide Edition", "acme_echo_2_ultra_wide_edition-1005.php");
        phone p = (phone) app.top();
        String screen = app.screen();
        // A page without a popularity block still shows its rows and no hits line; a picture that
        // is not found shows the no-image view and adds no later toasts.
        assertTrue(screen, screen.contains("LAUNCH\nAnnounced\nNot announced yet\nBODY\nWeight\n140 g\n"));
        assertFalse(screen, screen.contains("hits"));
        assertTrue(AppRunner.showsNoImage(p._imgphone.getObject()));
        int toasts = ShadowToast.shownToastCount();
        app.run(2500);
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void tapEnlargesPictureAndTapOrBackShrinksIt() throws Exception {
        AppRunner app = open("Acme Nova 5", "acme_nova_5-1001.php");
        phone p = (phone) app.top();
        ImageView overlay = p._imgoverlay.getObject();
        int w = p._imgphone.getWidth(), h = p._imgphone.getHeight();
        // The tap enlarges the picture and clears the overlay bitmap while it stays large.
        p._imgphone.getObject().performClick();
        app.run(700);
        assertEquals(w * 3, p._imgphone.getWidth()); // 320 px wide: factor 3
        assertNull(p._imgoverlay.getBitmap());
        // Tapping the overlay shrinks the picture back to its first size and restores the overlay
        // bitmap.
        overlay.performClick();
        app.run(700);
        assertEquals(w, p._imgphone.getWidth());
        assertEquals(h, p._imgphone.getHeight());
        assertNotNull(p._imgoverlay.getBitmap());
        // Enlarge once more: Back must then shrink the picture rather than leave the screen.
        overlay.performClick();
        app.run(700);
        app.pressBack();
        app.run(700);
        assertSame(p, app.top());
        assertEquals(w, p._imgphone.getWidth());
    }

    @Test
    public void jumpToListsHeadersAndScrollsToChoiceOrLeavesScrollOnCancel() throws Exception {
        AppRunner app = open("Acme Nova 5", "acme_nova_5-1001.php");
        phone p = (phone) app.top();
        // choose taps the jump icon, returns the offered items and picks index 3, which is
        // Display; the scroll target is that header's position minus a fifth of the layout height.
        assertEquals(HEADERS, app.choose(() -> p._imgjump.getObject().performClick(), 3));
        app.run(100);
        int y = (int) (p._headers[3].position - p.layout.getHeight() / 5.0);
        assertEquals(y, p._scroll.getObject().getScrollY());
        // Index -1 cancels the dialog, and the scroll position stays where the first choice left
        // it.
        assertEquals(HEADERS, app.choose(() -> app.menuClick("Jump To"), -1));
        assertEquals(y, p._scroll.getObject().getScrollY());
    }

    @Test
    public void upButtonShowsPastThreeQuartersAndScrollsToTop() throws Exception {
        AppRunner app = open("Acme Nova 5", "acme_nova_5-1001.php");
        phone p = (phone) app.top();
        // A small scroll hides the overlay and keeps the up button hidden; only past three
        // quarters of the scroll view's height does the button appear.
        p._scroll.getObject().scrollTo(0, 6);
        app.run(100);
        assertFalse(p._imgoverlay.getVisible());
        assertFalse(p._imgtop.getVisible());
        p._scroll.getObject().scrollTo(0, (int) (p._scroll.getHeight() * 0.75) + 1);
        app.run(700);
        assertTrue(p._imgtop.getVisible());
        // A tap scrolls back to 0, hides the up button and shows the overlay again.
        p._imgtop.getObject().performClick();
        app.run(700);
        assertEquals(0, p._scroll.getObject().getScrollY());
        assertFalse(p._imgtop.getVisible());
        assertTrue(p._imgoverlay.getVisible());
    }

    @Test
    public void menuOpensLinksSharesAndComparesAsDoesCompareIcon() throws Exception {
        AppRunner app = open("Acme Nova 5", "acme_nova_5-1001.php");
        phone p = (phone) app.top();
        assertEquals(List.of("Jump To", "Share", "Compare", "Open Browser", "Pictures", "Read Opinions",
                "360\u00b0 view", "In the news"), app.menu());
        // Each pair is a menu title and the page path its view intent must open under SITE:
        // opinions, pictures and spin views are built from the phone's file name and id 1001, and
        // news passes the id as a query.
        String[][] links = {{"Open Browser", "acme_nova_5-1001.php"}, {"Read Opinions", "acme_nova_5-reviews-1001.php"},
                {"Pictures", "acme_nova_5-pictures-1001.php"}, {"360\u00b0 view", "acme_nova_5-3d-spin-1001.php"},
                {"In the news", "news.php3?idPhoneSearch=1001"}};
        for (String[] l : links) {
            app.menuClick(l[0]);
            Intent view = app.outside.get(app.outside.size() - 1);
            assertEquals(l[0], Intent.ACTION_VIEW, view.getAction());
            assertEquals(SITE + l[1], view.getDataString());
            // Links open outside the app, and the phone screen stays on top.
            assertSame(p, app.top());
        }
        app.menuClick("Share");
        // Share sends a chooser, and the real send intent is inside it as EXTRA_INTENT, with the
        // name as subject and the name plus URL as text.
        Intent send = app.outside.get(app.outside.size() - 1).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Acme Nova 5", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Acme Nova 5\n" + SITE + "acme_nova_5-1001.php", send.getStringExtra(Intent.EXTRA_TEXT));
        app.menuClick("Compare");
        assertTrue(app.top() instanceof comparesearch);
        assertEquals("1001", main._comparephones.phone1id);
        assertEquals("Acme Nova 5", main._comparephones.phone1name);
        app.pressBack();
        assertSame(p, app.top());
        // Clearing phone 1 shows that the compare icon sets it again on its own.
        main._comparephones.phone1id = main._comparephones.phone1name = "";
        p._imgcompare.getObject().performClick();
        app.run(100);
        assertTrue(app.top() instanceof comparesearch);
        assertEquals("1001", main._comparephones.phone1id);
        assertEquals("Acme Nova 5", main._comparephones.phone1name);
    }

    @Test
    public void resumeWithAnotherPhoneRebuildsAndBackDeletesCacheAndCloses() throws Exception {
        AppRunner app = open("Acme Nova 5", "acme_nova_5-1001.php");
        phone p = (phone) app.top();
        p._imgcompare.getObject().performClick();
        app.run(100);
        main._phoneinfo.name = "Acme Vega X"; // as compare does on opening phone 2
        main._phoneinfo.url = SITE + "acme_vega_x-1002.php";
        // With the cached page gone, the resume has to fetch the new phone's page instead of
        // showing the old one.
        functions._deletephonecache(null);
        app.pressBack();
        // The same activity is rebuilt with the new phone, none of the old phone's text remains,
        // and the cache is filled again.
        app.runUntil(() -> app.texts().contains("98,765 hits / 87 fans") && !phone._imgprogress);
        String screen = app.screen();
        assertSame(p, app.top());
        assertTrue(screen, screen.contains("Acme Vega X\n"));
        assertTrue(screen, screen.contains("Type\nTFT touchscreen / 256K colors / Multi-touch\n"));
        assertFalse(screen, screen.contains("Nova") || screen.contains("2,345"));
        assertTrue(cache("phonepage.html").exists() && cache("phonethumb2800").exists());
        // A second Back finishes the screen and deletes both cache files.
        app.pressBack();
        assertTrue(p.isFinishing());
        assertFalse(cache("phonepage.html").exists() || cache("phonethumb2800").exists());
    }

    @Test
    public void pageAnsweredWithErrorShowsReasonAndStatus() throws Exception {
        AppRunner app = AppRunner.start("Acme Nova 9", SITE + "acme_nova_9-1009.php");
        // An error response shows its reason phrase followed by its status code.
        assertEquals("Error connecting: Not Found 404", app.errorMessage());
    }

    @Test
    public void pageCutOffIsNotKeptAndIsSentAgainUntilRowsShow() throws Exception {
        AppRunner app;
        // While the CutOff is open, the answer for id 1001 is cut short: the screen stays, and the
        // partial page is not cached. Once it closes, the request is sent again until the rows
        // show.
        try (AppRunner.CutOff cut = new AppRunner.CutOff("1001")) {
            app = AppRunner.start("Acme Nova 5", SITE + "acme_nova_5-1001.php");
            app.run(1000);
            assertTrue(app.top() instanceof phone);
            assertFalse(cache("phonepage.html").exists());
        }
        app.runUntil(() -> app.texts().contains("NETWORK"));
        assertTrue(app.texts().contains("1,234,567 hits / 2,345 fans"));
    }

    @Test
    public void requestThatCannotBeSentIsSentAgainEveryTwoSecondsUntilRowsShow() throws Exception {
        // A URL without the site root cannot be sent, so the screen keeps trying and shows no
        // rows.
        AppRunner app = AppRunner.start("Acme Nova 5", "acme_nova_5-1001.php");
        app.run(2500);
        assertTrue(app.top() instanceof phone);
        assertFalse(app.texts().contains("NETWORK"));
        phone._phoneurl = SITE + "acme_nova_5-1001.php"; // the request can be sent now
        app.run(2500);
        app.runUntil(() -> app.texts().contains("NETWORK"));
        // After more time NETWORK appears only once, so the retries stop after the first success
        // and add no second set of rows.
        app.run(4500);
        assertEquals(1, Collections.frequency(app.texts(), "NETWORK"));
    }
}
