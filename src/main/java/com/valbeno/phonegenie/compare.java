/*
 * Shows two phones side by side in one screen and fills it from a downloaded comparison page. The
 * two phones are chosen in main's _comparephones. Android lifecycle calls are turned into named
 * events on processBA, and each event runs the matching underscore method below, so
 * _activity_create, _activity_resume and the HTTP callbacks all run through that object. The
 * screen is built in a fixed order: onCreate waits for the first layout, afterFirstLayout raises
 * globals, then activity_create, then activity_resume. The page request, the stream into a cache
 * file, _handlemainpage and two image downloads then run in a chain, each started from the end of
 * the one before. The static fields hold the state all of these share, with mostCurrent pointing
 * at the live instance.
 */
package com.valbeno.phonegenie;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import com.mopub.Banner;

/**
 * Only one instance is meant to be live: mostCurrent and previousOne keep track of it. The static
 * fields outlive each instance, so the counters and clients survive when the activity is
 * recreated.
 */
public class compare extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause. Every static handler below reaches its
	 * views through it, and the posted runnables stop early when it is null or points at another
	 * instance.
	 */
	public static compare mostCurrent;
	/**
	 * Reset to false in each onCreate. WaitForLayout sets it once the layout has a non-zero width,
	 * which stops the polling and ensures afterFirstLayout runs once per create.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised. It decides whether onCreate builds
	 * processBA, and it is the _firsttime argument given to _activity_create.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built once, by the first onCreate, from the application context. Every hook, event and HTTP
	 * callback of every later instance goes through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem when _menubuild calls AddMenuItem2. It stays null until the first item
     * arrives, and onCreateOptionsMenu reads it to build the real menu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * A weak reference to an instance that paused without finishing. The next onCreate finishes it
     * so two copies do not stay alive.
     */
    public static WeakReference<Activity> previousOne;

/**
 * Fetches the comparison page. It is static and created in _process_globals, so it is shared by
 * every instance.
 */
public static anywheresoftware.b4a.http.HttpClientWrapper _httpclient1 = null;
/**
 * Fetches the two phone images, with request codes 0 and 1.
 */
public static anywheresoftware.b4a.http.HttpClientWrapper _httpclient2 = null;
/**
 * Set to 1000 by _globals. It is used both as the HTTP request code of the page download and as
 * the task id of its stream.
 */
public static int _mainrequestid = 0;
/**
 * Image width in pixels, derived from _imageh and _scale in _activity_create.
 */
public static int _imagew = 0;
/**
 * One third of the screen height. The first image's bottom plus 5 dip is also the y where the spec
 * rows start.
 */
public static int _imageh = 0;
/**
 * _imageh divided by 184 dip. It scales a 139 dip width so each image keeps that ratio.
 */
public static float _scale = 0f;
/**
 * A running y position in pixels. In _activity_create it is the bottom of the title labels; in
 * _handlemainpage it is the bottom of the last row placed.
 */
public static int _pact = 0;
/**
 * Number of labels used in _lblspec1. _timer2_tick treats any value above 0 as proof that the page
 * was parsed.
 */
public static int _lblcount1 = 0;
/**
 * Number of labels used in _lblspec2, the second phone's column.
 */
public static int _lblcount2 = 0;
/**
 * The bottom of the parsed content plus 3 dip. It sizes the scroll panel once parsing ends.
 */
public static int _totalht = 0;
/**
 * Number of filled entries in _headers. It is the upper bound of the jump-to lists.
 */
public static int _headercount = 0;
public static String[] _dcode = null;
/**
 * Built from the two phone ids in _activity_create. _timer2_tick reuses it when it retries.
 */
public static String _compareurl = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.AnimationWrapper _a4 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl2 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scroll = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle2 = null;
/**
 * 2000 wrappers created by _globals. _handlemainpage fills them in order from index 0 for the
 * first column.
 */
public anywheresoftware.b4a.objects.LabelWrapper[] _lblspec1 = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _lblspec2 = null;
/**
 * Index 0 is the first phone and index 1 the second. The index matches both the view tag read by
 * _imgphone_click and the HTTP request code used in _imageresponse_streamfinish.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper[] _imgphone = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgtop = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imggoto = null;
public anywheresoftware.b4a.objects.StringUtils _su = null;
/**
 * 20 slots, each holding a section name and the y of its heading label. These slots bound how many
 * headings the jump list can offer.
 */
public com.valbeno.phonegenie.main._headertype[] _headers = null;
/**
 * A 2000 ms timer. It is enabled only when starting the page request throws, and then _timer2_tick
 * retries.
 */
public anywheresoftware.b4a.objects.Timer _timer2 = null;
public Banner _adview1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _adpanel1 = null;
public com.valbeno.phonegenie.main _main = null;
public com.valbeno.phonegenie.phone _phone = null;
public com.valbeno.phonegenie.search _search = null;
public com.valbeno.phonegenie.searchpic _searchpic = null;
public com.valbeno.phonegenie.news _news = null;
public com.valbeno.phonegenie.comparesearch _comparesearch = null;
public com.valbeno.phonegenie.rumour _rumour = null;
public com.valbeno.phonegenie.functions _functions = null;
public com.valbeno.phonegenie.about _about = null;
public com.valbeno.phonegenie.fullad _fullad = null;
public com.valbeno.phonegenie.fulladtobrowser _fulladtobrowser = null;

