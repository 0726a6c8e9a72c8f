// Stand-in for the B4A runtime (outside code, not served by any registry): the language keywords.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Random;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n";
    public static anywheresoftware.b4a.keywords.constants.KeyCodes KeyCodes;
    public static float Density = 1;
    public static final anywheresoftware.b4a.keywords.constants.Colors Colors = null;
    public static final anywheresoftware.b4a.keywords.constants.Gravity Gravity = null;
    public static final anywheresoftware.b4a.objects.streams.File File = null;
    public static final anywheresoftware.b4a.keywords.constants.TypefaceWrapper Typeface = null;
    public static final anywheresoftware.b4a.keywords.DateTime DateTime = null;
    public static final anywheresoftware.b4a.keywords.constants.DialogResponse DialogResponse = null;
    public static final anywheresoftware.b4a.keywords.Regex Regex = null;
    private static final Random random = new Random();
    private static ProgressDialog progress;

    public static void Log(String message) {
        BA.LogInfo(message);
    }

    public static Object Sender(BA ba) {
        return BA.sender();
    }

    /** A random integer from min (inclusive) to max (exclusive). */
    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static long Round(double d) {
        return Math.round(d);
    }

    public static double Ceil(double d) {
        return Math.ceil(d);
    }

    public static char Chr(int code) {
        return (char) code;
    }

    /** Runs the main thread's messages that are due, then lays out the current screen. */
    public static void DoEvents() {
        MessageQueue queue = Looper.myQueue();
        while (!queue.isIdle())
            dispatchNext(queue);
        Activity a = BA.currentActivity.get();
        if (a != null) {
            View root = a.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
            root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
        }
    }

    private static Method next;

    private static void dispatchNext(MessageQueue queue) {
        try {
            if (next == null) {
                next = MessageQueue.class.getDeclaredMethod("next");
                next.setAccessible(true);
            }
            Message msg = (Message) next.invoke(queue);
            if (msg != null)
                msg.getTarget().dispatchMessage(msg);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /**
     * In this stub the call returns as soon as the dialog is shown, unlike B4A, whose Msgbox is
     * modal and returns only after the user closes it.
     */
    public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
        AlertDialog d = new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message)
                .setPositiveButton("OK", null).create();
        Msgbox.track(d);
        d.show();
    }

    /** Shows a list and returns the chosen index, or DialogResponse.CANCEL, once the user has chosen. */
    public static int InputList(List items, CharSequence title, int checkedItem, BA ba) {
        final int[] result = {Integer.MIN_VALUE};
        CharSequence[] texts = new CharSequence[items.getSize()];
        for (int i = 0; i < texts.length; i++)
            texts[i] = String.valueOf(items.Get(i));
        DialogInterface.OnClickListener chosen = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                result[0] = which;
                dialog.dismiss();
            }
        };
        AlertDialog d = new AlertDialog.Builder(ba.context).setTitle(title).setItems(texts, chosen)
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    public void onCancel(DialogInterface dialog) {
                        result[0] = anywheresoftware.b4a.keywords.constants.DialogResponse.CANCEL;
                    }
                }).create();
        Msgbox.track(d);
        d.show();
        MessageQueue queue = Looper.myQueue();
        while (result[0] == Integer.MIN_VALUE && d.isShowing())
            dispatchNext(queue);
        return result[0] == Integer.MIN_VALUE ? anywheresoftware.b4a.keywords.constants.DialogResponse.CANCEL : result[0];
    }

    public static void ProgressDialogShow(BA ba, CharSequence text) {
        ProgressDialogHide();
        progress = ProgressDialog.show(ba.context, "", text, true, true);
        Msgbox.track(progress);
    }

    public static void ProgressDialogHide() {
        if (progress != null)
            progress.dismiss();
        progress = null;
    }

    public static int DipToCurrent(int length) {
        return (int) (length * Density);
    }

    public static int PerXToCurrent(float percentage, BA ba) {
        return (int) (percentage / 100 * ba.vg.getWidth());
    }

    public static int PerYToCurrent(float percentage, BA ba) {
        return (int) (percentage / 100 * ba.vg.getHeight());
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
        LayoutValues lv = new LayoutValues();
        lv.Width = dm.widthPixels;
        lv.Height = dm.heightPixels;
        lv.Scale = dm.density;
        return lv;
    }

    /** Starts a module (its class or its name in any case) or an Intent. */
    public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
        Intent intent;
        if (activity instanceof Intent)
            intent = (Intent) activity;
        else if (activity instanceof Class)
            intent = new Intent(ba.context, (Class<?>) activity);
        else
            intent = new Intent(ba.context, Class.forName(ba.packageName + "." + String.valueOf(activity).toLowerCase(BA.cul)));
        if (ba.activity == null)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ba.context.startActivity(intent);
    }

    public static List ArrayToList(Object[] array) {
        List l = new List();
        l.Initialize();
        l.getObject().addAll(Arrays.asList(array));
        return l;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
        InputStream in = anywheresoftware.b4a.objects.streams.File.OpenInput(dir, fileName).getObject();
        Bitmap bmp;
        try {
            bmp = BitmapFactory.decodeStream(in);
        } finally {
            in.close();
        }
        if (bmp == null)
            throw new IOException("Error loading bitmap: " + fileName);
        CanvasWrapper.BitmapWrapper bw = new CanvasWrapper.BitmapWrapper();
        bw.setObject(bmp);
        return bw;
    }
}
