// Stand-in for the B4A runtime (outside code, not served by any registry): the base of every view wrapper.
// Sizes and positions answer what was set, at once, before any layout pass.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/**
 * Holds one view and reads its sizes and positions from its layout params. Initialize sets the
 * object through newView, which returns null in this base class, so a plain ViewWrapper keeps
 * whatever setObject stored.
 */
public class ViewWrapper<T> {
    public static int lastId;
    protected BA ba;
    private T object;

    public ViewWrapper() {
    }

    /** The view that Initialize creates; null keeps the object already set. */
    protected T newView(Context context) {
        return null;
    }

    /** Creates the view; a click on it raises eventName_click when the module has that sub. */
    public void Initialize(final BA ba, String eventName) {
        this.ba = ba;
        T created = newView(ba.context);
        if (created != null)
            setObject(created);
        final String click = eventName.toLowerCase(BA.cul) + "_click";
        if (ba.subExists(click)) {
            view().setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    ba.raiseEvent(v, click);
                }
            });
        }
    }

    public T getObject() {
        return object;
    }

    public void setObject(T object) {
        this.object = object;
    }

    public boolean IsInitialized() {
        return object != null;
    }

    protected View view() {
        return (View) object;
    }

    private ViewGroup.LayoutParams lp() {
        return view().getLayoutParams();
    }

    public int getLeft() {
        return lp() instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) lp()).left : view().getLeft();
    }

    public int getTop() {
        return lp() instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) lp()).top : view().getTop();
    }

    public int getWidth() {
        // A view with no layout params answers its laid-out width, which is zero before the first
        // layout pass.
        return lp() == null ? view().getWidth() : lp().width;
    }

    public int getHeight() {
        return lp() == null ? view().getHeight() : lp().height;
    }

    public void setWidth(int width) {
        lp().width = width;
        view().requestLayout();
    }

    public void setHeight(int height) {
        lp().height = height;
        view().requestLayout();
    }

    public void setVisible(boolean visible) {
        view().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public boolean getVisible() {
        return view().getVisibility() == View.VISIBLE;
    }

    public void setColor(int color) {
        view().setBackgroundColor(color);
    }

    public void setBackground(Drawable drawable) {
        view().setBackground(drawable);
    }

    public void setTag(Object tag) {
        view().setTag(tag);
    }

    public Object getTag() {
        return view().getTag();
    }

    public void BringToFront() {
        view().bringToFront();
    }

    public void SendToBack() {
        ViewGroup parent = (ViewGroup) view().getParent();
        parent.removeView(view());
        parent.addView(view(), 0);
    }

    public boolean RequestFocus() {
        return view().requestFocus();
    }

    public void RemoveView() {
        if (view().getParent() != null)
            ((ViewGroup) view().getParent()).removeView(view());
    }
}
