// Stand-in for the B4A runtime (outside code, not served by any registry): wraps any view, such as an event's sender.
package anywheresoftware.b4a.objects;

import android.view.View;

public class ConcreteViewWrapper extends ViewWrapper<View> {
}
