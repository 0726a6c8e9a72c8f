// Stand-in for the B4A runtime (outside code, not served by any registry): key codes.
package anywheresoftware.b4a.keywords.constants;

import android.view.KeyEvent;

public class KeyCodes {
    public static final int KEYCODE_BACK = KeyEvent.KEYCODE_BACK;
}
