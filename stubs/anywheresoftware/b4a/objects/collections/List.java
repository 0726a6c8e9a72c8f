// Stand-in for the B4A runtime (outside code, not served by any registry): a list.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;

public class List {
    private java.util.List<Object> list;

    public List() {
    }

    public void Initialize() {
        list = new ArrayList<Object>();
    }

    /** Takes the other list's items as its own. */
    public void Initialize2(List other) {
        list = other.list;
    }

    public java.util.List<Object> getObject() {
        return list;
    }

    public void Add(Object item) {
        list.add(item);
    }

    public Object Get(int index) {
        return list.get(index);
    }

    public int getSize() {
        return list.size();
    }

    public int IndexOf(Object item) {
        return list.indexOf(item);
    }
}