/**
 * Finds main by a class name built from the package name and calls its initializeProcessGlobals by
 * reflection. Any failure is rethrown as a RuntimeException. It is called from every
 * afterFirstLayout.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

@Override
	 public void onCreate(Bundle savedInstanceState) {
		  // Only the first create builds processBA and loads this class's handler methods by name.
		  // It also sets the layout scale from the display density, for example 3.0 on a 480 dpi
		  // screen.
		  super.onCreate(savedInstanceState);
        if (isFirst) {
				processBA = new BA(this.getApplicationContext(), null, null, "com.valbeno.phonegenie", "com.valbeno.phonegenie.compare");
				processBA.loadHtSubs(this.getClass());
                float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
                BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (compare).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
            // The instance becomes current before the layout is measured. WaitForLayout and
            // afterFirstLayout check this value.
            mostCurrent = this;
            // The weak reference to the old activity BA is cleared. afterFirstLayout sets a new
            // one once this instance's BA exists.
            processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// The view has no size yet at this point. Polling every 5 ms lets afterFirstLayout run
		// only after a real width exists.
		BA.handler.postDelayed(new WaitForLayout(), 5);

	}
	/**
	 * Reposts itself every 5 ms while the layout width is still 0. It stops when the first layout
	 * is already done or when no instance is current, for example after a pause.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout parameters, so the layout keeps
			// the size it got on its first pass.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and wrapper, then raises globals, activity_create and resume in that
	 * order. _globals must come before activity_create because it creates every view wrapper that
	 * activity_create initializes.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while the layout was polled. In that case this
        // one does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.valbeno.phonegenie", "com.valbeno.phonegenie.compare");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the view id counter at 0 for the views this instance is about to create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only on the first create. CREATE hands over the BA
        // objects, and the activity wrapper is then rebuilt for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.valbeno.phonegenie.compare", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (compare) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// From here on, onCreate reuses processBA and later creates pass false as _firsttime.
		isFirst = false;
		// activity_create may have started main and finished this activity, or another instance
		// may now be current. In either case the resume step is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (compare) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, the menu is rebuilt through reflection so the items added during
        // activity_create show up. A reflection failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Creates the list on the first call. Each call appends, and no shown code removes items.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	
    
    
	/**
	 * Enables the action bar home button only when a handler for it exists. A hook returning true
	 * takes over the menu. With no items it returns false, so no menu is shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) { 
			e.printStackTrace();
		}
        // When the hook returns true, the items in menuItems are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			// Each item shows its title, and its icon when it has one. On API 11 and later it is
			// shown in the action bar if there is room and addToBar is set.
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Items from _menubuild all use the event name "menu", so every click raises
			// menu_click. The listener passes the item title as sender, which is how _menu_click
			// tells "Jump To" from "Share".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
        return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // An item with this fixed id is consumed and reported as activity_actionbarhomeclick. Every
    // other id gets the default handling.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook's result is ignored and true is returned, so the menu is always allowed to show.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * The sender it passes to the event is the clicked item's title, not the item itself.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
        public boolean onMenuItemClick(android.view.MenuItem item) {
            processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
        }
    }
    /**
     * Returns the class so other code can start this screen, in the same way _imgphone_click
     * starts phone through getObject.
     */
    public static Class<?> getObject() {
		return compare.class;
	}
    /**
     * Null means not looked up yet. Each lookup runs once per instance and is then cached.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// Back on API 18 and later is posted to run later and is consumed at once. Other keys run
		// the handler now and fall through to the default only when it answers false.
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * A null or true result from activity_keypress consumes the key. A false result finishes the
	 * activity on Back, and otherwise lets the default handling run.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
                return true;
            }
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		// Same rule as key down: a null or true result from activity_keyup consumes the key.
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later reads of getIntent see it rather than the one that
		// created the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing before afterFirstLayout has built _activity. Otherwise it dismisses open
     * dialogs and raises activity_pause, with isFinishing as the user-closed flag.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (compare) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // With mostCurrent cleared, pending WaitForLayout and ResumeMessage runnables return
        // without acting.
        mostCurrent = null;
        // Only a pause that is not a finish is remembered, so the next create can finish this
        // instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance no longer needs to be finished by the next create.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Becomes current again before the posted resume message checks it.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posted rather than run now. The first resume after a create comes from
        	// afterFirstLayout instead, because activityBA is still null at that point.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly. When it runs, it raises activity_resume only if that activity is
     * still the current one.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (compare) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result is passed to processBA first. The hook then gets only the two codes, not the
		// data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raising globals runs _globals, which replaces every per-instance wrapper and resets the
	 * counters.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}


/**
 * Example on a 1080x1920 px phone at density 3. The ad is 150 px and each title is 540x120 px, so
 * _pact is 120. The scroll view starts at 126 with height 1920-120-6-150, which is 1644. _gap is
 * round((1080-270)/2), which is 405. pnl1 is 675 px wide and pnl2 is 405 px wide, starting at x
 * 675.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _adheight = 0;
int _gap = 0;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _btn = null;
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _logwriter = null;
String _timenow = "";
anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper _requ = null;
try {
mostCurrent._activity.setTitle("Phone Genie - Compare");
// Screens under 6 use the phone banner at 50 dip. Larger screens use the tablet banner at 90 dip.
// _adheight also shortens the scroll view further down.
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6) { 
mostCurrent._adview1.InitializeMopub_Banner(mostCurrent.activityBA,"banner","YOUR_MOPUB_PHONE_BANNER_ID");
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
_adheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 }else {
_adheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 };
 }else {
mostCurrent._adview1.InitializeMopub_Banner(mostCurrent.activityBA,"banner","YOUR_MOPUB_TABLET_BANNER_ID");
_adheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
 };
// The banner sits on the bottom edge of the screen, with a height of _adheight.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._adview1.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_adheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_adheight);
mostCurrent._adview1.LoadMopub_Banner();
mostCurrent._timer2.Initialize(processBA,"timer2",(long) (2000));
// The timer is created switched off. Only a failed request start, in the catch below, turns it on.
mostCurrent._timer2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The titles use the imgphone event name and carry tags 0 and 1, so tapping a title opens that
// phone in the same way as tapping its image.
mostCurrent._lbltitle1.Initialize(mostCurrent.activityBA,"imgphone");
mostCurrent._lbltitle1.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (75),(int) (60),(int) (35)));
mostCurrent._lbltitle1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (241),(int) (240),(int) (229)));
mostCurrent._lbltitle1.setTextSize((float) (16));
mostCurrent._lbltitle1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._lbltitle1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lbltitle1.setText(mostCurrent._main._comparephones.phone1name);
mostCurrent._lbltitle1.setTag((Object)(0));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lbltitle1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._lbltitle2.Initialize(mostCurrent.activityBA,"imgphone");
mostCurrent._lbltitle2.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (75),(int) (60),(int) (35)));
mostCurrent._lbltitle2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (241),(int) (240),(int) (229)));
mostCurrent._lbltitle2.setTextSize((float) (16));
mostCurrent._lbltitle2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._lbltitle2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Because of the leading tab, _activity_resume trims the second title before comparing it with
// phone2name.
mostCurrent._lbltitle2.setText("\t"+mostCurrent._main._comparephones.phone2name);
mostCurrent._lbltitle2.setTag((Object)(1));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lbltitle2.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
// The last view added is the second title, so _pact becomes its top plus its height: 40 dip, or
// 120 px at density 3.
_pact = (int) (mostCurrent._activity.GetView((int) (mostCurrent._activity.getNumberOfViews()-1)).getTop()+mostCurrent._activity.GetView((int) (mostCurrent._activity.getNumberOfViews()-1)).getHeight());
mostCurrent._scroll.Initialize(mostCurrent.activityBA,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_pact-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
// The scroll view's height also subtracts _adheight, so it ends above the ad banner placed at the
// bottom.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scroll.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (_pact+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_pact-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))-_adheight));
// The inner panel starts 10000 dip tall. _handlemainpage shrinks it to the real content height.
mostCurrent._scroll.getPanel().setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10000)));
// Half of the width left after 90 dip. At 1080 px and density 3: (1080-270)/2 is 405.
_gap = (int) (anywheresoftware.b4a.keywords.Common.Round((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90)))/(double)2));
mostCurrent._pnl1.Initialize(mostCurrent.activityBA,"");
mostCurrent._scroll.getPanel().AddView((android.view.View)(mostCurrent._pnl1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90))+_gap),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10000)));
mostCurrent._pnl2.Initialize(mostCurrent.activityBA,"");
mostCurrent._scroll.getPanel().AddView((android.view.View)(mostCurrent._pnl2.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90))+_gap),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90))-_gap),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10000)));
_compareurl = ("http://www.gsmarena.com/compare.php3?idPhone1="+mostCurrent._main._comparephones.phone1id+"&idPhone2="+mostCurrent._main._comparephones.phone2id);
// At 1920 px high and density 3, _imageh is 640. _scale is 640/552, about 1.159, and _imagew is
// round(1.159*417), which is 483.
_imageh = (int) (anywheresoftware.b4a.keywords.Common.Round(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)/(double)3));
_scale = (float) (_imageh/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (184)));
_imagew = (int) (anywheresoftware.b4a.keywords.Common.Round(_scale*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (139))));
mostCurrent._imgphone[(int) (0)].Initialize(mostCurrent.activityBA,"imgphone");
mostCurrent._imgphone[(int) (0)].setTag((Object)(0));
// The first image sits 91 dip into pnl1. The second sits at the left edge of pnl2. Both are 5 dip
// below the top.
mostCurrent._pnl1.AddView((android.view.View)(mostCurrent._imgphone[(int) (0)].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (91)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),_imagew,_imageh);
mostCurrent._imgphone[(int) (1)].Initialize(mostCurrent.activityBA,"imgphone");
mostCurrent._imgphone[(int) (1)].setTag((Object)(1));
mostCurrent._pnl2.AddView((android.view.View)(mostCurrent._imgphone[(int) (1)].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),_imagew,_imageh);
_btn = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._imgtop.Initialize(mostCurrent.activityBA,"imgtop");
// A 48 dip square that sits 10 dip in from the right edge and 40 dip above the bottom edge. Its
// click scrolls back to the top.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imgtop.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
_btn.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ic_menu_move_up.png").getObject()));
mostCurrent._imgtop.setBackground((android.graphics.drawable.Drawable)(_btn.getObject()));
mostCurrent._imggoto.Initialize(mostCurrent.activityBA,"imggoto");
// Placed at the right edge at 32% of the screen height. It stays hidden until _handlemainpage has
// recorded the headings it lists.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imggoto.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)*0.32),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
mostCurrent._imggoto.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._imggoto.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ic_jump_to_dim.png").getObject()));
mostCurrent._imggoto.setVisible(anywheresoftware.b4a.keywords.Common.False);
}
catch (Exception e) {
			// On any failure while building the screen, the error is recorded, main is started and
			// this activity finishes. Execution then goes on below the catch.
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._main.getObject()));
mostCurrent._activity.Finish();
		}
_logwriter = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
_timenow = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+" "+anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// Opened with append set to true, so each create adds one timestamped line naming both phones to
// logfile.log in internal storage.
_logwriter.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"logfile.log",anywheresoftware.b4a.keywords.Common.True).getObject()));
_logwriter.WriteLine(_timenow+" : "+mostCurrent._main._comparephones.phone1name+" & "+mostCurrent._main._comparephones.phone2name+" compared");
_logwriter.Close();
// The dialog stays up until the page is parsed or _mainresponse_streamfinish reports an error.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,"Loading please wait...");
_requ = new anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper();
_requ.InitializeGet(_compareurl);
_requ.setTimeout((int) (20000));
// The event prefix httpclient1 routes the response to _httpclient1_responsesuccess, with
// _mainrequestid as the request code.
_httpclient1.Initialize("httpclient1");
try {
_httpclient1.Execute(processBA,_requ,_mainrequestid);
 } 
       catch (Exception e15) {
			processBA.setLastException(e15);
// If the request cannot even start, the timer retries every 2000 ms.
mostCurrent._timer2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
// Adds the Jump To and Share items through addMenuItem.
_menubuild();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Runs on every resume, including the first one after create. Identical titles (after trimming)
 * close the screen. Titles that still match the current selection keep the page. Otherwise, when
 * main's selection has changed, every view is removed and the screen is rebuilt.
 */
