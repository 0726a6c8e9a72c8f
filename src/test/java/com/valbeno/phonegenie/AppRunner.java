package com.valbeno.phonegenie;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.internal.view.menu.MenuBuilder;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import site.SiteServer;

/**
 * Runs the app the way Android does: starts main from the launcher, builds each activity the app
 * starts from its intent, closes finished ones and runs the main thread. Pages come from
 * stubs/site/pages through the standard proxy setting.
 */
public class AppRunner {
    /**
     * Shared by every test in the JVM; started on first use and never stopped.
     */
    static SiteServer site;
    final ArrayDeque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** Intents that other apps take up, such as the browser or a chooser. */
    final List<Intent> outside = new ArrayList<>();

    static void serveSite() throws IOException {
        if (site != null)
            return;
        site = SiteServer.start(new File("stubs/site/pages"));
        // The app's HTTP requests honour these standard properties, so every address it asks for
        // is answered by the local site.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(site.port()));
    }

    /**
     * While open, the app's requests come here: one whose address holds part gets the first 40
     * bytes of the site's answer and then the connection closes, cutting the download off; any
     * other gets the site's whole answer.
     */
    static final class CutOff implements AutoCloseable {
        private final ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());

        CutOff(String part) throws IOException {
            serveSite();
            System.setProperty("http.proxyPort", String.valueOf(server.getLocalPort()));
            Thread t = new Thread(() -> {
                while (!server.isClosed()) {
                    try (Socket s = server.accept()) {
                        BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
                        String target = in.readLine().split(" ")[1];
                        // Skips the headers up to the blank line that ends them.
                        while (!in.readLine().isEmpty()) {
                        }
                        Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", site.port()));
                        // The whole answer is fetched from the site first, then cut or passed on.
                        byte[] body = new URL(target).openConnection(proxy).getInputStream().readAllBytes();
                        boolean cut = target.contains(part);
                        // With a 5000-byte answer, a cut sends 40 bytes (chunk size "28") and a
                        // whole one 5000 ("1388").
                        int n = cut ? Math.min(40, body.length) : body.length;
                        OutputStream out = s.getOutputStream();
                        out.write(("HTTP/1.1 200 OK\r\nConnection: close\r\nTransfer-Encoding: chunked\r\n\r\n" + Integer.toHexString(n) + "\r\n")
                                .getBytes(StandardCharsets.ISO_8859_1));
                        out.write(body, 0, n);
                        // A whole answer ends with the zero-length chunk; a cut one lacks it, so
                        // the client sees the stream end mid-body.
                        out.write((cut ? "\r\n" : "\r\n0\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                        out.flush();
                    } catch (IOException e) {
                        // closed
                    }
                }
            });
            // Daemon, so a CutOff left open never keeps the JVM alive.
            t.setDaemon(true);
            t.start();
        }

        /** Points the app's requests at the site again. */
        @Override
        public void close() throws IOException {
            // The port is restored before the socket closes, so no later request finds this server
            // gone; closing also ends the accept loop.
            System.setProperty("http.proxyPort", String.valueOf(site.port()));
            server.close();
        }
    }

    /** Starts main as the launcher does, given a phone (or none, with a null name). */
    public static AppRunner start(String name, String url) throws IOException {
        serveSite();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), main.class);
        intent.setAction(Intent.ACTION_MAIN);
        if (name != null) {
            intent.putExtra("name", name);
            intent.putExtra("url", url);
        }
        AppRunner runner = new AppRunner();
        runner.launch(intent);
        // Lets the work main posts during its creation run.
        runner.run(50);
        return runner;
    }

    @SuppressWarnings("unchecked")
    void launch(Intent intent) {
        Class<? extends Activity> cls;
        try {
            cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        // Same order as Android: the screen below pauses, the new one is created, started and
        // resumed, then the one below stops.
        ActivityController<? extends Activity> below = stack.peek();
        if (below != null)
            below.pause();
        stack.push(Robolectric.buildActivity(cls, intent).setup());
        if (below != null)
            below.stop();
    }

    public Activity top() {
        return stack.peek().get();
    }

    /** Takes up started activities and closes finished ones. */
    void follow() {
        Intent next;
        // Drains every intent started since the last step, in order; only intents naming a class
        // of this app become screens.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getPackageName().equals("com.valbeno.phonegenie"))
                launch(next);
            else
                outside.add(next);
        }
        // A finishing top screen pauses, the one below restarts and resumes, then the old one
        // stops; any finishing screen is destroyed.
        for (Iterator<ActivityController<? extends Activity>> it = stack.iterator(); it.hasNext(); ) {
            ActivityController<? extends Activity> c = it.next();
            if (!c.get().isFinishing())
                continue;
            boolean wasTop = c == stack.peek();
            it.remove();
            if (wasTop) {
                c.pause();
                if (!stack.isEmpty())
                    stack.peek().restart().resume();
                c.stop();
            }
            c.destroy();
        }
    }

    /** Runs the main thread for about ms milliseconds of app time. */
    public void run(long ms) {
        // Ten-millisecond steps: run(25) takes 3 steps, so 30 ms.
        for (long t = 0; t < ms; t += 10)
            step();
    }

    void step() {
        // Advances the main thread's clock by 10 ms, running whatever falls due, timers included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        follow();
        try {
            // Real time for background threads, such as downloads, to get on.
            Thread.sleep(2);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** Runs the main thread until the condition holds; fails after 15 s of real time. */
    public void runUntil(BooleanSupplier condition) {
        // Wall-clock deadline, since app time only moves by step.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out; screen: " + screen());
            step();
        }
    }

    public void pressBack() {
        top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        run(50);
    }

    /** Runs the main thread until an "Error" dialog shows; returns its message. */
    public String errorMessage() {
        runUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "Error".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /** The picture a view shows as its background. */
    static Bitmap picture(View v) {
        return ((BitmapDrawable) v.getBackground()).getBitmap();
    }

    /** Whether a view's background is the bundled noimage.jpg. */
    static boolean showsNoImage(View v) throws IOException {
        return picture(v).sameAs(BitmapFactory.decodeStream(v.getContext().getAssets().open("noimage.jpg")));
    }

    /** The titles of the activity's options menu. */
    public List<String> menu() {
        Menu m = shadowOf(top()).getOptionsMenu();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < m.size(); i++)
            titles.add(m.getItem(i).getTitle().toString());
        return titles;
    }

    /** Taps the options menu item with that title, as the shown menu does. */
    public void menuClick(String title) {
        Menu m = shadowOf(top()).getOptionsMenu();
        ((MenuBuilder) m).performItemAction(m.getItem(menu().indexOf(title)), 0);
        run(100);
    }

    /** Answers the list dialog that click opens: chooses item (or cancels when -1); returns the items. */
    public List<String> choose(Runnable click, int item) {
        List<String> items = new ArrayList<>();
        // Queued rather than run now, since the dialog exists only after click; items fills when
        // it runs.
        new Handler(Looper.getMainLooper()).post(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            for (CharSequence c : shadowOf(d).getItems())
                items.add(c.toString());
            if (item < 0)
                d.cancel();
            else
                shadowOf(d).clickOnItem(item);
        });
        click.run();
        return items;
    }

    /** The top screen's title and every text shown, one a line. */
    public String screen() {
        StringBuilder sb = new StringBuilder(String.valueOf(top().getTitle())).append('\n');
        texts(top().getWindow().getDecorView(), sb);
        return sb.toString();
    }

    public List<String> texts() {
        StringBuilder sb = new StringBuilder();
        texts(top().getWindow().getDecorView(), sb);
        return List.of(sb.toString().split("\n"));
    }

    private static void texts(View v, StringBuilder sb) {
        // Hidden views are skipped with all their children, and so are empty texts.
        if (v.getVisibility() != View.VISIBLE)
            return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0)
            sb.append(((TextView) v).getText().toString().replace("\n", " / ")).append('\n');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                texts(((ViewGroup) v).getChildAt(i), sb);
    }
}
