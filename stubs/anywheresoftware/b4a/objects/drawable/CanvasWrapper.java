// Stand-in for the B4A runtime (outside code, not served by any registry): a canvas (this app only declares one) and the picture wrapper.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;

public class CanvasWrapper {
    public CanvasWrapper() {
    }

    public static class BitmapWrapper {
        private Bitmap bitmap;

        public BitmapWrapper() {
        }

        public Bitmap getObject() {
            return bitmap;
        }

        public void setObject(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }
}