public static String  _activity_resume() throws Exception{
if ((mostCurrent._lbltitle1.getText().trim()).equals(mostCurrent._lbltitle2.getText().trim())) { 
mostCurrent._activity.Finish();
 };
// The first title is compared as set, and the second after trimming because of its leading tab.
if ((mostCurrent._lbltitle1.getText()).equals(mostCurrent._main._comparephones.phone1name) && (mostCurrent._lbltitle2.getText().trim()).equals(mostCurrent._main._comparephones.phone2name)) { 
if (true) return "";
 };
mostCurrent._scroll.RemoveView();
{
final int limit4 = (int) (mostCurrent._activity.getNumberOfViews()-1);
// remove from the last view down so the remaining indexes stay valid
for (int _i = limit4;_i >= 0 ;_i-- ) {
// Each removal is guarded and any exception is recorded, so one failure does not stop the loop.
try {
mostCurrent._activity.RemoveViewAt(_i);
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
 };
 }
};
// The rebuild runs with _firsttime false. It reinitializes the wrappers already created by
// _globals and starts a new request.
_activity_create(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Runs before each activity_create. It sets _mainrequestid to 1000, creates 2000 label wrappers
 * per column, 2 image views and 20 header slots, and resets the counters to 0.
 */
public static String  _globals() throws Exception{
_mainrequestid = 0;
_mainrequestid = 1000;
mostCurrent._a4 = new anywheresoftware.b4a.objects.AnimationWrapper();
_imagew = 0;
_imageh = 0;
_scale = 0f;
_pact = 0;
_lblcount1 = 0;
_lblcount2 = 0;
_totalht = 0;
mostCurrent._pnl1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._lbltitle1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltitle2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblspec1 = new anywheresoftware.b4a.objects.LabelWrapper[(int) (2000)];
{
int d0 = mostCurrent._lblspec1.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._lblspec1[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._lblspec2 = new anywheresoftware.b4a.objects.LabelWrapper[(int) (2000)];
{
int d0 = mostCurrent._lblspec2.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._lblspec2[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
_lblcount1 = (int) (0);
_lblcount2 = (int) (0);
mostCurrent._imgphone = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (2)];
{
int d0 = mostCurrent._imgphone.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgphone[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
mostCurrent._imgtop = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imggoto = new anywheresoftware.b4a.objects.ImageViewWrapper();
_totalht = (int) (0);
mostCurrent._su = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._headers = new com.valbeno.phonegenie.main._headertype[(int) (20)];
{
int d0 = mostCurrent._headers.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._headers[i0] = new com.valbeno.phonegenie.main._headertype();
}
}
;
_headercount = (int) (0);
_dcode = new String[(int) (0)];
java.util.Arrays.fill(_dcode,"");
mostCurrent._timer2 = new anywheresoftware.b4a.objects.Timer();
_compareurl = "";
mostCurrent._adview1 = new Banner();
mostCurrent._adpanel1 = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Reads the whole cached page into _content. It starts both image downloads, walks the spec lines
 * to build label rows in pnl1 and pnl2, and records headings for the jump list. Finally it stores
 * each phone's page address in main._comparephones.
 */
public static String  _handlemainpage(anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _istream) throws Exception{
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _text = null;
String _content = "";
String[] _imgtxt = null;
String[] _imgsrc1 = null;
String _img1lnk = "";
String[] _imgsrc2 = null;
String _img2lnk = "";
anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper _requ1 = null;
anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper _requ2 = null;
String[] _specs = null;
String[] _specssplit = null;
int _i = 0;
int _ht1 = 0;
int _ht2 = 0;
String _lblttl = "";
String[] _txt1 = null;
String _ttl1 = "";
int _s1 = 0;
String _t1 = "";
int _lastrow = 0;
String[] _ph1urlsplit = null;
String[] _phonelinks = null;
String[] _ph2urlsplit = null;
_text = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_content = "";
_imgtxt = new String[(int) (0)];
java.util.Arrays.fill(_imgtxt,"");
_imgsrc1 = new String[(int) (0)];
java.util.Arrays.fill(_imgsrc1,"");
_img1lnk = "";
_imgsrc2 = new String[(int) (0)];
java.util.Arrays.fill(_imgsrc2,"");
_img2lnk = "";
_text.Initialize((java.io.InputStream)(_istream.getObject()));
_content = _text.ReadAll();
// Pieces 1 and 2 after this marker are the two phones' media blocks. A page without the marker has
// no piece 1 and fails on the next line.
_imgtxt = anywheresoftware.b4a.keywords.Common.Regex.Split("<div class=\"compare-media-wrap float-left clearfix\">",_content);
_imgsrc1 = anywheresoftware.b4a.keywords.Common.Regex.Split("src=",_imgtxt[(int) (1)]);
// Example: src="a.jpg" alt=x>. The text before ">" is "a.jpg" alt=x. With the Chr(34) quotes
// removed it becomes a.jpg alt=x, and the space check below keeps a.jpg.
_img1lnk = anywheresoftware.b4a.keywords.Common.Regex.Split(">",_imgsrc1[(int) (1)])[(int) (0)].replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34))),"");
if (_img1lnk.indexOf(" ")!=-1) { 
_img1lnk = anywheresoftware.b4a.keywords.Common.Regex.Split(" ",_img1lnk)[(int) (0)];
 };
_imgsrc2 = anywheresoftware.b4a.keywords.Common.Regex.Split("src=",_imgtxt[(int) (2)]);
_img2lnk = anywheresoftware.b4a.keywords.Common.Regex.Split(">",_imgsrc2[(int) (1)])[(int) (0)].replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34))),"");
if (_img2lnk.indexOf(" ")!=-1) { 
_img2lnk = anywheresoftware.b4a.keywords.Common.Regex.Split(" ",_img2lnk)[(int) (0)];
 };
