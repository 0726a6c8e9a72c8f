// Stand-in for the B4A runtime (outside code, not served by any registry): a text field; Enter raises <name>_enterpressed.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends TextViewWrapper<EditText> {
    @Override
    protected EditText newView(Context context) {
        return new EditText(context);
    }

    @Override
    public void Initialize(final BA ba, String eventName) {
        super.Initialize(ba, eventName);
        final String enter = eventName.toLowerCase(BA.cul) + "_enterpressed";
        getObject().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                ba.raiseEvent(getObject(), enter);
                return false;
            }
        });
    }

    public void setHint(String hint) {
        getObject().setHint(hint);
    }

    public void setForceDoneButton(boolean done) {
        getObject().setImeOptions(done ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_NULL);
    }

    public void setSingleLine(boolean single) {
        getObject().setSingleLine(single);
        if (!single)
            getObject().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
    }
}
