// Stand-in for the B4A runtime (outside code, not served by any registry): keeps the open dialogs so a pause closes them.
package anywheresoftware.b4a;

import android.app.Dialog;

import java.util.ArrayList;

public class Msgbox {
    public static boolean isDismissing;
    static final ArrayList<Dialog> open = new ArrayList<Dialog>();

    public static void dismiss(boolean includeProgress) {
        isDismissing = true;
        for (Dialog d : new ArrayList<Dialog>(open))
            if (includeProgress || !(d instanceof android.app.ProgressDialog))
                d.dismiss();
        open.clear();
    }

    public static void track(final Dialog d) {
        open.add(d);
        d.setOnDismissListener(new android.content.DialogInterface.OnDismissListener() {
            public void onDismiss(android.content.DialogInterface di) {
                open.remove(d);
            }
        });
    }
}