_requ1 = new anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper();
_requ1.InitializeGet(_img1lnk);
_requ1.setTimeout((int) (10000));
_httpclient2.Initialize("httpclient2");
// Both images go through httpclient2, with codes 0 and 1 and a 10 s timeout. Each code later
// selects both a cache file and an image view.
_httpclient2.Execute(processBA,_requ1,(int) (0));
_requ2 = new anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper();
_requ2.InitializeGet(_img2lnk);
_requ2.setTimeout((int) (10000));
_httpclient2.Execute(processBA,_requ2,(int) (1));
_specs = anywheresoftware.b4a.keywords.Common.Regex.Split("<div id=\"specs-list\" class=\"compare-specs-list\">",_content);
// The specs section is split into lines. When there are fewer than 100 lines, the section is
// passed through _formathtml and split again.
_specssplit = anywheresoftware.b4a.keywords.Common.Regex.Split("\n",_specs[(int) (1)]);
if (_specssplit.length<100) { 
_specssplit = anywheresoftware.b4a.keywords.Common.Regex.Split("\n",mostCurrent._functions._formathtml(mostCurrent.activityBA,_specs[(int) (1)]));
 };
_lblcount1 = (int) (0);
_lblcount2 = (int) (0);
_headercount = (int) (0);
// Rows start 5 dip below the first image's bottom. _totalht starts at the same y.
_pact = (int) (mostCurrent._imgphone[(int) (0)].getTop()+mostCurrent._imgphone[(int) (0)].getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_totalht = _pact;
{
// Parsing begins at line index 7 of the section, so the first 7 lines are never read.
_i = (int) (7) ;
for (;_i <= (int) (_specssplit.length-1) ;_i = _i + 1 ) {
// Lines holding an empty nfo2 cell are skipped.
if (_specssplit[_i].contains("<td class=\"nfo2\"></td>")) { 
if (true) continue;
 };
if (_specssplit[_i].indexOf("<p>")==-1) { 
// A line without <p> but containing scope= is a section heading. It gets a bold label in each
// column at the same y. Only the first column's label is given text.
if (_specssplit[_i].indexOf("scope=")!=-1) { 
_lblttl = mostCurrent._functions._striptags(mostCurrent.activityBA,_specssplit[_i]).toUpperCase();
mostCurrent._lblspec1[_lblcount1].Initialize(mostCurrent.activityBA,"lblspec");
mostCurrent._lblspec1[_lblcount1].setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (241),(int) (240),(int) (229)));
mostCurrent._lblspec1[_lblcount1].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (75),(int) (60),(int) (35)));
mostCurrent._lblspec1[_lblcount1].setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._lblspec1[_lblcount1].setTextSize((float) (14));
mostCurrent._lblspec1[_lblcount1].setText(_lblttl);
mostCurrent._pnl1.AddView((android.view.View)(mostCurrent._lblspec1[_lblcount1].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (_pact+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),(int) (mostCurrent._pnl1.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
mostCurrent._lblspec2[_lblcount2].Initialize(mostCurrent.activityBA,"lblspec");
mostCurrent._lblspec2[_lblcount2].setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (241),(int) (240),(int) (229)));
mostCurrent._lblspec2[_lblcount2].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (75),(int) (60),(int) (35)));
mostCurrent._lblspec2[_lblcount2].setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._lblspec2[_lblcount2].setTextSize((float) (14));
mostCurrent._pnl2.AddView((android.view.View)(mostCurrent._lblspec2[_lblcount2].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (_pact+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),(int) (mostCurrent._pnl2.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
// The heading name and its y inside pnl1 are stored for the jump list. pnl1 sits at y 0 of the
// scroll panel, so this y is also a scroll offset.
mostCurrent._headers[_headercount].name = mostCurrent._functions._capitalize(mostCurrent.activityBA,_lblttl);
mostCurrent._headers[_headercount].position = mostCurrent._lblspec1[_lblcount1].getTop();
_headercount = (int) (_headercount+1);
_ht1 = (int) (mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lblspec1[_lblcount1].getObject()),mostCurrent._lblspec1[_lblcount1].getText()));
_ht2 = (int) (mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lblspec2[_lblcount2].getObject()),mostCurrent._lblspec2[_lblcount2].getText()));
mostCurrent._lblspec1[_lblcount1].setHeight(_ht1);
mostCurrent._lblspec2[_lblcount2].setHeight(_ht2);
// The next row starts below the taller of the two measured labels.
if (_ht1>_ht2) { 
_pact = (int) (mostCurrent._lblspec1[_lblcount1].getTop()+_ht1);
 }else {
_pact = (int) (mostCurrent._lblspec2[_lblcount2].getTop()+_ht2);
 };
