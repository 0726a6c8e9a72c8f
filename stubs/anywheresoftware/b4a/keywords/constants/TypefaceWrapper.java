// Stand-in for the B4A runtime (outside code, not served by any registry): typefaces.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

public class TypefaceWrapper {
    public static final Typeface DEFAULT_BOLD = Typeface.DEFAULT_BOLD;
}
