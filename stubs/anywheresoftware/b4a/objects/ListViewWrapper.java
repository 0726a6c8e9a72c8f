// Stand-in for the B4A runtime (outside code, not served by any registry): a list view (this app only declares one).
package anywheresoftware.b4a.objects;

import android.widget.ListView;

public class ListViewWrapper extends ViewWrapper<ListView> {
}
