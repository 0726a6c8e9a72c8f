// Stand-in for the B4A runtime (outside code, not served by any registry): the screen's size.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
    public int Width, Height;
    public float Scale;

    /** The diagonal in inches, taking 160 pixels an inch at scale 1. */
    public double getApproximateScreenSize() {
        return Math.sqrt((double) Width * Width + (double) Height * Height) / 160 / Scale;
    }
}
