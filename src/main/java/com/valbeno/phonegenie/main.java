/*
 * Launcher activity: it builds the B4A host objects and runs the listed modules' process globals
 * once per process. If its intent carries both a name and an address, it stores them in the shared
 * phone info, clears the phone cache and starts the phone screen. The shared types and globals
 * declared here are reset by _process_globals and read by the other modules.
 */
package com.valbeno.phonegenie;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

/**
 * The launcher. Owns every module's process globals and the shared types, and opens the phone
 * page named by its starting intent (extras "name" and "url").
 */
public class main extends Activity {
	public static main mostCurrent;
	static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
	BA activityBA;
	ActivityWrapper _activity;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before _activity_create runs, because that static method reaches this activity only
		// through mostCurrent.
		mostCurrent = this;
		BALayout layout = new BALayout(this);
		setContentView(layout);
		BALayout.setDeviceScale(getResources().getDisplayMetrics().density);
		activityBA = new BA(this, layout, null, "com.valbeno.phonegenie", "com.valbeno.phonegenie.main");
		_activity = new ActivityWrapper(activityBA, "activity");
		initializeProcessGlobals();
		try {
			_activity_create(isFirst);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		// Cleared after the first create, so any later create of this activity in the same process
		// passes false.
		isFirst = false;
	}

	public static Class<?> getObject() {
		return main.class;
	}

	/** Runs each module's _process_globals once per process. */
	public static void initializeProcessGlobals() {
		if (processGlobalsRun)
			return;
		// The flag is set before the calls, so a second call returns at once even if a module
		// threw part way through.
		processGlobalsRun = true;
		try {
			main._process_globals();
			functions._process_globals();
			phone._process_globals();
			comparesearch._process_globals();
			compare._process_globals();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

public static class _phoneinfotype{
public String name = "";
public String url = "";
}
public static class _comparephonestype{
public String phone1id = "";
public String phone1name = "";
public String phone1url = "";
public String phone2id = "";
public String phone2name = "";
public String phone2url = "";
}
public static class _headertype{
public String name = "";
public int position = 0;
}
public static _phoneinfotype _phoneinfo = null;
public static _comparephonestype _comparephones = null;
public static String _keyword = "";
public static String _process_globals() throws Exception{
_phoneinfo = new _phoneinfotype();
_comparephones = new _comparephonestype();
_keyword = "";
return "";
}
/**
 * With a phone given by the starting intent, opens its page; otherwise stays on this screen.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setTitle("Phone Genie");
mostCurrent._activity.setColor(Common.Colors.White);
android.content.Intent _in = mostCurrent.getIntent();
// Both extras are needed; with either missing, only the title and white background are set and
// this screen stays.
if (_in.hasExtra("name") && _in.hasExtra("url")) { 
_phoneinfo.name = _in.getStringExtra("name");
_phoneinfo.url = _in.getStringExtra("url");
// The cache is cleared before the phone screen starts, so that screen fetches the new page instead
// of showing the one cached for the previous phone.
functions._deletephonecache(mostCurrent.activityBA);
Common.StartActivity(mostCurrent.activityBA,(Object)(phone.getObject()));
 };
return "";
}
}
