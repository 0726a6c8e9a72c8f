/*
 * Checks helpers of the app's functions module under Robolectric: HTML text cleanup and
 * formatting, capitalizing, deleting cache files by name, looking up installed packages, and
 * picking a random ad text. The text helpers are called with a null BA. The file and package
 * helpers get a BA built on the application, because they need a context.
 */
package com.valbeno.phonegenie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import anywheresoftware.b4a.BA;

@RunWith(RobolectricTestRunner.class)
public class FunctionsTest {
    /**
     * Built on the application rather than an activity, so the BA has no activity and no layout,
     * and with no process BA it gets its own SharedProcessBA and sub table.
     */
    private static BA ba() {
        return new BA(RuntimeEnvironment.getApplication(), null, null, "com.valbeno.phonegenie", "com.valbeno.phonegenie.phone");
    }

    @Test
    public void textRules() throws Exception {
        // Tags are removed, and the expected space shows that the line break tag becomes a space
        // while the inline tags vanish: "a<br>b<i>c</i>" gives "a bc".
        assertEquals("a bc", functions._striptags(null, "a<br>b<i>c</i>"));
        assertEquals("xy", functions._striptags(null, "<b><i>x</i></b>y"));
        // A tag that is never closed drops everything after its opening bracket, so "ab<c>d<e fg"
        // keeps only "abd".
        assertEquals("abd", functions._striptags(null, "ab<c>d<e fg"));
        // Entities are decoded once only: "&amp;lt;" turns into the literal text "&lt;" and not
        // "<", the non-breaking space turns into a plain space, and the numeric apostrophes are
        // decoded.
        assertEquals("&lt; R&D £1€® 'x'", functions._striptags(null, "&amp;lt;&nbsp; R&amp;D <b>&pound;1&euro;&reg;</b> &#039;&#1093;&#039;"));
        // A newline is added after each closing p, br, td and dd tag, and the tags themselves are
        // kept.
        assertEquals("<p>x</p>\ny<br />\n<td>1</td>\n<dd>2</dd>\n", functions._formathtml(null, "<p>x</p>y<br /><td>1</td><dd>2</dd>"));
        assertEquals("Network", functions._capitalize(null, "NETWORK"));
        // Everything after the first letter is lowercased, so "mAIN CAMERA" becomes "Main camera",
        // and a single letter is left as it is.
        assertEquals("Main camera", functions._capitalize(null, "mAIN CAMERA"));
        assertEquals("X", functions._capitalize(null, "X"));
    }

    @Test
    public void cachesAreDeletedByName() throws Exception {
        BA ba = ba();
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        // The first two names belong to the phone cache and the rest to the compare cache; the
        // kept names show that numbered search files stop at 100 and that other prefixes stay.
        String[] gone = {"phonepage.html", "phonethumb2800", "searchpage.html", "search0", "search57", "search100"};
        String[] kept = {"search101", "thumb0", "other.html"};
        for (String n : gone)
            assertTrue(new File(cache, n).createNewFile());
        for (String n : kept)
            assertTrue(new File(cache, n).createNewFile());
        functions._deletephonecache(ba);
        assertFalse(new File(cache, "phonepage.html").exists());
        assertFalse(new File(cache, "phonethumb2800").exists());
        // The phone helper deletes only its own two files and leaves the search page in place.
        assertTrue(new File(cache, "searchpage.html").exists());
        functions._deletecomparecache(ba);
        // Running the phone helper a second time, on files that are already gone, must not throw.
        functions._deletephonecache(ba);
        for (String n : gone)
            assertFalse(n, new File(cache, n).exists());
        for (String n : kept)
            assertTrue(n, new File(cache, n).exists());
    }

    @Test
    public void installedPackagesAndAdTexts() throws Exception {
        BA ba = ba();
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo other = new PackageInfo();
        other.packageName = "org.example.tool";
        shadowOf(app.getPackageManager()).installPackage(other);
        // The app's own package counts as installed, and names have to match in full: neither a
        // prefix nor a longer name matches.
        assertTrue(functions._checkinstalled(ba, "com.valbeno.phonegenie"));
        assertTrue(functions._checkinstalled(ba, "org.example.tool"));
        assertFalse(functions._checkinstalled(ba, "com.valbeno"));
        assertFalse(functions._checkinstalled(ba, "org.example.tool2"));
        Set<String> texts = new HashSet<>();
        // 200 draws should reach every text, and the test expects exactly three different texts,
        // each longer than 40 characters.
        for (int i = 0; i < 200; i++)
            texts.add(functions._getadtext(ba));
        assertEquals(3, texts.size());
        for (String t : texts)
            assertTrue(t, t.startsWith("Tech Junkie ") && t.length() > 40);
    }
}