_lblcount1 = (int) (_lblcount1+1);
_lblcount2 = (int) (_lblcount2+1);
_totalht = (int) (_pact+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
 };
 };
// A ttl line gets a 90 dip title label that wraps its text. _pact is not advanced, so the value
// label below lands on the same row to its right.
if (_specssplit[_i].indexOf("class="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+"ttl"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34))))!=-1) { 
_txt1 = anywheresoftware.b4a.keywords.Common.Regex.Split("<td class="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+"nfo"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34))),_specssplit[_i]);
if (_txt1.length==0) { 
_ttl1 = mostCurrent._functions._striptags(mostCurrent.activityBA,_specssplit[_i]);
 }else {
_ttl1 = mostCurrent._functions._striptags(mostCurrent.activityBA,_txt1[(int) (0)]);
 };
mostCurrent._lblspec1[_lblcount1].Initialize(mostCurrent.activityBA,"lblspec");
mostCurrent._lblspec1[_lblcount1].setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (247),(int) (246),(int) (241)));
mostCurrent._lblspec1[_lblcount1].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (125),(int) (116),(int) (100)));
mostCurrent._lblspec1[_lblcount1].setTextSize((float) (14));
mostCurrent._lblspec1[_lblcount1].setText(_ttl1);
mostCurrent._pnl1.AddView((android.view.View)(mostCurrent._lblspec1[_lblcount1].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (_pact+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90)),(int) (-2));
_lblcount1 = (int) (_lblcount1+1);
};
_s1 = _specssplit[_i].indexOf("class="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+"nfo"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34))));
// When the cell's closing </td> is not on this line, the following lines are joined with newlines
// until the line that holds it. Text of 1 character or less is replaced rather than joined, so it
// gains no leading newline.
if (_s1!=-1) { 
if (_specssplit[_i].indexOf("</td>",_s1)==-1) { 
_t1 = mostCurrent._functions._striptags(mostCurrent.activityBA,_specssplit[_i]);
_i = (int) (_i+1);
// the cell continues on the following lines up to the closing </td>
if (!_specssplit[_i].startsWith("</td>")) {
while (_specssplit[_i].indexOf("</td>")==-1) {
if (_t1.length()>1) { 
_t1 = _t1+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+mostCurrent._functions._striptags(mostCurrent.activityBA,_specssplit[_i]);
 }else {
_t1 = mostCurrent._functions._striptags(mostCurrent.activityBA,_specssplit[_i]);
 };
_i = (int) (_i+1);
 }
;
if (_t1.length()>1) { 
_t1 = _t1+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+mostCurrent._functions._striptags(mostCurrent.activityBA,_specssplit[_i]);
 }else {
_t1 = mostCurrent._functions._striptags(mostCurrent.activityBA,_specssplit[_i]);
 };
 }
;
 }else {
_t1 = mostCurrent._functions._striptags(mostCurrent.activityBA,_specssplit[_i]);
 };
mostCurrent._lblspec1[_lblcount1].Initialize(mostCurrent.activityBA,"lblspec");
mostCurrent._lblspec1[_lblcount1].setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (247),(int) (246),(int) (241)));
mostCurrent._lblspec1[_lblcount1].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (125),(int) (116),(int) (100)));
mostCurrent._lblspec1[_lblcount1].setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._lblspec1[_lblcount1].setTextSize((float) (14));
mostCurrent._lblspec1[_lblcount1].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.TOP);
mostCurrent._lblspec1[_lblcount1].setText(_t1);
// The value label starts at 98 dip, after the 10 dip margin, the 85 dip title and 3 dip. Its width
// is pnl1's width less 113 dip.
mostCurrent._pnl1.AddView((android.view.View)(mostCurrent._lblspec1[_lblcount1].getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (85))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),(int) (_pact+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),(int) (mostCurrent._pnl1.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),(int) (-2));
_ht1 = (int) (mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lblspec1[_lblcount1].getObject()),mostCurrent._lblspec1[_lblcount1].getText()));
mostCurrent._lblspec1[_lblcount1].setHeight(_ht1);
_lblcount1 = (int) (_lblcount1+1);
_totalht = (int) (_pact+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
// the next line holds the second phone's cell
_i = (int) (_i+1);
 };
