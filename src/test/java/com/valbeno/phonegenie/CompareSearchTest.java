package com.valbeno.phonegenie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CompareSearchTest {
    /** Starts on Acme Nova 5, taps the compare icon and waits for the search screen. */
    private static AppRunner openSearch() throws Exception {
        AppRunner app = AppRunner.start("Acme Nova 5", "http://www.gsmarena.com/acme_nova_5-1001.php");
        app.runUntil(() -> app.top() instanceof phone && phone.mostCurrent._imgcompare.IsInitialized()
                && phone.mostCurrent._imgcompare.getObject().isShown());
        phone.mostCurrent._imgcompare.getObject().performClick();
        app.runUntil(() -> app.top() instanceof comparesearch && comparesearch.mostCurrent._lbltitle.IsInitialized());
        return app;
    }

    /** Types the keyword; Enter, or a tap on "Search". */
    private static void search(String keyword, boolean enter) {
        comparesearch cs = comparesearch.mostCurrent;
        cs._txtsearch.getObject().setText(keyword);
        if (enter)
            cs._txtsearch.getObject().onEditorAction(EditorInfo.IME_ACTION_DONE);
        else
            cs._lblsearch.getObject().performClick();
    }

    /** At 240dp (3 a row: rows of 3 and 2, so the last short row mixes heights). */
    @Test
    @Config(qualifiers = "w240dp")
    public void searchShowsAGridOfPicturesAndLevelledNames() throws Exception {
        AppRunner app = openSearch();
        comparesearch cs = comparesearch.mostCurrent;
        assertEquals("Compare Acme Nova 5 with", cs._lbltitle.getText());
        File cache = app.top().getCacheDir();
        // a stale cached page: the search must clear it and fetch
        Files.writeString(new File(cache, "searchpage.html").toPath(), "No phones found!");
        // Surrounding spaces are dropped: the keyword and the box both end up "acme".
        search("  acme ", true);
        app.runUntil(() -> cs._imgphone[4].IsInitialized() && cs._imgphone[4].getObject().getBackground() != null);
        assertEquals("acme", main._keyword);
        assertEquals("acme", cs._txtsearch.getText());
        assertEquals("Compare Acme Nova 5 with", cs._lbltitle.getText());
        String[] names = {"Acme Nova 5", "Acme Vega X", "Acme Cirrus Mini", "Acme Delta Pro", "Acme Echo 2 Ultra Wide Edition"};
        int[] natural = new int[5];
        for (int i = 0; i < 5; i++) {
            TextView l = cs._lblphone[i].getObject();
            assertEquals(names[i], l.getText().toString());
            // Exact width with unbounded height gives each name's natural height.
            l.measure(View.MeasureSpec.makeMeasureSpec(l.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
            natural[i] = l.getMeasuredHeight();
        }
        // The long fifth name wraps, so it needs more height than the fourth.
        assertTrue(natural[4] > natural[3]);
        int[] rowTop = {cs._imgphone[0].getTop(), cs._imgphone[3].getTop()};
        for (int i = 0; i < 5; i++) {
            // Three a row: results 0 to 2 in row 0, 3 and 4 in row 1.
            int row = i / 3;
            assertEquals(rowTop[row], cs._imgphone[i].getTop());
            // Every name in a row takes the row's tallest natural height; in row 1 that is
            // natural[4], the taller by the check above.
            assertEquals(row == 0 ? Math.max(natural[0], Math.max(natural[1], natural[2])) : natural[4], cs._lblphone[i].getHeight());
        }
        // The second row starts 30 px below the foot of the first row's names.
        assertEquals(cs._lblphone[2].getTop() + cs._lblphone[2].getHeight() + 30, rowTop[1]);
        // pictures: fetched to search<i>; the text one shows noimage.jpg
        app.run(200);
        for (int i = 0; i < 5; i++) {
            assertTrue(new File(cache, "search" + i).exists());
            assertEquals(i == 3, AppRunner.showsNoImage(cs._imgphone[i].getObject()));
        }
        assertEquals(0xffba2618, AppRunner.picture(cs._imgphone[0].getObject()).getPixel(10, 10));
    }

    /** A picture whose request can't be sent is tried again by the 3 s timer. */
    @Test
    public void timerRetriesAMissingPicture() throws Exception {
        AppRunner app = openSearch();
        comparesearch cs = comparesearch.mostCurrent;
        search("nopic", true);
        app.runUntil(() -> cs._lblphone[0].IsInitialized() && cs._lblphone[0].getText().equals("Acme Nova 5"));
        app.run(500);
        assertTrue(comparesearch._missing);
        assertEquals(null, cs._imgphone[0].getObject().getBackground());
        // the picture turns up in the cache (as a later fetch would put it); the next tick shows it
        Files.copy(new File("stubs/site/pages/pics/acme-nova-5.jpg").toPath(), new File(cs.getCacheDir(), "search0").toPath());
        // Long enough for at least one 3 s timer tick.
        app.run(3000);
        assertEquals(0xffba2618, AppRunner.picture(cs._imgphone[0].getObject()).getPixel(10, 10));
    }

    /** No phone found, one phone found, and an empty keyword (through the "Search" label). */
    @Test
    public void emptyNoneOrOnePhoneFound() throws Exception {
        AppRunner app = openSearch();
        comparesearch cs = comparesearch.mostCurrent;
        // Kept to prove the empty search leaves the keyword alone.
        String keyword = main._keyword;
        search("", false);
        app.run(200);
        assertEquals("Enter search keyword", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(keyword, main._keyword);
        // An empty keyword fetches nothing.
        assertFalse(new File(app.top().getCacheDir(), "searchpage.html").exists());
        search("xyz", false);
        app.runUntil(() -> cs._lbltitle.getText().equals("Search results : 0"));
        assertEquals("xyz", main._keyword);
        search("vega x", true);
        app.runUntil(() -> app.top() instanceof compare);
        // A single result skips the grid: compare opens at once with that phone as phone 2, and
        // this screen finishes.
        assertEquals("Acme Vega X", main._comparephones.phone2name);
        assertEquals("1002", main._comparephones.phone2id);
        // Matches the number in Nova 5's address, acme_nova_5-1001.php.
        assertEquals("1001", main._comparephones.phone1id);
        assertTrue(cs.isFinishing());
    }

    /** A results page cut off is reported, not parsed nor kept; the next search fetches it. */
    @Test
    public void resultsCutOffShowAnErrorAndAreFetchedAgain() throws Exception {
        AppRunner app = openSearch();
        comparesearch cs = comparesearch.mostCurrent;
        // Cuts only the results request, whose address holds sName=acme.
        try (AppRunner.CutOff cut = new AppRunner.CutOff("sName=acme")) {
            search("acme", true);
            assertEquals("Error connecting", app.errorMessage());
        }
        // The cut page is not kept, so a second search cannot reuse it.
        assertFalse(new File(app.top().getCacheDir(), "searchpage.html").exists());
        search("acme", true);
        app.runUntil(() -> cs._lblphone[4].IsInitialized() && cs._lblphone[4].getText().equals("Acme Echo 2 Ultra Wide Edition"));
    }

    /** A tap on a name or picture, resume after phone 1 changed, Back. */
    @Test
    public void tapAResultResumeAndBack() throws Exception {
        AppRunner app = openSearch();
        comparesearch cs = comparesearch.mostCurrent;
        search("acme", true);
        app.runUntil(() -> cs._imgphone[4].IsInitialized() && cs._imgphone[4].getObject().getBackground() != null);
        cs._lblphone[1].getObject().performClick();
        app.runUntil(() -> app.top() instanceof compare);
        assertEquals("Acme Vega X", main._comparephones.phone2name);
        assertEquals("1002", main._comparephones.phone2id);
        app.pressBack();
        app.runUntil(() -> app.top() == cs);
        cs._imgphone[2].getObject().performClick();
        app.runUntil(() -> app.top() instanceof compare);
        assertEquals("Acme Cirrus Mini", main._comparephones.phone2name);
        assertEquals("1003", main._comparephones.phone2id);
        // phone 1 and the keyword change while away (no screen of the app does so while this one
        // lives: each opener starts a new one); the cached page, altered here, shows, not fetched
        int views = cs.layout.getChildCount();
        main._comparephones.phone1name = "Acme Vega X";
        main._keyword = "vega";
        File page = new File(cs.getCacheDir(), "searchpage.html");
        // Editing the cache makes the shown "Nova 6" proof that the page came from the cache.
        Files.writeString(page.toPath(), Files.readString(page.toPath()).replace("Nova 5</span>", "Nova 6</span>"));
        app.pressBack();
        app.runUntil(() -> app.top() == cs && cs._lbltitle.getText().equals("Compare Acme Vega X with")
                && cs._lblphone[0].getText().equals("Acme Nova 6"));
        assertEquals("vega", cs._txtsearch.getText());
        assertEquals(views, cs.layout.getChildCount());
        app.pressBack();
        app.runUntil(() -> app.top() instanceof phone);
        assertTrue(cs.isFinishing());
        // Leaving with Back deletes the cached results page and pictures.
        assertFalse(page.exists());
        assertFalse(new File(cs.getCacheDir(), "search0").exists());
    }
}
