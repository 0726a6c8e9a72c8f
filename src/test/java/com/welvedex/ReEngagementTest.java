/*
 * Tests the re-engagement activity and service with Robolectric, and catches AdLog output through
 * a main-looper Handler that collects it in lines. The activity test registers an intent filter
 * for a target activity. It expects a progress dialog that is then dismissed, a start of that
 * target, the activity finishing and two log lines; an activity started without the extra does
 * none of this. The service test expects START_STICKY in every case and a stored preference flag
 * only when the intent carries the value.
 */
package com.welvedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ReEngagementTest {
    /**
     * Filled by the handler and only while AdLog is enabled.
     */
    private final List<String> lines = new ArrayList<>();

    private void logTo(boolean enabled) {
        AdLog.enableLog(enabled);
        AdLog.setPreText("pre:");
        // The callback reads the text from the message's data bundle and returns true, so the
        // message counts as handled.
        AdLog.setHandler(new Handler(Looper.getMainLooper(), m -> lines.add(m.getData().getString("")) || true));
    }

    /**
     * AdLog keeps static state, so each test resets it to keep later tests from logging into an
     * old list.
     */
    @After
    public void quietLog() {
        AdLog.enableLog(false);
        AdLog.setPreText("");
        AdLog.setHandler(null);
    }

    @Test
    public void activityShowsProgressThenStartsTheLastMatchingActivityAndFinishes() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName target = new ComponentName(app, "com.valbeno.phonegenie.phone");
        IntentFilter filter = new IntentFilter("");
        filter.addCategory("");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(target, filter);
        logTo(true);

        Activity a = Robolectric.buildActivity(ReEngagementActivity.class,
                new Intent(app, ReEngagementActivity.class).putExtra("", "zone7")).setup().get();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        assertTrue(shadowOf(progress).hasBeenDismissed());
        assertTrue(a.isFinishing());
        assertEquals(target, shadowOf(a).getNextStartedActivity().getComponent());
        // Two lines are expected: the first has the prefix and the zone value, and the second ends
        // in 1.
        assertTrue(lines.toString(), lines.size() == 2 && lines.get(0).startsWith("pre:") && lines.get(0).endsWith("zone7")
                && lines.get(1).endsWith("1"));
        // The prefixed message also goes to the Android log.
        assertTrue(ShadowLog.getLogsForTag("").stream().anyMatch(l -> l.msg.equals("pre:zone7")));

        ShadowDialog.reset();
        // Without the extra the activity shows no dialog, starts nothing and stays open.
        Activity none = Robolectric.buildActivity(ReEngagementActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(none.isFinishing());
        assertNull(shadowOf(none).getNextStartedActivity());
    }

    @Test
    public void serviceRecordsTheFlagAndAsksToBeKept() {
        Application app = RuntimeEnvironment.getApplication();
        logTo(false);
        Service s = Robolectric.buildService(ReEngagementService.class).create().get();
        SharedPreferences prefs = app.getSharedPreferences("", Activity.MODE_PRIVATE);

        // A null intent still returns START_STICKY but stores nothing.
        assertEquals(Service.START_STICKY, s.onStartCommand(null, 0, 1));
        assertFalse(prefs.contains(""));

        assertEquals(Service.START_STICKY, s.onStartCommand(new Intent(app, ReEngagementService.class).putExtra("", "zone7"), 0, 2));
        assertTrue(prefs.getBoolean("", false));
        shadowOf(Looper.getMainLooper()).idle();
        // Logging is off, so nothing arrives even after the looper has run.
        assertTrue(lines.isEmpty());
    }
}
