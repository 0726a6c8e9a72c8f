// Stand-in for the B4A runtime (outside code, not served by any registry): text measuring.
package anywheresoftware.b4a.objects;

import android.text.Layout;
import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {
    public StringUtils() {
    }

    /** The height the text takes in the label's width, with the label's font. */
    public int MeasureMultilineTextHeight(TextView label, String text) {
        int width = label.getLayoutParams().width - label.getPaddingLeft() - label.getPaddingRight();
        StaticLayout sl = StaticLayout.Builder.obtain(text, 0, text.length(), label.getPaint(), Math.max(1, width))
                .setAlignment(Layout.Alignment.ALIGN_NORMAL).setIncludePad(true).build();
        return sl.getLineTop(sl.getLineCount());
    }
}
