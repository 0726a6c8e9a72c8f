// Stand-in for the B4A runtime (outside code, not served by any registry): a drawable made of a picture.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;

import anywheresoftware.b4a.BA;

public class BitmapDrawable {
    private android.graphics.drawable.BitmapDrawable drawable;

    public BitmapDrawable() {
    }

    public void Initialize(Bitmap bitmap) {
        drawable = new android.graphics.drawable.BitmapDrawable(BA.applicationContext.getResources(), bitmap);
    }

    public Bitmap getBitmap() {
        return drawable.getBitmap();
    }

    public android.graphics.drawable.BitmapDrawable getObject() {
        return drawable;
    }

    public void setObject(android.graphics.drawable.BitmapDrawable drawable) {
        this.drawable = drawable;
    }
}
