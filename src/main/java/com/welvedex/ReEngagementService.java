/*
 * Handles each start command by reading a zone id from the intent extras, setting a flag in a
 * private shared-preferences file and asking an AdController to load a re-engagement ad for that
 * zone. The service stops itself right after each request, and the wake lock is released in the
 * finally block whether handling succeeds or throws.
 */
package com.welvedex;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;

/**
 * Class for handling Re-engagement events.
 */
public class ReEngagementService
        extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handleIntent(intent);
        // Stopping with this start id ends the service only if no newer start request has arrived
        // since.
        stopSelf(startId);

        return START_STICKY;
    }

    private void handleIntent(Intent intent) {
        try {
            if (intent != null) {
                Bundle bundle = intent.getExtras();
                // If the intent has no extras, the bundle is null and this throws; the catch
                // swallows it and the finally block still releases the wake lock.
                String zoneId = bundle.getString(AdJSInterface.decode(""));

                AdLog.d("", AdDefines.decode("") + zoneId);

                Context context = getApplicationContext();
                String name = AdJSInterface.decode("");
                SharedPreferences sharedPreferences = context.getSharedPreferences(name, MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();

                editor.putBoolean(AdDefines.decode(""), true);
                AdUtils.apply(editor);

                AdController adController = new AdController(context, zoneId);

                adController.loadReEngagement();
            }
        } catch (Exception e) {
        } finally {
            AdWakeLock.release();
        }
    }
}
