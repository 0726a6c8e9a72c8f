// Stand-in for the B4A runtime (outside code, not served by any registry): a label.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.TextView;

public class LabelWrapper extends TextViewWrapper<TextView> {
    @Override
    protected TextView newView(Context context) {
        return new TextView(context);
    }
}
