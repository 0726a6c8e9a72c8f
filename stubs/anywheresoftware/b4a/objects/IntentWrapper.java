// Stand-in for the B4A runtime (outside code, not served by any registry): an intent.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;

public class IntentWrapper {
    public static final String ACTION_SEND = Intent.ACTION_SEND;
    private Intent intent;

    public IntentWrapper() {
    }

    public void Initialize(String action, String uri) {
        intent = new Intent(action, uri == null || uri.length() == 0 ? null : Uri.parse(uri));
    }

    public void SetType(String type) {
        intent.setType(type);
    }

    public void PutExtra(String name, Object value) {
        intent.putExtra(name, String.valueOf(value));
    }

    public void WrapAsIntentChooser(String title) {
        intent = Intent.createChooser(intent, title);
    }

    public Intent getObject() {
        return intent;
    }
}
