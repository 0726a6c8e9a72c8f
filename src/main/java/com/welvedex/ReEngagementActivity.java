/*
 * Shows an indeterminate progress dialog while an AdController loads an ad for a zone id taken
 * from the launching intent's extras. Once that ad closes or fails, it starts an activity of this
 * package found through the package manager and finishes itself. The listener dismisses the dialog
 * on load, close and failure, but only close and failure move on. Any exception during setup is
 * swallowed, so the activity stays open with nothing loading.
 */
package com.welvedex;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import java.util.List;

/**
 * {@link android.app.Activity} used for showing re-engagement ad.
 */
public class ReEngagementActivity
        extends Activity {
    private ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            Bundle bundle = getIntent().getExtras();

            if (bundle != null) {
                String zoneId = bundle.getString(AdWakeLock.decode(""));

                AdLog.d("", AdDefines.decode("") + zoneId);

                // The dialog is stored in the field before the controller is built, because every
                // listener callback that dismisses it reads this field.
                progressDialog = ProgressDialog.show(this, "", AdWakeLock.decode(""), true);

                AdController adController = new AdController(ReEngagementActivity.this, zoneId, new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdCached() {
                    }

                    @Override
                    public void onAdClosed() {
                        // Dismissing before launching keeps the dialog from outliving this
                        // activity once finish runs.
                        progressDialog.dismiss();
                        launchResolvedActivity();
                    }

                    @Override
                    public void onAdFailed() {
                        progressDialog.dismiss();
                        launchResolvedActivity();
                    }
                });

                adController.loadAd();
            }
        } catch (Exception e) {
        }
    }

    // start the last matching activity of this package, then close this one
    private void launchResolvedActivity() {
        PackageManager packageManager = getPackageManager();
        Intent intent = new Intent(AdDefines.decode(""), null);
        String packageName = getPackageName();

        intent.addCategory(AdWakeLock.decode(""));
        intent.setPackage(packageName);

        List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent, 0);
        Class<?> activityClass = null;

        AdLog.i("", AdDefines.decode("") + resolveInfos.size());

        // Each entry overwrites the previous one, so the last entry whose class loads wins;
        // entries that fail to load are skipped, and an empty list leaves the class null.
        for (ResolveInfo resolveInfo : resolveInfos) {
            try {
                activityClass = Class.forName(resolveInfo.activityInfo.name);
            } catch (Exception e) {
            }
        }

        if (activityClass != null) {
            startActivity(new Intent(this, activityClass));
        }

        // Runs even when no class was found, so this activity never stays open after the ad ends.
        finish();
    }
}
