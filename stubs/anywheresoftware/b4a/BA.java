// Stand-in for the B4A runtime (outside code, not served by any registry): a module's event dispatcher.
// Events are raised by name: "name" calls the module's static method "_name" with the given arguments.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static Application applicationContext;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Locale cul = Locale.US;
    /** The activity whose layout DoEvents and dialogs work on. */
    public static WeakReference<Activity> currentActivity = new WeakReference<Activity>(null);
    private static Object sender;

    public static Object sender() {
        return sender;
    }

    public final SharedProcessBA sharedProcessBA;
    public final Context context;
    public final Activity activity;
    public final BALayout vg;
    public final String packageName;
    private HashMap<String, Method> htSubs;

    public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
        applicationContext = (Application) context.getApplicationContext();
        this.context = context;
        this.vg = vg;
        this.packageName = notUsed;
        this.activity = context instanceof Activity ? (Activity) context : null;
        if (activity != null)
            currentActivity = new WeakReference<Activity>(activity);
        this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
        this.htSubs = processBA == null ? new HashMap<String, Method>() : processBA.htSubs;
    }

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        boolean isActivityPaused = true;
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface ActivityObject {
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface Author {
        String value();
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface ShortName {
        String value();
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface Version {
        float value();
    }

    public void loadHtSubs(Class<?> cls) {
        for (Method m : cls.getDeclaredMethods()) {
            if (m.getName().startsWith("_") && Modifier.isStatic(m.getModifiers())) {
                m.setAccessible(true);
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
            }
        }
    }

    public boolean subExists(String sub) {
        return htSubs.containsKey(sub.toLowerCase(cul));
    }

    public boolean runHook(String hook, Object target, Object[] args) {
        if (!subExists(hook))
            return false;
        return Boolean.TRUE.equals(raiseEvent2(target, true, hook, false, args));
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /** Calls the sub named event; a sub that is missing, or an activity paused, raises nothing. */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
        Method m = htSubs.get(event.toLowerCase(cul));
        if (m == null) {
            if (throwErrorIfMissing)
                throw new RuntimeException("Sub " + event + " was not found.");
            return null;
        }
        if (!allowDuringPause && sharedProcessBA.isActivityPaused) {
            LogInfo("ignoring event: " + event);
            return null;
        }
        Object previous = BA.sender;
        BA.sender = sender;
        try {
            return m.invoke(null, params == null ? new Object[0] : params);
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } finally {
            BA.sender = previous;
        }
    }

    public void setActivityPaused(boolean value) {
        sharedProcessBA.isActivityPaused = value;
    }

    /**
     * Here a result is only logged; in B4A it goes to the listener that waits for that request
     * code.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        LogInfo("activity result " + requestCode + " " + resultCode);
    }

    /**
     * Here the exception is only logged; B4A keeps it so that LastException can return it later.
     */
    public void setLastException(Exception e) {
        LogInfo(String.valueOf(e));
    }

    public static void LogInfo(String msg) {
        Log.i("B4A", msg);
    }

    /**
     * This always returns false here, so shell-mode branches never run; B4A reports whether the
     * app is running in rapid debug shell mode.
     */
    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
        return Enum.valueOf(cls, name);
    }

    public static String NumberToString(double value) {
        if (value == Math.rint(value) && Math.abs(value) < 1e15)
            return String.valueOf((long) value);
        return String.valueOf(value);
    }

    public static String NumberToString(int value) {
        return String.valueOf(value);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).doubleValue();
        return Double.parseDouble(String.valueOf(o));
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++) {
            if (test instanceof Number && values[i] instanceof Number) {
                if (((Number) test).doubleValue() == ((Number) values[i]).doubleValue())
                    return i;
            } else if (String.valueOf(test).equals(String.valueOf(values[i]))) {
                return i;
            }
        }
        return -1;
    }
}
