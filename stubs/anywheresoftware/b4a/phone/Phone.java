// Stand-in for the B4A runtime (outside code, not served by any registry): phone features.
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.inputmethod.InputMethodManager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;

/**
 * Gets resource drawables and hides the soft keyboard through the activity's window.
 */
public class Phone {
    public Phone() {
    }

    public Drawable GetResourceDrawable(int resourceId) {
        return BA.applicationContext.getResources().getDrawable(resourceId, null);
    }

    public static void HideKeyboard(ActivityWrapper activity) {
        Activity a = (Activity) activity.getObject().getContext();
        InputMethodManager imm = (InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(a.getWindow().getDecorView().getWindowToken(), 0);
    }
}
