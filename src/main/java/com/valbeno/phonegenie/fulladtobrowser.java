/*
 * Sends the address in functions._link2open to whichever app views it, such as a browser, then
 * finishes at once so no screen of its own stays.
 */
package com.valbeno.phonegenie;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/** Opens functions._link2open in the browser and closes. */
public class fulladtobrowser extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(functions._link2open)));
		finish();
	}

	public static Class<?> getObject() {
		return fulladtobrowser.class;
	}
}