_s1 = _specssplit[_i].indexOf("class="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+"nfo"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34))));
// The second phone's cell is read the same way and placed in pnl2 at the same y as the first
// phone's value.
if (_s1!=-1) { 
if (_specssplit[_i].indexOf("</td>",_s1)==-1) { 
_t1 = mostCurrent._functions._striptags(mostCurrent.activityBA,_specssplit[_i]);
_i = (int) (_i+1);
if (!_specssplit[_i].startsWith("</td>")) {
while (_specssplit[_i].indexOf("</td>")==-1) {
if (_t1.length()>1) { 
_t1 = _t1+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+mostCurrent._functions._striptags(mostCurrent.activityBA,_specssplit[_i]);
 }else {
_t1 = mostCurrent._functions._striptags(mostCurrent.activityBA,_specssplit[_i]);
 };
_i = (int) (_i+1);
 }
;
if (_t1.length()>1) { 
_t1 = _t1+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+mostCurrent._functions._striptags(mostCurrent.activityBA,_specssplit[_i]);
 }else {
_t1 = mostCurrent._functions._striptags(mostCurrent.activityBA,_specssplit[_i]);
 };
 }
;
 }else {
_t1 = mostCurrent._functions._striptags(mostCurrent.activityBA,_specssplit[_i]);
 };
mostCurrent._lblspec2[_lblcount2].Initialize(mostCurrent.activityBA,"lblspec");
mostCurrent._lblspec2[_lblcount2].setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (247),(int) (246),(int) (241)));
mostCurrent._lblspec2[_lblcount2].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (125),(int) (116),(int) (100)));
mostCurrent._lblspec2[_lblcount2].setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._lblspec2[_lblcount2].setTextSize((float) (14));
mostCurrent._lblspec2[_lblcount2].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.TOP);
mostCurrent._lblspec2[_lblcount2].setText(_t1);
mostCurrent._pnl2.AddView((android.view.View)(mostCurrent._lblspec2[_lblcount2].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (_pact+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),(int) (mostCurrent._pnl2.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (-2));
_ht2 = (int) (mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lblspec2[_lblcount2].getObject()),mostCurrent._lblspec2[_lblcount2].getText()));
mostCurrent._lblspec2[_lblcount2].setHeight(_ht2);
// Compares the first column's last label height with this one. _pact moves to the bottom of the
// taller, so both columns stay row-aligned.
if (_ht1>_ht2) { 
_pact = (int) (mostCurrent._lblspec1[(int) (_lblcount1-1)].getTop()+_ht1);
 }else {
_pact = (int) (mostCurrent._lblspec2[_lblcount2].getTop()+_ht2);
 };
