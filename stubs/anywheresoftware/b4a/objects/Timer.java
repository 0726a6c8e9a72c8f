// Stand-in for the B4A runtime (outside code, not served by any registry): a timer that raises <name>_tick every interval while enabled.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
    private BA ba;
    private String tick;
    private long interval;
    private Runnable pending;

    public Timer() {
    }

    public void Initialize(BA ba, String eventName, long interval) {
        setEnabled(false);
        this.ba = ba;
        this.tick = eventName.toLowerCase(BA.cul) + "_tick";
        this.interval = interval;
    }

    public void setEnabled(boolean enabled) {
        if (pending != null)
            BA.handler.removeCallbacks(pending);
        pending = null;
        if (enabled) {
            pending = new Runnable() {
                public void run() {
                    if (pending != this)
                        return;
                    BA.handler.postDelayed(this, interval);
                    ba.raiseEvent2(Timer.this, false, tick, false);
                }
            };
            BA.handler.postDelayed(pending, interval);
        }
    }
}
