// Stand-in for the B4A runtime (outside code, not served by any registry): a vertical scroll view holding one panel.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    private String scrollEvent = "";

    @Override
    protected ScrollView newView(Context context) {
        return new ScrollView(context) {
            @Override
            protected void onScrollChanged(int l, int t, int oldl, int oldt) {
                super.onScrollChanged(l, t, oldl, oldt);
                if (scrollEvent.length() > 0)
                    ba.raiseEvent(this, scrollEvent, t);
            }
        };
    }

    public void Initialize(BA ba, int innerHeight) {
        Initialize2(ba, innerHeight, "");
    }

    /** The panel inside is innerHeight tall; scrolling raises eventName_scrollchanged(position). */
    public void Initialize2(BA ba, int innerHeight, String eventName) {
        super.Initialize(ba, eventName);
        scrollEvent = eventName.length() > 0 ? eventName.toLowerCase(BA.cul) + "_scrollchanged" : "";
        getObject().addView(new BALayout(ba.context), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, innerHeight));
    }

    public PanelWrapper getPanel() {
        PanelWrapper p = new PanelWrapper();
        p.setObject((ViewGroup) getObject().getChildAt(0));
        return p;
    }

    public void FullScroll(boolean bottom) {
        getObject().scrollTo(0, bottom ? getPanel().getHeight() : 0);
    }

    public void setScrollPosition(int position) {
        getObject().scrollTo(0, position);
    }
}
