// Stand-in for the B4A runtime (outside code, not served by any registry): the activity that collects menu items.
package anywheresoftware.b4a;

public interface B4AActivity {
    void addMenuItem(B4AMenuItem item);
}
