// Stand-in for the B4A runtime (outside code, not served by any registry): a gradient.
package anywheresoftware.b4a.objects.drawable;

public class GradientDrawable {
    private android.graphics.drawable.GradientDrawable drawable;

    public GradientDrawable() {
    }

    /**
     * Takes the Android enum; B4A takes the orientation's name as a string.
     */
    public void Initialize(android.graphics.drawable.GradientDrawable.Orientation orientation, int[] colors) {
        drawable = new android.graphics.drawable.GradientDrawable(orientation, colors);
    }
}
