// Stand-in for the B4A runtime (outside code, not served by any registry): dialog results.
package anywheresoftware.b4a.keywords.constants;

import android.content.DialogInterface;

public class DialogResponse {
    public static final int CANCEL = DialogInterface.BUTTON_NEUTRAL;
}
