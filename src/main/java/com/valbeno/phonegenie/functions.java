/*
 * Static helpers for text and cache handling. They turn HTML into readable text, either by putting
 * a line break after closing tags or by removing tags and decoding a few entities. They also pick
 * a random promotional line, check whether a package is installed, and delete cached search and
 * phone files from the internal cache directory. No shown method reads the BA argument. The only
 * shared state is the static _link2open, which _process_globals resets to empty.
 */
package com.valbeno.phonegenie;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.PackageManagerWrapper;

public class functions {
    private static functions mostCurrent = new functions();
    /**
     * Shared across the process and cleared back to "" by _process_globals.
     */
    public static String _link2open = "";
    public Common __c = null;
    public about _about = null;
    public compare _compare = null;
    public comparesearch _comparesearch = null;
    public fullad _fullad = null;
    public fulladtobrowser _fulladtobrowser = null;
    public main _main = null;
    public news _news = null;
    public phone _phone = null;
    public rumour _rumour = null;
    public search _search = null;
    public searchpic _searchpic = null;

    /**
     * str must hold at least one character, or substring(1) throws. The first character is
     * uppercased and every character after it lowercased.
     */
    public static String _capitalize(BA ba, String str) throws Exception {
        String rest = str.substring(1);
        return BA.ObjectToString(Character.valueOf(str.charAt(0))).toUpperCase() + rest.toLowerCase();
    }

    public static boolean _checkinstalled(BA ba, String pckg) throws Exception {
        // Matches only an exact package name in the installed list, so a partial name returns
        // false.
        return new PackageManagerWrapper().GetInstalledPackages().IndexOf(pckg) != -1;
    }

    /**
     * Removes searchpage.html, then up to 101 numbered files, search0 through search100; any
     * missing name is skipped by the Exists check.
     */
    public static String _deletecomparecache(BA ba) throws Exception {
        if (File.Exists(File.getDirInternalCache(), "searchpage.html")) {
            File.Delete(File.getDirInternalCache(), "searchpage.html");
        }
        int i = 0;
        while (i <= 100) {
            if (File.Exists(File.getDirInternalCache(), "search" + BA.NumberToString(i))) {
                File.Delete(File.getDirInternalCache(), "search" + BA.NumberToString(i));
            }
            i++;
        }
        return "";
    }

    public static String _deletephonecache(BA ba) throws Exception {
        if (File.Exists(File.getDirInternalCache(), "phonepage.html")) {
            File.Delete(File.getDirInternalCache(), "phonepage.html");
        }
        if (File.Exists(File.getDirInternalCache(), "phonethumb2800")) {
            File.Delete(File.getDirInternalCache(), "phonethumb2800");
        }
        return "";
    }

    public static Object getObject() {
        // Always throws, so callers cannot get an instance through this method.
        throw new RuntimeException("Code module does not support this method.");
    }

    public static String _process_globals() throws Exception {
        _link2open = "";
        return "";
    }

    /**
     * Puts a newline after every occurrence of each closing marker, so "<p>a</p>" becomes
     * "<p>a</p>\n". Tags stay in place and only the line breaks are added.
     */
    public static String _formathtml(BA ba, String html) throws Exception {
        List markers = new List();
        markers.Initialize2(Common.ArrayToList(new String[]{"</p>", "</th>", "</td>", "br />", "</tt>", "</span>", "</dt>", "</dd>"}));
        int n = markers.getSize() - 1;
        for (int i = 0; i <= n; i++) {
            html = html.replace(BA.ObjectToString(markers.Get(i)), BA.ObjectToString(markers.Get(i)) + "\n");
        }
        return html;
    }

    public static String _getadtext(BA ba) throws Exception {
        List adtexts = new List();
        adtexts.Initialize();
        adtexts.Add("Tech Junkie technology news app released, powered by Techmeme.com");
        adtexts.Add("Tech Junkie app for Android; bringing you the latest technology news");
        adtexts.Add("Tech Junkie tech news app for Android - with notification, widget and more");
        // Rnd runs from 0 up to the list size, which picks one of the three lines at random.
        return BA.ObjectToString(adtexts.Get(Common.Rnd(0, adtexts.getSize())));
    }

    /**
     * Turns each <br> into a space, then removes every <...> span; "a<b>c" becomes "ac".
     */
    public static String _striptags(BA ba, String longstr) throws Exception {
        String s = longstr.replace("<br>", " ");
        int start = 0;
        while (start != -1) {
            start = s.indexOf("<", start);
            if (start == -1) {
                break;
            }
            int end = s.indexOf(">", start);
            if (end == -1) {
                // An unclosed "<" drops everything from it to the end, so "x<y" becomes "x", and
                // the loop stops.
                s = s.substring(0, start);
                start = -1;
            } else {
                s = s.substring(0, start) + s.substring(end + 1);
            }
        }
        // Decodes only the listed entities, mapping &pound;, &euro; and &reg; to their characters;
        // any other entity stays as written.
        return s.replace("&nbsp;", "").replace("&amp;", "&").replace("&#039;", "'").replace("&#1093;", "x").replace("&pound;", BA.ObjectToString(Character.valueOf(Common.Chr(163)))).replace("&euro;", BA.ObjectToString(Character.valueOf(Common.Chr(8364)))).replace("&reg;", BA.ObjectToString(Character.valueOf(Common.Chr(174))));
    }
}