_lblcount2 = (int) (_lblcount2+1);
_totalht = (int) (_pact+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
 };
 }
};
// The panel height is the content bottom plus the title bar and 5 dip. Example: 5000 plus 120 plus
// 15 gives 5135 px.
mostCurrent._scroll.getPanel().setHeight((int) (_totalht+mostCurrent._lbltitle1.getTop()+mostCurrent._lbltitle1.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
_lastrow = (int) (_lblcount1-2);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// Headings now exist, so the jump button becomes usable.
mostCurrent._imggoto.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Pieces 1 and 2 after "<h3><a href=" hold the two phones' page paths. Each path is cut at ">",
// its quotes are removed, and it is prefixed with the site address for _imgphone_click.
_phonelinks = anywheresoftware.b4a.keywords.Common.Regex.Split("<h3><a href=",_content);
_ph1urlsplit = anywheresoftware.b4a.keywords.Common.Regex.Split(">",_phonelinks[(int) (1)]);
mostCurrent._main._comparephones.phone1url = ("http://www.gsmarena.com/"+_ph1urlsplit[(int) (0)].replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34))),""));
_ph2urlsplit = anywheresoftware.b4a.keywords.Common.Regex.Split(">",_phonelinks[(int) (2)]);
mostCurrent._main._comparephones.phone2url = ("http://www.gsmarena.com/"+_ph2urlsplit[(int) (0)].replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34))),""));
return "";
}
public static String  _handlemainpage2(anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _istream) throws Exception{
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _text = null;
String _content = "";
String[] _imgtxt = null;
String[] _imgsrc1 = null;
String _img1lnk = "";
String[] _msg = null;
_text = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_content = "";
_imgtxt = new String[(int) (0)];
java.util.Arrays.fill(_imgtxt,"");
_imgsrc1 = new String[(int) (0)];
java.util.Arrays.fill(_imgsrc1,"");
_img1lnk = "";
_msg = new String[(int) (0)];
java.util.Arrays.fill(_msg,"");
_text.Initialize((java.io.InputStream)(_istream.getObject()));
_content = _text.ReadAll();
return "";
}
public static String  _httpclient1_responsesuccess(anywheresoftware.b4a.http.HttpClientWrapper.HttpResponeWrapper _response,int _requestcode) throws Exception{
// Returns 0 only when the code equals _mainrequestid. Any other code is ignored.
switch (anywheresoftware.b4a.BA.switchObjectToInt(_requestcode,_mainrequestid)) {
case 0: {
// The body is written over page.html in the internal cache, and the stream is closed at the end.
// Finishing raises mainresponse_streamfinish with the same id.
_response.GetAsynchronously(processBA,"MainResponse",(java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),"page.html",anywheresoftware.b4a.keywords.Common.False).getObject()),anywheresoftware.b4a.keywords.Common.True,_mainrequestid);
 break; }
default: {
break; }
}
;
return "";
}
public static String  _httpclient2_responsesuccess(anywheresoftware.b4a.http.HttpClientWrapper.HttpResponeWrapper _response,int _requestcode) throws Exception{
// Each image is written to thumb0 or thumb1, named after its request code. The same code comes
// back to _imageresponse_streamfinish.
_response.GetAsynchronously(processBA,"ImageResponse",(java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),("thumb"+BA.NumberToString(_requestcode)),anywheresoftware.b4a.keywords.Common.False).getObject()),anywheresoftware.b4a.keywords.Common.True,_requestcode);
return "";
}
/**
 * _requestcode is the request code from _handlemainpage, 0 or 1. It picks both the cached file and
 * the image view, which then fades in over 1500 ms.
 */
public static String  _imageresponse_streamfinish(boolean _success,int _requestcode) throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bm = null;
_bm = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
// A download that did not finish shows noimage.jpg instead of its partial file.
if (_success) { 
_bm.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),("thumb"+BA.NumberToString(_requestcode))).getObject()));
 }else {
_bm.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"noimage.jpg").getObject()));
 };
mostCurrent._imgphone[_requestcode].setBackground((android.graphics.drawable.Drawable)(_bm.getObject()));
// One animation object is shared by both images and reinitialized on each call.
mostCurrent._a4.InitializeAlpha(mostCurrent.activityBA,"animalpha",(float) (0),(float) (1));
mostCurrent._a4.setDuration((long) (1500));
mostCurrent._a4.Start((android.view.View)(mostCurrent._imgphone[_requestcode].getObject()));
return "";
}
/**
 * Lists the recorded headings in page order. The chosen index picks the heading. The scroll moves
 * so that heading sits a fifth of the screen height below the top: a heading at 3000 on a 1920 px
 * screen scrolls to 2616.
 */
public static String  _imggoto_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _li = null;
int _m = 0;
int _result = 0;
_li = new anywheresoftware.b4a.objects.collections.List();
_li.Initialize();
{
final int step2 = 1;
final int limit2 = (int) (_headercount-1);
_m = (int) (0) ;
for (;_m <= limit2 ;_m = _m + step2 ) {
_li.Add((Object)(mostCurrent._headers[_m].name));
 }
};
// A dismissed dialog returns CANCEL, and the scroll position is left as it was.
_result = anywheresoftware.b4a.keywords.Common.InputList(_li,"Jump to",(int) (-1),mostCurrent.activityBA);
if (_result!=anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
mostCurrent._scroll.setScrollPosition((int) (mostCurrent._headers[_result].position-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)/(double)5));
 };
return "";
}
/**
 * Used by both the titles and the images. Tag 0 opens the first phone; any other tag clears the
 * phone cache and opens the second. Each choice sets main._phoneinfo before the phone screen
 * starts.
 */
public static String  _imgphone_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _vw = null;
_vw = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_vw.setObject((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The phone address used in both branches is stored by _handlemainpage, so before parsing ends it
// holds whatever main last set.
if (_vw.getTag().equals((Object)(0))) { 
mostCurrent._main._phoneinfo.name = mostCurrent._main._comparephones.phone1name;
mostCurrent._main._phoneinfo.url = mostCurrent._main._comparephones.phone1url;
 }else {
mostCurrent._functions._deletephonecache(mostCurrent.activityBA);
mostCurrent._main._phoneinfo.name = mostCurrent._main._comparephones.phone2name;
mostCurrent._main._phoneinfo.url = mostCurrent._main._comparephones.phone2url;
 };
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._phone.getObject()));
return "";
}
/**
 * False scrolls to the top of the scroll view rather than the bottom.
 */
public static String  _imgtop_click() throws Exception{
mostCurrent._scroll.FullScroll(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _mainresponse_streamfinish(boolean _success,int _requestcode) throws Exception{
// A download cut off partway is not parsed.
if (_success == false) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.Msgbox("Error connecting","Error",mostCurrent.activityBA);
return "";
 };
// Parses the page file that _httpclient1_responsesuccess just wrote.
_handlemainpage(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),"page.html"));
return "";
}
public static String  _menu_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _li = null;
int _m = 0;
int _result = 0;
anywheresoftware.b4a.objects.IntentWrapper _share = null;
String _sharestr = "";
// The sender is the clicked item's title: "Jump To" gives 0, "Share" gives 1, and any other value
// matches neither case.
switch (anywheresoftware.b4a.BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA),"Jump To","Share")) {
case 0: {
_li = new anywheresoftware.b4a.objects.collections.List();
_li.Initialize();
{
final int step5 = 1;
final int limit5 = (int) (_headercount-1);
_m = (int) (0) ;
for (;_m <= limit5 ;_m = _m + step5 ) {
_li.Add((Object)(mostCurrent._headers[_m].name));
 }
};
_result = anywheresoftware.b4a.keywords.Common.InputList(_li,"Jump to",(int) (-1),mostCurrent.activityBA);
if (_result!=anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
mostCurrent._scroll.setScrollPosition((int) (mostCurrent._headers[_result].position-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)/(double)5));
 };
break; }
case 1: {
_share = new anywheresoftware.b4a.objects.IntentWrapper();
_sharestr = ("http://www.gsmarena.com/compare.php3?idPhone1="+mostCurrent._main._comparephones.phone1id+"&idPhone2="+mostCurrent._main._comparephones.phone2id);
// Builds a plain-text send intent. The subject is "A vs B" and the text names both phones followed
// by the comparison address. It is wrapped in a chooser titled Share comparison via.
_share.Initialize(_share.ACTION_SEND,"");
_share.SetType("text/plain");
_share.PutExtra("android.intent.extra.SUBJECT",(Object)(mostCurrent._main._comparephones.phone1name+" vs "+mostCurrent._main._comparephones.phone2name));
_share.PutExtra("android.intent.extra.TEXT",(Object)("Comparing "+mostCurrent._main._comparephones.phone1name+" and "+mostCurrent._main._comparephones.phone2name+"\n"+_sharestr));
_share.WrapAsIntentChooser("Share comparison via");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_share.getObject()));
 break; }
}
;
return "";
}
/**
 * Adds two items with platform menu icons. Both use the event name "menu", so _menu_click handles
 * both.
 */
public static String  _menubuild() throws Exception{
anywheresoftware.b4a.phone.Phone _phone1 = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _btn2 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap1 = null;
_phone1 = new anywheresoftware.b4a.phone.Phone();
_btn2 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bitmap1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_btn2.setObject((android.graphics.drawable.BitmapDrawable)(_phone1.GetResourceDrawable(android.R.drawable.ic_menu_directions)));
mostCurrent._activity.AddMenuItem2("Jump To","menu",_btn2.getBitmap());
_btn2.setObject((android.graphics.drawable.BitmapDrawable)(_phone1.GetResourceDrawable(android.R.drawable.ic_menu_share)));
mostCurrent._activity.AddMenuItem2("Share","menu",_btn2.getBitmap());
return "";
}
/**
 * Creates the two shared HTTP clients once for the process.
 */
public static String  _process_globals() throws Exception{
_httpclient1 = new anywheresoftware.b4a.http.HttpClientWrapper();
_httpclient2 = new anywheresoftware.b4a.http.HttpClientWrapper();
return "";
}
/**
 * Once any first-column label exists, the page has been parsed and the timer stops. Otherwise it
 * starts the same request again with the same code. A failure is only recorded, so the timer stays
 * on and retries 2000 ms later.
 */
public static String  _timer2_tick() throws Exception{
anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper _requ = null;
if (_lblcount1>0) { 
mostCurrent._timer2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
_requ = new anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper();
_requ.InitializeGet(_compareurl);
_requ.setTimeout((int) (20000));
_httpclient1.Initialize("httpclient1");
try {
_httpclient1.Execute(processBA,_requ,_mainrequestid);
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
 };
 };
return "";
}

}
