/*
 * Runs one screen that shows a single phone's specification page, built from an HTML page that is
 * cached or downloaded. Android lifecycle callbacks feed the static process-wide BA (processBA),
 * which raises named events. These are handled by the underscore-prefixed static methods, such as
 * _globals, _activity_create and the timer ticks. The handlers reach the live instance only
 * through the static mostCurrent, so they act on whichever instance is in front. Creation must
 * finish the layout wait before globals are allocated and _activity_create runs. The page is
 * parsed into stacked labels in a scroll panel, and its section headers are recorded for jumping.
 * Menu items, a fans panel and its buttons are built after parsing.
 */
package com.valbeno.phonegenie;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import com.mopub.Banner;

/**
 * Activity whose static fields carry state across instances, so a recreated screen still sees the
 * process BA, the parse results and the flags set by an earlier instance.
 */
public class phone extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause, so it is null while no instance is in
	 * front; every static handler dereferences it.
	 */
	public static phone mostCurrent;
	/**
	 * Stays false from onCreate until WaitForLayout sees a measured width. Once true, any further
	 * WaitForLayout runs for the same creation stop at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout completes. It decides whether onCreate builds
	 * processBA and is passed to activity_create as its firsttime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built once, from the application context on the first onCreate, and reused by every later
	 * instance and by all the static handlers.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * that instance so two copies do not stay alive; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Three states: null until the first key press, then the cached answer to whether an
     * activity_keypress handler exists. onKeyUpSubExist works the same way for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The first creation builds processBA on the application context rather than on this
        // activity, so it can outlive this instance. It loads this class's handler methods and
        // records the display density once for BALayout scaling.
        if (isFirst) {
        	processBA = new BA(this.getApplicationContext(), null, null, "com.valbeno.phonegenie", "com.valbeno.phonegenie.phone");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (phone).");
				p.finish();
			}
		}		
        processBA.runHook("oncreate", this, null);
		mostCurrent = this;
		// Drops the shared weak reference to the old activity BA. Until afterFirstLayout installs
		// the new one, nothing reaches a BA bound to a previous window.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Resets the flag so the WaitForLayout posted next runs its body for this instance. It
		// polls every 5 ms.
		afterFirstLayout = false;
        BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	/**
	 * Polls the main thread until the root layout has a nonzero width, then pins the layout params
	 * to the measured size and hands over to afterFirstLayout. It gives up quietly if layout
	 * already finished or no instance is current.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A width of 0 means the view is not measured yet, so it reposts itself for another 5
			// ms rather than continuing with zero sizes.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured pixel size into the layout params, so the root keeps exactly
			// that size while the percent-of-screen positions in _activity_create are computed.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Another instance may have become current during the layout wait; only the current one
        // continues.
        if (this != mostCurrent)
			return;
		// The activity BA is bound to this window and layout and has processBA as its parent. Only
		// a weak reference is published into the shared process BA, so the process side does not
		// keep this activity alive.
		activityBA = new BA(this, layout, processBA, "com.valbeno.phonegenie", "com.valbeno.phonegenie.phone");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the process gets a SHELL event once, on the very first creation, and a
        // CREATE event with the runtime objects before the activity wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.valbeno.phonegenie.phone", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Order matters: process globals come first, then this activity's globals, which allocate
        // the view wrappers and arrays. Only then does activity_create run, and it dereferences
        // those wrappers straight away; swapping the order would leave them null.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (phone) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // isFirst drops only after activity_create, so that handler still sees true on the first
        // run. The next check stops here if activity_create finished this screen or another
        // instance took over.
        isFirst = false;
		if (this != mostCurrent)
			return;
        // A new instance gets its first resume here rather than through ResumeMessage, because
        // onResume posts nothing while activityBA is still null.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (phone) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the menu is invalidated so onCreateOptionsMenu runs again over items
        // added during creation. Reflection avoids a direct reference to a method that is missing
        // below API 11.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}   
	}
    /**
     * Collects items in insertion order for onCreateOptionsMenu. The list is created on first use,
     * and duplicates are not filtered, so adding a title twice shows it twice.
     */
    public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
	        // The action-bar home button is enabled only when an activity_actionbarhomeclick
	        // handler exists. Reflection keeps ActionBar out of direct references; any failure is
	        // only printed.
	        if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
						getClass().getMethod("getActionBar").invoke(this), true);
			}
        } catch (Exception e) {
			e.printStackTrace();
		}   
        // A hook that returns true takes over the menu entirely, and the stored items are then not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no stored items it returns false, so no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged addToBar ask to sit in the action bar when there is room; the
                    // call goes through reflection because the method exists only on API 11 and
                    // above.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item raises its lowercased event name plus "_click", with the item title as
			// sender. For example, items that _menubuild adds under event "menu" raise
			// "menu_click", and _menu_click tells them apart by that title.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action-bar home button raises its own event and is consumed; every other item falls
    // through to the default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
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
    /**
     * The focus event is raised only when a matching handler exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Carries the lowercased event name captured when the item was built. Every click is reported
	 * as handled.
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
    public static Class<?> getObject() {
		return phone.class;
	}
	/**
	 * Raises activity_keypress for one key code. A null or true result counts as consumed; a false
	 * result for the back key finishes the activity, and for any other key returns false so the
	 * system handles it.
	 */
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		public boolean runDirectly(int keyCode) {
            
			Boolean res =  (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result, meaning no usable return value, counts as consumed, just like true.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The handler lookup is done once and cached, because the set of handler methods does not
		// change while the class is loaded.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above the back key is not handled inline. It is posted to the main
			// handler and reported as consumed at once, and the keypress handler then runs on a
			// later pass of the message loop.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.keyCode = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Same lazy lookup as onKeyDown, but for key-up. A null or true handler result consumes
		// the event.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent, so later getIntent calls see this newest one rather than the
		// launching intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	 public void onPause() {
		super.onPause();
        // A null wrapper means afterFirstLayout never ran for this instance, so no pause event is
        // raised and no state is changed.
        if (_activity == null)
            return;
		// Open message boxes are dismissed before the pause event is raised.
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (phone) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes pending ResumeMessage and WaitForLayout runs for this
        // instance do nothing. The instance is remembered in previousOne only when it is not
        // finishing, so the next onCreate can finish it.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override
	 public void onDestroy() {
        super.onDestroy();
		// A destroyed instance must not be finished again by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	 public void onResume() {
		super.onResume();
		mostCurrent = this; 
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised inline. When it runs, ResumeMessage
        	// checks again that this instance is still the current one.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly, and when run raises activity_resume only if that same activity is
     * still mostCurrent; otherwise it drops the message.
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
            BA.LogInfo("** Activity (phone) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to processBA first, which delivers it to whatever is waiting on it. The
		// hook then receives only the two codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, handled by _globals, which allocates every per-activity wrapper
	 * and array.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Calls initializeProcessGlobals on the package's main class through reflection. Any failure,
     * including a missing class or method, is rethrown unchecked, which aborts creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Page URL copied from the main screen's phone info in _activity_create. _timer2_tick requests it
 * again on retries.
 */
public static String _phoneurl = "";
public static anywheresoftware.b4a.http.HttpClientWrapper _httpclient1 = null;
public static anywheresoftware.b4a.http.HttpClientWrapper _httpclient2 = null;
/**
 * Thumbnail size in pixels, kept at a 139:184 width-to-height ratio and set in _activity_create.
 * _animation_animationend restores this height after a zoom-out.
 */
public static float _imgphoneh = 0f;
public static float _imgphonew = 0f;
public anywheresoftware.b4a.objects.LabelWrapper _lblphonename = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl1 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scroll = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgphone = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _lblheader = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _lblspec = null;
/**
 * Number of spec labels created so far, and the next free slot in the 200-entry _lblspec array.
 * _timer2_tick stops retrying once it is above 0.
 */
public static int _lblcount = 0;
/**
 * Task id of the page request, set to 1000 in _globals. The image request uses 2800, and the
 * response handlers route on these two values.
 */
public static int _mainrequestid = 0;
/**
 * Number of filled _headers entries, out of 20 slots. The jump lists show exactly this many.
 */
public static int _headercount = 0;
public static int _pgpos = 0;
public static int _pglpos = 0;
public static int _specwidth = 0;
/**
 * Running height of the parsed content in panel coordinates, used to size the scroll panel.
 */
public static int _totalht = 0;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgtop = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imggoto = null;
/**
 * Current zoom factor for the thumbnail animation. It is inverted before zooming out, so the same
 * field scales both ways.
 */
public static float _ascale = 0f;
public static float _scale = 0f;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgoverlay = null;
/**
 * True while a zoom animation is running; _imgphone_click ignores taps until the animation end
 * clears it.
 */
public static boolean _animprogress = false;
/**
 * True while the thumbnail download is in flight. It decides whether the "Downloading image" toast
 * timer starts after parsing.
 */
public static boolean _imgprogress = false;
public anywheresoftware.b4a.objects.Timer _timer1 = null;
public anywheresoftware.b4a.objects.Timer _timer2 = null;
public anywheresoftware.b4a.objects.Timer _timer3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlvote = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlfans = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _lblvote = null;
public anywheresoftware.b4a.objects.AnimationWrapper _a1 = null;
public anywheresoftware.b4a.objects.AnimationWrapper _a2 = null;
public anywheresoftware.b4a.objects.AnimationWrapper _a3 = null;
public anywheresoftware.b4a.objects.AnimationWrapper _a4 = null;
public anywheresoftware.b4a.objects.AnimationWrapper _a5 = null;
/**
 * Ratings times ten, used as percentages of the bar width _totalw. A rating of 7.5 becomes 75.
 */
public static int _vd = 0;
public static int _vf = 0;
public static int _vp = 0;
public static int _totalw = 0;
public anywheresoftware.b4a.objects.LabelWrapper _lblvotecount = null;
/**
 * Four strings taken from the first four lines containing <tt>. Slots 1 to 3 feed the design,
 * features and performance bars.
 */
public static String[] _votes = null;
public static int _vcount = 0;
public static String[] _dcode = null;
/**
 * URLs by menu entry: 0 opinions, 1 compare, 2 pictures, 3 360° view, 4 news. Slots stay empty
 * when the page lacks the matching word.
 */
public static String[] _gurls = null;
public com.valbeno.phonegenie.main._headertype[] _headers = null;
public static String _phoneid = "";
public Banner _adview1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgcompare = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgjump = null;
public anywheresoftware.b4a.objects.StringUtils _su = null;
/**
 * Hit and fan texts from the popularity block; both are blank when that block is missing.
 */
public static String _fans = "";
public static String _hits = "";
public static String _fullhtml = "";
public com.valbeno.phonegenie.main _main = null;
public com.valbeno.phonegenie.search _search = null;
public com.valbeno.phonegenie.compare _compare = null;
public com.valbeno.phonegenie.searchpic _searchpic = null;
public com.valbeno.phonegenie.news _news = null;
public com.valbeno.phonegenie.comparesearch _comparesearch = null;
public com.valbeno.phonegenie.rumour _rumour = null;
public com.valbeno.phonegenie.functions _functions = null;
public com.valbeno.phonegenie.about _about = null;
public com.valbeno.phonegenie.fullad _fullad = null;
public com.valbeno.phonegenie.fulladtobrowser _fulladtobrowser = null;
/**
 * Resets the URL and thumbnail size and creates both HTTP clients. One client mainly carries the
 * page request and the other the image request.
 */
public static String _process_globals() throws Exception{
_phoneurl = "";
_httpclient1 = new anywheresoftware.b4a.http.HttpClientWrapper();
_httpclient2 = new anywheresoftware.b4a.http.HttpClientWrapper();
_imgphoneh = 0f;
_imgphonew = 0f;
return "";
}
/**
 * Builds the whole screen from code, then either parses the cached page at once or logs the view
 * and starts the download. Views are placed in pixels derived from screen percentages and dip.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _adheight = 0;
anywheresoftware.b4a.phone.Phone _phoneobj = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _drw = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bdrw = null;
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _str = null;
String _ffile = "";
anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper _job = null;
mostCurrent._activity.setTitle("Phone Genie - Specification");
mostCurrent._functions._deletecomparecache(mostCurrent.activityBA);
_phoneobj = new anywheresoftware.b4a.phone.Phone();
_adheight = 0;
// Devices under 6 inches get the phone banner at 50 dip high; larger ones get the tablet banner at
// 90 dip. Both orientation branches give 50 dip.
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6) { 
mostCurrent._adview1.InitializeMopub_Banner(mostCurrent.activityBA,"banner","YOUR_MOPUB_BANNER_AD_UNIT_ID");
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
_adheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 }else {
_adheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 };
 }else {
mostCurrent._adview1.InitializeMopub_Banner(mostCurrent.activityBA,"banner","YOUR_MOPUB_TABLET_BANNER_AD_UNIT_ID");
_adheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
 };
// The banner is pinned to the bottom edge across the full width. Its height is later subtracted
// from the scroll view so the two do not overlap.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._adview1.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_adheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_adheight);
mostCurrent._adview1.LoadMopub_Banner();
_headercount = (int) (0);
// All three timers start disabled: timer1 repeats the image toast every 2 s, timer2 retries the
// page every 2 s, and timer3 adds the panel buttons once after 500 ms.
mostCurrent._timer1.Initialize(processBA,"timer1",(long) (2000));
mostCurrent._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._timer2.Initialize(processBA,"timer2",(long) (2000));
mostCurrent._timer2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._timer3.Initialize(processBA,"timer3",(long) (500));
mostCurrent._timer3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// In portrait the thumbnail takes a quarter of the screen width and its height follows the 184/139
// ratio; for example, 720 px wide gives 180 by about 238. In landscape it takes a third of the
// height instead; for example, 720 px high gives 240 by about 181. The spec name column is 90 dip
// in portrait and 120 dip in landscape.
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)<anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
_imgphonew = (float) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)4);
_scale = (float) (_imgphonew/(double)139);
_imgphoneh = (float) (184*_scale);
_specwidth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
 }else {
_imgphoneh = (float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)/(double)3);
_scale = (float) (_imgphoneh/(double)184);
_imgphonew = (float) (139*_scale);
_specwidth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120));
 };
// If the main screen's phone info cannot be read, the main activity is started and this one is
// finished.
try {
_phoneurl = mostCurrent._main._phoneinfo.url;
 } 
       catch (Exception e26) {
			processBA.setLastException(e26);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._main.getObject()));
mostCurrent._activity.Finish();
 };
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_drw = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_drw.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (206),(int) (48),(int) (47)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (157),(int) (4),(int) (7))});
mostCurrent._lblphonename.Initialize(mostCurrent.activityBA,"lblphonename");
mostCurrent._lblphonename.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (75),(int) (60),(int) (35)));
mostCurrent._lblphonename.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (241),(int) (240),(int) (229)));
mostCurrent._lblphonename.setTextSize((float) (16));
mostCurrent._lblphonename.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._lblphonename.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lblphonename.setText(mostCurrent._main._phoneinfo.name);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lblphonename.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
// The scroll view fills the space from the bottom of the title label to the top of the banner.
mostCurrent._scroll.Initialize2(mostCurrent.activityBA,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._lblphonename.getTop()-mostCurrent._lblphonename.getHeight()),"scroll");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scroll.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (mostCurrent._lblphonename.getTop()+mostCurrent._lblphonename.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._lblphonename.getTop()-mostCurrent._lblphonename.getHeight()-_adheight));
mostCurrent._scroll.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The panel starts 200 dip high; _handlemainpage grows it after each parsed line.
mostCurrent._scroll.getPanel().setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)));
mostCurrent._scroll.getPanel().setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._imgphone.Initialize(mostCurrent.activityBA,"imgphone");
mostCurrent._imgoverlay.Initialize(mostCurrent.activityBA,"imgoverlay");
mostCurrent._scroll.getPanel().AddView((android.view.View)(mostCurrent._imgphone.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (_imgphonew),(int) (_imgphoneh));
// The zoom overlay sits on the activity, not inside the scrolling panel, over the thumbnail's
// starting spot. _scroll_scrollchanged hides it once the content moves.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imgoverlay.getObject()),mostCurrent._scroll.getLeft(),(int) (mostCurrent._scroll.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (_imgphonew),(int) (_imgphoneh));
// The zoom icon is loaded only in portrait, matching _imgphone_click, which zooms only when the
// width does not exceed the height.
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)<anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
mostCurrent._imgoverlay.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._imgoverlay.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ic_zoom.png").getObject()));
mostCurrent._imgoverlay.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_bdrw = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._imgtop.Initialize(mostCurrent.activityBA,"imgtop");
// A 48 dip back-to-top button, placed 20 dip from the right edge and 70 dip above the bottom. It
// stays hidden until the user scrolls down.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imgtop.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
_bdrw.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ic_menu_move_up.png").getObject()));
mostCurrent._imgtop.setBackground((android.graphics.drawable.Drawable)(_bdrw.getObject()));
mostCurrent._imgtop.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imggoto.Initialize(mostCurrent.activityBA,"imggoto");
// A 48 dip jump button at 32% of the screen height, hidden at the start.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imggoto.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)*0.32),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
mostCurrent._imggoto.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._imggoto.setVisible(anywheresoftware.b4a.keywords.Common.False);
// A cached phonepage.html is parsed at once through the stream-finish handler with success true.
// Otherwise a line with the date, time and phone name is appended to logfile.log, a progress
// dialog opens, and a GET with a 10 s timeout starts under task id _mainrequestid.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),"phonepage.html")) { 
_mainresponse_streamfinish(anywheresoftware.b4a.keywords.Common.True,_mainrequestid);
 }else {
_str = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
_ffile = anywheresoftware.b4a.keywords.DateTime.Date(anywheresoftware.b4a.keywords.DateTime.getNow())+" "+anywheresoftware.b4a.keywords.DateTime.Time(anywheresoftware.b4a.keywords.DateTime.getNow());
_str.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"logfile.log",anywheresoftware.b4a.keywords.Common.True).getObject()));
_str.WriteLine(_ffile+" : "+mostCurrent._main._phoneinfo.name+" viewed");
_str.Close();
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,"Downloading specification...");
_job = new anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper();
_job.InitializeGet(_phoneurl);
_job.setTimeout((int) (10000));
_httpclient1.Initialize("httpclient1");
try {
// If starting the request throws, the exception is recorded and timer2 takes over the retries.
_httpclient1.Execute(processBA,_job,_mainrequestid);
 } 
       catch (Exception e61) {
			processBA.setLastException(e61);
mostCurrent._timer2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
/**
 * Stops only the image toast timer; any download already running keeps going.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Clears the main screen's keyword. If the main screen now points at a different phone than the
 * one shown, every view is removed and activity_create is run again with firsttime false.
 */
public static String  _activity_resume() throws Exception{
int _ind = 0;
mostCurrent._main._keyword = "";
try {
if ((mostCurrent._lblphonename.getText()).equals(mostCurrent._main._phoneinfo.name) == false) { 
mostCurrent._scroll.RemoveView();
{
final int step10 = -1;
final int limit10 = (int) (0);
// Counts down from the last view index to 0, so each removal leaves the remaining indices valid.
// With 6 views it removes at 5, 4, 3, 2, 1, 0.
for (_ind = (int) (mostCurrent._activity.getNumberOfViews()-1); (step10 > 0 && _ind <= limit10) || (step10 < 0 && _ind >= limit10) ; _ind = ((int)(0 + _ind + step10))) {
try {
mostCurrent._activity.RemoveViewAt(_ind);
 } 
       catch (Exception e11) {
			processBA.setLastException(e11); };
 }
};
_activity_create(anywheresoftware.b4a.keywords.Common.False);
return "";
 };
 } 
       catch (Exception e16) {
			// Any failure while checking or rebuilding finishes the activity.
			processBA.setLastException(e16);
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Back while the thumbnail is at least half the screen width shrinks it and consumes the key. Back
 * at a smaller size clears the phone cache and finishes. Any other key returns false, so
 * HandleKeyDelayed lets the system handle it.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._imgphone.getWidth()>=anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)) { 
_imgphone_click();
 }else if(_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._imgphone.getWidth()<anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)) { 
mostCurrent._functions._deletephonecache(mostCurrent.activityBA);
mostCurrent._activity.Finish();
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
/**
 * A view animation changes only how the view is drawn, so at its end the real width and height are
 * multiplied by _ascale. The zoomed height is capped to the visible area below the title minus 60
 * dip.
 */
public static String  _animation_animationend() throws Exception{
int _limit = 0;
mostCurrent._a1.Stop((android.view.View)(mostCurrent._imgphone.getObject()));
mostCurrent._imgphone.BringToFront();
mostCurrent._imgoverlay.BringToFront();
// The casts truncate; a 180 px width times 3.7 gives 666.
mostCurrent._imgphone.setWidth((int) (mostCurrent._imgphone.getWidth()*_ascale));
mostCurrent._imgphone.setHeight((int) (mostCurrent._imgphone.getHeight()*_ascale));
_limit = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._lblphonename.getTop()-mostCurrent._lblphonename.getHeight());
if (mostCurrent._imgphone.getHeight()>_limit) { 
mostCurrent._imgphone.setHeight((int) (_limit-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))));
 };
mostCurrent._imgoverlay.setWidth((int) (mostCurrent._imgoverlay.getWidth()*_ascale));
mostCurrent._imgoverlay.setHeight((int) (mostCurrent._imgoverlay.getHeight()*_ascale));
// A factor below 1 means a zoom-out. The height is reset to the exact _imgphoneh, which undoes
// truncation and any cap, and the zoom icon is put back.
if (_ascale<1) { 
mostCurrent._imgphone.setHeight((int) (_imgphoneh));
mostCurrent._imgoverlay.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._imgoverlay.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ic_zoom.png").getObject()));
 };
// Clearing the flag lets the next tap start a new zoom.
_animprogress = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Runs after the fade-out started by _imgtop_click or _scroll_scrollchanged, and actually hides
 * the button.
 */
public static String  _animdisappear_animationend() throws Exception{
mostCurrent._imgtop.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * The bars animate one after another: the first bar's end handler sets its real width and starts
 * a2 on bar 3, bar 3's end starts a3 on bar 5, and bar 5's end enables timer3. For example, a
 * _totalw of 200 with _vd 75 gives a 150 px bar.
 */
public static String  _animvote1_animationend() throws Exception{
mostCurrent._lblvote[(int) (1)].setWidth((int) (anywheresoftware.b4a.keywords.Common.Round(_totalw*_vd/(double)100)));
mostCurrent._a2.Start((android.view.View)(mostCurrent._lblvote[(int) (3)].getObject()));
return "";
}
public static String  _animvote3_animationend() throws Exception{
mostCurrent._lblvote[(int) (3)].setWidth((int) (anywheresoftware.b4a.keywords.Common.Round(_totalw*_vf/(double)100)));
mostCurrent._a3.Start((android.view.View)(mostCurrent._lblvote[(int) (5)].getObject()));
return "";
}
public static String  _animvote5_animationend() throws Exception{
mostCurrent._lblvote[(int) (5)].setWidth((int) (anywheresoftware.b4a.keywords.Common.Round(_totalw*_vp/(double)100)));
mostCurrent._timer3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Adds a panel to the right of the thumbnail, 17 dip further right than the voting panel would
 * start, showing hits above "N fans". It then calls _timer3_tick directly so the compare and jump
 * buttons appear at once.
 */
public static String  _fanspanel() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _maxhitslbl = null;
anywheresoftware.b4a.objects.LabelWrapper _mostwishedlbl = null;
anywheresoftware.b4a.objects.LabelWrapper _totalfanslbl = null;
_maxhitslbl = new anywheresoftware.b4a.objects.LabelWrapper();
_mostwishedlbl = new anywheresoftware.b4a.objects.LabelWrapper();
_totalfanslbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlfans.Initialize(mostCurrent.activityBA,"");
mostCurrent._scroll.getPanel().AddView((android.view.View)(mostCurrent._pnlfans.getObject()),(int) (mostCurrent._imgphone.getLeft()+mostCurrent._imgphone.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (17))),(int) (mostCurrent._imgphone.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._imgphone.getLeft()-mostCurrent._imgphone.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (17))),mostCurrent._imgphone.getHeight());
// Sent behind its siblings, so the thumbnail, which is brought to front when zooming, draws over
// it.
mostCurrent._pnlfans.SendToBack();
_totalfanslbl.Initialize(mostCurrent.activityBA,"");
_totalfanslbl.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
_totalfanslbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_totalfanslbl.setTextSize((float) (15));
_totalfanslbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_totalfanslbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_totalfanslbl.setText(_hits+anywheresoftware.b4a.keywords.Common.CRLF+_fans+" fans");
// A width and height of -1 are Android's match-parent value, so the label fills the panel.
mostCurrent._pnlfans.AddView((android.view.View)(_totalfanslbl.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
_timer3_tick();
return "";
}
/**
 * Allocates fixed-size storage: 200 spec labels, 20 header records, 6 vote labels, 4 vote strings
 * and 10 URL slots. A page with more labels or headers than that throws an index error during
 * parsing.
 */
public static String  _globals() throws Exception{
mostCurrent._lblphonename = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnl1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._imgphone = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblheader = new anywheresoftware.b4a.objects.LabelWrapper[(int) (15)];
{
int d0 = mostCurrent._lblheader.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._lblheader[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._lblspec = new anywheresoftware.b4a.objects.LabelWrapper[(int) (200)];
{
int d0 = mostCurrent._lblspec.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._lblspec[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
_lblcount = 0;
_mainrequestid = 0;
_mainrequestid = (int) (1000);
mostCurrent._headers = new com.valbeno.phonegenie.main._headertype[(int) (20)];
{
int d0 = mostCurrent._headers.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._headers[i0] = new com.valbeno.phonegenie.main._headertype();
}
}
;
_headercount = 0;
_pgpos = 0;
_pglpos = 0;
_specwidth = 0;
_scale = 0f;
_ascale = 0f;
_totalht = 0;
mostCurrent._imgtop = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imggoto = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgoverlay = new anywheresoftware.b4a.objects.ImageViewWrapper();
_animprogress = false;
_animprogress = anywheresoftware.b4a.keywords.Common.False;
_imgprogress = false;
_imgprogress = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._timer1 = new anywheresoftware.b4a.objects.Timer();
mostCurrent._timer2 = new anywheresoftware.b4a.objects.Timer();
mostCurrent._timer3 = new anywheresoftware.b4a.objects.Timer();
mostCurrent._pnlvote = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlfans = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblvote = new anywheresoftware.b4a.objects.LabelWrapper[(int) (6)];
{
int d0 = mostCurrent._lblvote.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._lblvote[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._a1 = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._a2 = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._a3 = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._a4 = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._a5 = new anywheresoftware.b4a.objects.AnimationWrapper();
_vd = 0;
_vf = 0;
_vp = 0;
_totalw = 0;
mostCurrent._lblvotecount = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._votes = new String[(int) (4)];
java.util.Arrays.fill(mostCurrent._votes,"");
_vcount = 0;
mostCurrent._dcode = new String[(int) (0)];
java.util.Arrays.fill(mostCurrent._dcode,"");
mostCurrent._gurls = new String[(int) (10)];
java.util.Arrays.fill(mostCurrent._gurls,"");
mostCurrent._phoneid = "";
mostCurrent._adview1 = new Banner();
mostCurrent._imgcompare = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgjump = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._su = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._fans = "";
mostCurrent._hits = "";
mostCurrent._fullhtml = "";
return "";
}
/**
 * Parses the downloaded page. A page without the popularity block shows blank hits and fans. Every
 * other fixed marker split expects the marker to be present: a missing one leaves too few parts,
 * and indexing them throws.
 */
public static String  _handlemainpage(anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _in) throws Exception{
String[] _lines = null;
String[] _lines2 = null;
String[] _frags = null;
String[] _data = null;
String[] _fields = null;
String[] _parts = null;
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _tr = null;
String _imgurl = "";
anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper _job2 = null;
String _bottom = "";
int _n = 0;
String _one = "";
String _val = "";
String _codestr = "";
String _tstr = "";
int _indst = 0;
int _i = 0;
String _item = "";
int _m = 0;
_lines = new String[(int) (0)];
java.util.Arrays.fill(_lines,"");
_lines2 = new String[(int) (0)];
java.util.Arrays.fill(_lines2,"");
_frags = new String[(int) (0)];
java.util.Arrays.fill(_frags,"");
_data = new String[(int) (0)];
java.util.Arrays.fill(_data,"");
_fields = new String[(int) (0)];
java.util.Arrays.fill(_fields,"");
_parts = new String[(int) (0)];
java.util.Arrays.fill(_parts,"");
_tr = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_tr.Initialize((java.io.InputStream)(_in.getObject()));
// The whole page is kept in _fullhtml, because _menubuild later searches it for the words that
// enable menu items.
mostCurrent._fullhtml = _tr.ReadAll();
// Hit and fan counts from the popularity block
try {
// Splits on the popularity marker and works in the text after it. Hits are the text between <span>
// and </span> before the first </a>. Fans are the text before </strong> in the third </i> segment.
_parts = anywheresoftware.b4a.keywords.Common.Regex.Split("light pattern help help-popularity",mostCurrent._fullhtml);
mostCurrent._dcode = anywheresoftware.b4a.keywords.Common.Regex.Split("</a>",_parts[(int) (1)]);
_data = anywheresoftware.b4a.keywords.Common.Regex.Split("<span>",mostCurrent._dcode[(int) (0)]);
_fields = anywheresoftware.b4a.keywords.Common.Regex.Split("</span>",_data[(int) (1)]);
mostCurrent._hits = _fields[(int) (0)];
mostCurrent._dcode = anywheresoftware.b4a.keywords.Common.Regex.Split("</i>",_parts[(int) (1)]);
_data = anywheresoftware.b4a.keywords.Common.Regex.Split("</strong>",mostCurrent._dcode[(int) (2)]);
mostCurrent._fans = _data[(int) (0)];
 } 
       catch (Exception e20) {
			processBA.setLastException(e20);
mostCurrent._hits = "";
mostCurrent._fans = "";
 };
// Main photo URL
_data = anywheresoftware.b4a.keywords.Common.Regex.Split("<div class=\"specs-photo-main\">",mostCurrent._fullhtml);
// Takes the text after the first src= up to the next '>', then cuts it at the first space. For
// example, src=a.jpg alt=b> gives "a.jpg alt=b" and then "a.jpg".
mostCurrent._dcode = anywheresoftware.b4a.keywords.Common.Regex.Split("src=",_data[(int) (1)]);
_data = anywheresoftware.b4a.keywords.Common.Regex.Split(">",mostCurrent._dcode[(int) (1)]);
_imgurl = "";
_imgurl = _data[(int) (0)];
if (_imgurl.indexOf(" ")!=-1) { 
_data = anywheresoftware.b4a.keywords.Common.Regex.Split(" ",_imgurl);
_imgurl = _data[(int) (0)];
 };
// The image is fetched only when the thumbnail has no bitmap yet. A cached phonethumb2800 goes
// straight to the image handler; otherwise a 20 s GET starts under task id 2800 and _imgprogress
// is set.
if (mostCurrent._imgphone.getBitmap()== null) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),"phonethumb2800")) { 
_imageresponse_streamfinish(anywheresoftware.b4a.keywords.Common.True,(int) (2800));
 }else {
_imgprogress = anywheresoftware.b4a.keywords.Common.True;
_job2 = new anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper();
_job2.InitializeGet(_imgurl);
_job2.setTimeout((int) (20000));
_httpclient2.Initialize("httpclient2");
_httpclient2.Execute(processBA,_job2,(int) (2800));
 };
 };
// Keeps the text after the specs-list div and splits it into lines. Fewer than 100 lines suggests
// the markup is packed onto few lines, so it is reformatted by _formathtml and split on CRLF
// instead.
_lines = anywheresoftware.b4a.keywords.Common.Regex.Split("<div id="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"specs-list"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+">",mostCurrent._fullhtml);
_lines2 = anywheresoftware.b4a.keywords.Common.Regex.Split("\n",_lines[(int) (1)]);
if (_lines2.length<100) { 
_lines2 = anywheresoftware.b4a.keywords.Common.Regex.Split(anywheresoftware.b4a.keywords.Common.CRLF,mostCurrent._functions._formathtml(mostCurrent.activityBA,_lines[(int) (1)]));
 };
_lblcount = (int) (0);
// _bottom holds the running bottom y of the last label as a number string, starting 5 dip below
// the image.
_bottom = BA.NumberToString((mostCurrent._imgphone.getTop()+mostCurrent._imgphone.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
// The content height starts at the same position as the first label.
_totalht = (int) (Double.parseDouble(_bottom));
{
final int step31 = 1;
final int limit31 = (int) (_lines2.length-1);
// _n is also advanced inside the loop when a value cell spans several lines, so those lines are
// not visited again.
for (_n = (int) (0) ; (step31 > 0 && _n <= limit31) || (step31 < 0 && _n >= limit31); _n = ((int)(0 + _n + step31))) {
_one = "";
_val = "";
_codestr = "";
_one = _lines2[_n];
// Parsing stops at the page's disclaimer sentence; nothing after it becomes a label.
if (_one.contains("We can not guarantee that the information on this page is 100% correct")) { 
if (true) break;
 };
// A line without <p> or </p> becomes a header label only if it contains scope=, and otherwise adds
// no label here. A line with either tag becomes one paragraph label. Both kinds then go on to the
// name and value cell checks.
if (_one.indexOf("<p>")==-1 && _one.indexOf("</p>")==-1) { 
if(_one.indexOf("scope=")!=-1) { 
// Section header
_val = mostCurrent._functions._striptags(mostCurrent.activityBA,_one).toUpperCase();
mostCurrent._lblspec[_lblcount].Initialize(mostCurrent.activityBA,"lblspec");
mostCurrent._lblspec[_lblcount].setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (241),(int) (240),(int) (229)));
mostCurrent._lblspec[_lblcount].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (75),(int) (60),(int) (35)));
mostCurrent._lblspec[_lblcount].setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._lblspec[_lblcount].setTextSize((float) (14));
mostCurrent._lblspec[_lblcount].setText(_val);
mostCurrent._scroll.getPanel().AddView((android.view.View)(mostCurrent._lblspec[_lblcount].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (Double.parseDouble(_bottom)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),(int) (mostCurrent._scroll.getPanel().getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
mostCurrent._headers[_headercount].name = mostCurrent._functions._capitalize(mostCurrent.activityBA,_val);
mostCurrent._headers[_headercount].position = mostCurrent._lblspec[_lblcount].getTop();
_headercount = (int) (_headercount+1);
// The label is added 20 dip high and then resized to its measured multi-line text height, so long
// text wraps without clipping.
_tstr = BA.NumberToString(mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lblspec[_lblcount].getObject()),mostCurrent._lblspec[_lblcount].getText()));
mostCurrent._lblspec[_lblcount].setHeight((int) (Double.parseDouble(_tstr)));
// _bottom moves to this label's bottom, and the next label goes 3 dip below it. _totalht follows
// at bottom plus 3 dip.
_bottom = BA.NumberToString((mostCurrent._lblspec[_lblcount].getTop()+Double.parseDouble(_tstr)));
_lblcount = (int) (_lblcount+1);
_totalht = (int) (Double.parseDouble(_bottom)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
 };
 }else { 
// Paragraph text
mostCurrent._lblspec[_lblcount].Initialize(mostCurrent.activityBA,"lblspec");
mostCurrent._lblspec[_lblcount].setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (241),(int) (240),(int) (229)));
mostCurrent._lblspec[_lblcount].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblspec[_lblcount].setTextSize((float) (14));
mostCurrent._lblspec[_lblcount].setText(mostCurrent._functions._striptags(mostCurrent.activityBA,_one));
mostCurrent._scroll.getPanel().AddView((android.view.View)(mostCurrent._lblspec[_lblcount].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (Double.parseDouble(_bottom)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),(int) (mostCurrent._scroll.getPanel().getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_tstr = BA.NumberToString(mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lblspec[_lblcount].getObject()),mostCurrent._lblspec[_lblcount].getText()));
mostCurrent._lblspec[_lblcount].setHeight((int) (Double.parseDouble(_tstr)));
_bottom = BA.NumberToString((mostCurrent._lblspec[_lblcount].getTop()+Double.parseDouble(_tstr)));
_lblcount = (int) (_lblcount+1);
_totalht = (int) (Double.parseDouble(_bottom)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
 };
// Specification name cell
if (_one.indexOf("class="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"ttl"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34)))!=-1) { 
// The name is the text before the value cell on the same line, stripped of tags. If the split
// gives nothing, the whole line is used.
_fields = anywheresoftware.b4a.keywords.Common.Regex.Split("<td class="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"nfo"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34)),_one);
if (_fields.length==0) { 
_tstr = mostCurrent._functions._striptags(mostCurrent.activityBA,_one);
 }else {
_tstr = mostCurrent._functions._striptags(mostCurrent.activityBA,_fields[(int) (0)]);
 };
mostCurrent._lblspec[_lblcount].Initialize(mostCurrent.activityBA,"lblspec");
mostCurrent._lblspec[_lblcount].setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (247),(int) (246),(int) (241)));
mostCurrent._lblspec[_lblcount].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (125),(int) (116),(int) (100)));
mostCurrent._lblspec[_lblcount].setTextSize((float) (14));
mostCurrent._lblspec[_lblcount].setText(_tstr);
// The name label is _specwidth wide and wraps its content (-2). It does not move _bottom, so the
// value label that follows shares its row.
mostCurrent._scroll.getPanel().AddView((android.view.View)(mostCurrent._lblspec[_lblcount].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (Double.parseDouble(_bottom)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),_specwidth,(int) (-2));
_lblcount = (int) (_lblcount+1);
 };
// Specification value cell, possibly spanning several lines
_indst = _one.indexOf("class="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"nfo"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34)));
if (_indst!=-1) { 
if (_one.indexOf("</td>",_indst)==-1) { 
_tstr = mostCurrent._functions._striptags(mostCurrent.activityBA,_one);
_n = (int) (_n+1);
_codestr = _lines2[_n];
if (_codestr.startsWith("</td>")==anywheresoftware.b4a.keywords.Common.False) { 
while (_codestr.indexOf("</td>")==-1) {
if (_tstr.length()>1) { 
_tstr = _tstr+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._functions._striptags(mostCurrent.activityBA,_codestr);
 }else {
_tstr = mostCurrent._functions._striptags(mostCurrent.activityBA,_codestr);
 };
_n = (int) (_n+1);
_codestr = _lines2[_n];
 }
;
if (_tstr.length()>1) { 
_tstr = _tstr+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._functions._striptags(mostCurrent.activityBA,_codestr);
 }else {
_tstr = mostCurrent._functions._striptags(mostCurrent.activityBA,_codestr);
 };
 };
 }else {
_tstr = mostCurrent._functions._striptags(mostCurrent.activityBA,_one);
 };
mostCurrent._lblspec[_lblcount].Initialize(mostCurrent.activityBA,"lblspec");
mostCurrent._lblspec[_lblcount].setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (247),(int) (246),(int) (241)));
mostCurrent._lblspec[_lblcount].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (125),(int) (116),(int) (100)));
mostCurrent._lblspec[_lblcount].setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._lblspec[_lblcount].setTextSize((float) (14));
mostCurrent._lblspec[_lblcount].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.TOP);
mostCurrent._lblspec[_lblcount].setText(_tstr);
// The value label starts right of the name column, at 10 + _specwidth - 5 + 3 dip, and takes the
// remaining panel width less 20 and 3 dip.
mostCurrent._scroll.getPanel().AddView((android.view.View)(mostCurrent._lblspec[_lblcount].getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))+_specwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),(int) (Double.parseDouble(_bottom)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),(int) (mostCurrent._scroll.getPanel().getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))-_specwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_tstr = BA.NumberToString(mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lblspec[_lblcount].getObject()),mostCurrent._lblspec[_lblcount].getText()));
mostCurrent._lblspec[_lblcount].setHeight((int) (Double.parseDouble(_tstr)));
_bottom = BA.NumberToString((mostCurrent._lblspec[_lblcount].getTop()+Double.parseDouble(_tstr)));
_lblcount = (int) (_lblcount+1);
_totalht = (int) (Double.parseDouble(_bottom)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
 };
// The panel height is reset after every line to the content height plus the title's bottom and 5
// dip, so the scroll range grows with the parsed content.
mostCurrent._scroll.getPanel().setHeight((int) (_totalht+mostCurrent._lblphonename.getTop()+mostCurrent._lblphonename.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
 }
};
_val = BA.NumberToString((_lblcount-2));
if (_pgpos>0) { 
_i = (int) (1);
_item = _lines2[_pgpos+_i];
while (_item.contains("title="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))) == false) {
_i = (int) (_i+1);
_item = _lines2[_pgpos+_i];
 }
;
_item = anywheresoftware.b4a.keywords.Common.Regex.Split("title="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34)),_item)[(int) (1)];
_item = _item.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+"></td>","");
mostCurrent._lblspec[_pglpos].setText(_item);
 };
// Parsing is done: the progress dialog closes and the zoom overlay shows. If the image is still
// downloading, the toast appears now and then every 2 s through timer1.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._imgoverlay.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (_imgprogress==anywheresoftware.b4a.keywords.Common.True) { 
_timer1_tick();
mostCurrent._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
// User ratings and vote count
_lines = anywheresoftware.b4a.keywords.Common.Regex.Split("\n",mostCurrent._fullhtml);
// Same line-count rule as for the spec list, applied to the whole page.
if (_lines.length<100) { 
_lines = anywheresoftware.b4a.keywords.Common.Regex.Split(anywheresoftware.b4a.keywords.Common.CRLF,mostCurrent._functions._formathtml(mostCurrent.activityBA,mostCurrent._fullhtml));
 };
_vcount = (int) (0);
{
final int step181 = 1;
final int limit181 = (int) (_lines.length-1);
for (_m = (int) (0) ; (step181 > 0 && _m <= limit181) || (step181 < 0 && _m >= limit181); _m = ((int)(0 + _m + step181))) {
// The first four lines containing <tt> fill _votes[0] to _votes[3]. If fewer exist, the loop
// simply runs to the end and later slots keep their old text.
if (_lines[_m].indexOf("<tt>")!=-1) { 
mostCurrent._votes[_vcount] = mostCurrent._functions._striptags(mostCurrent.activityBA,_lines[_m]);
_vcount = (int) (_vcount+1);
 };
if (_vcount==4) { 
if (true) break;};
 }
};
// Continues from where the ratings search stopped
{
final int step192 = 1;
final int limit192 = (int) (_lines.length-1);
for ( ; (step192 > 0 && _m <= limit192) || (step192 < 0 && _m >= limit192); _m = ((int)(0 + _m + step192))) {
// The first <dd> line at or after where the ratings search stopped holds the vote count. Text that
// is not a number makes the parse throw out of this method.
if (_lines[_m].indexOf("<dd>")!=-1) { 
_vcount = (int)(Double.parseDouble(mostCurrent._functions._striptags(mostCurrent.activityBA,_lines[_m])));
if (true) break;
 };
 }
};
// The menu is built before the fans panel, and both run only after every label exists.
_menubuild();
_fanspanel();
return "";
}
/**
 * A failed page request is logged and shown in a message box. Any response body is logged and
 * released, and no retry is started from here.
 */
public static String  _httpclient1_responseerror(anywheresoftware.b4a.http.HttpClientWrapper.HttpResponeWrapper _response,String _reason,int _statuscode,int _taskid) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("Error connecting: "+_reason+" "+BA.NumberToString(_statuscode));
anywheresoftware.b4a.keywords.Common.Msgbox("Error connecting: "+_reason+" "+BA.NumberToString(_statuscode),"Error",mostCurrent.activityBA);
if (_response!= null) { 
anywheresoftware.b4a.keywords.Common.Log(_response.GetString("UTF8"));
_response.Release();
 };
return "";
}
public static String  _httpclient1_responsesuccess(anywheresoftware.b4a.http.HttpClientWrapper.HttpResponeWrapper _response,int _taskid) throws Exception{
// switchObjectToInt gives the index of the matching value: id 1000 maps to 0 (the page) and 2800
// to 1 (the image), while other ids match no case. Each body streams asynchronously into a cache
// file and then raises MainResponse or ImageResponse stream-finish.
switch (BA.switchObjectToInt(_taskid,_mainrequestid,(int) (2800))) {
case 0: {
_response.GetAsynchronously(processBA,"MainResponse",anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),"phonepage.html",anywheresoftware.b4a.keywords.Common.False).getObject(),anywheresoftware.b4a.keywords.Common.True,_mainrequestid);
 break; }
case 1: {
// The file name includes the task id, so the 2800 request writes phonethumb2800, the name
// _handlemainpage checks for a cached thumbnail.
_response.GetAsynchronously(processBA,"ImageResponse",anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),"phonethumb"+BA.NumberToString(_taskid),anywheresoftware.b4a.keywords.Common.False).getObject(),anywheresoftware.b4a.keywords.Common.True,_taskid);
 break; }
}
;
return "";
}
/**
 * The picture could not be fetched: the slot shows noimage.jpg, as for a picture that won't decode,
 * and the download toast stops.
 */
public static String  _httpclient2_responseerror(anywheresoftware.b4a.http.HttpClientWrapper.HttpResponeWrapper _response,String _reason,int _statuscode,int _taskid) throws Exception{
if (_response!= null) { 
_response.Release();
 };
_imageresponse_streamfinish(anywheresoftware.b4a.keywords.Common.False,_taskid);
return "";
}
public static String  _httpclient2_responsesuccess(anywheresoftware.b4a.http.HttpClientWrapper.HttpResponeWrapper _response,int _taskid) throws Exception{
// Routes exactly as httpclient1 does, so a response for either task id reaches the right cache
// file whichever client carried it.
switch (BA.switchObjectToInt(_taskid,_mainrequestid,(int) (2800))) {
case 0: {
_response.GetAsynchronously(processBA,"MainResponse",anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),"phonepage.html",anywheresoftware.b4a.keywords.Common.False).getObject(),anywheresoftware.b4a.keywords.Common.True,_mainrequestid);
 break; }
case 1: {
_response.GetAsynchronously(processBA,"ImageResponse",anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),"phonethumb"+BA.NumberToString(_taskid),anywheresoftware.b4a.keywords.Common.False).getObject(),anywheresoftware.b4a.keywords.Common.True,_taskid);
 break; }
}
;
return "";
}
/**
 * Loads phonethumb plus the task id from the cache. Any load failure, whether a missing file or
 * one that will not decode, puts noimage.jpg in as the background; the success flag itself is not
 * read. The thumbnail then fades in over 1.5 s and the toast timer stops.
 */
public static String  _imageresponse_streamfinish(boolean _success,int _taskid) throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _drw = null;
_drw = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
try {
mostCurrent._imgphone.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._imgphone.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),"phonethumb"+BA.NumberToString(_taskid)).getObject()));
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
_drw.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"noimage.jpg").getObject()));
mostCurrent._imgphone.setBackground((android.graphics.drawable.Drawable)(_drw.getObject()));
 };
mostCurrent._a4.InitializeAlpha(mostCurrent.activityBA,"animalpha",(float) (0),(float) (1));
mostCurrent._a4.setDuration((long) (1500));
mostCurrent._a4.Start((android.view.View)(mostCurrent._imgphone.getObject()));
_imgprogress = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Clears the compare cache, stores this phone as the first phone in the main screen's compare
 * record, and opens the compare search screen by name.
 */
public static String  _imgcompare_click() throws Exception{
mostCurrent._functions._deletecomparecache(mostCurrent.activityBA);
mostCurrent._main._comparephones.phone1id = mostCurrent._phoneid;
mostCurrent._main._comparephones.phone1name = mostCurrent._main._phoneinfo.name;
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)("CompareSearch"));
return "";
}
public static String  _imggoto_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
int _choice = 0;
int _i = 0;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
{
final int step5 = 1;
final int limit5 = (int) (_headercount-1);
for (_i = (int) (0) ; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5))) {
_lst.Add((Object)(mostCurrent._headers[_i].name));
 }
};
// InputList returns the chosen index, or the CANCEL value when dismissed. The scroll puts the
// header a fifth of the screen below the top; for example, a header at 1500 px on a 1200 px screen
// scrolls to 1260.
_choice = anywheresoftware.b4a.keywords.Common.InputList(_lst,"Jump to",(int) (-1),mostCurrent.activityBA);
if (_choice!=anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
mostCurrent._scroll.setScrollPosition((int) (mostCurrent._headers[_choice].position-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)/(double)5));
 };
return "";
}
/**
 * Same jump list and scroll rule as the imggoto handler, for the button in the fans panel.
 */
public static String  _imgjump_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
int _choice = 0;
int _i = 0;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
{
final int step5 = 1;
final int limit5 = (int) (_headercount-1);
for (_i = (int) (0) ; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5))) {
_lst.Add((Object)(mostCurrent._headers[_i].name));
 }
};
_choice = anywheresoftware.b4a.keywords.Common.InputList(_lst,"Jump to",(int) (-1),mostCurrent.activityBA);
if (_choice!=anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
mostCurrent._scroll.setScrollPosition((int) (mostCurrent._headers[_choice].position-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)/(double)5));
 };
return "";
}
public static String  _imgoverlay_click() throws Exception{
_imgphone_click();
return "";
}
/**
 * Taps are ignored while an animation runs or in landscape. At 60% of the screen width or more it
 * zooms out by the inverted factor. Otherwise it zooms in by 3.7 when the screen is over 320 px
 * wide, by 3 when over 240, and else by 2.5.
 */
public static String  _imgphone_click() throws Exception{
if (_animprogress==anywheresoftware.b4a.keywords.Common.False && anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)<=anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
_animprogress = anywheresoftware.b4a.keywords.Common.True;
// Zoomed in: scale back down
if (mostCurrent._imgphone.getWidth()>=anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)) { 
mostCurrent._imgphone.BringToFront();
mostCurrent._imgoverlay.BringToFront();
// Inverting turns the zoom-in factor into the matching zoom-out factor, for example 3.7 into about
// 0.27.
_ascale = (float) (1/(double)_ascale);
mostCurrent._a1.InitializeScale(mostCurrent.activityBA,"animation",(float) (1),(float) (1),_ascale,_ascale);
mostCurrent._a1.setDuration((long) (500));
mostCurrent._a1.Start((android.view.View)(mostCurrent._imgphone.getObject()));
 }else {
mostCurrent._imgphone.BringToFront();
mostCurrent._imgoverlay.BringToFront();
// The zoom icon is hidden while zoomed; _animation_animationend puts it back after a zoom-out.
mostCurrent._imgoverlay.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>320) { 
_ascale = (float) (3.7f);
 }else if(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>240) { 
_ascale = (float) (3);
 }else {
_ascale = (float) (2.5);
 };
mostCurrent._a1.InitializeScale(mostCurrent.activityBA,"animation",(float) (1),(float) (1),_ascale,_ascale);
mostCurrent._a1.setDuration((long) (500));
mostCurrent._a1.Start((android.view.View)(mostCurrent._imgphone.getObject()));
 };
 };
return "";
}
public static String  _imgtop_click() throws Exception{
// Scrolls to the top, then fades the button out; the animdisappear end handler hides it.
mostCurrent._scroll.FullScroll(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._a5.InitializeAlpha(mostCurrent.activityBA,"animdisappear",(float) (1),(float) (0));
mostCurrent._a5.setDuration((long) (500));
mostCurrent._a5.Start((android.view.View)(mostCurrent._imgtop.getObject()));
return "";
}
public static String  _lblphonename_click() throws Exception{
return "";
}
public static String  _mainresponse_streamfinish(boolean _success,int _taskid) throws Exception{
// A download cut off partway is not parsed: its partial file is deleted and timer2 sends the request
// again.
if (_success == false) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),"phonepage.html");
mostCurrent._timer2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
 };
// A cached page on creation and a fresh download both reach the parser through this same call.
_handlemainpage(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),"phonepage.html"));
return "";
}
public static String  _menu_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _snd = null;
int _choice = 0;
anywheresoftware.b4a.objects.collections.List _lst = null;
int _i = 0;
// The sender is the tapped item's title, matched against this list by position, so "Share" gives
// 2. The titles must match the AddMenuItem2 texts exactly, or no case runs.
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA),"Open Browser","Jump To","Share","Read Opinions","Compare","Pictures","360\u00b0 view","In the news")) {
case 0: {
// Browser entries pass their URL through the functions module's _link2open and open the browser
// activity.
mostCurrent._functions._link2open = mostCurrent._main._phoneinfo.url;
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._fulladtobrowser.getObject()));
 break; }
case 1: {
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
_choice = (int) (-1);
{
final int step7 = 1;
final int limit7 = (int) (_headercount-1);
for (_i = (int) (0) ; (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i = ((int)(0 + _i + step7))) {
_lst.Add((Object)(mostCurrent._headers[_i].name));
 }
};
_choice = anywheresoftware.b4a.keywords.Common.InputList(_lst,"Jump to",(int) (-1),mostCurrent.activityBA);
if (_choice!=anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
mostCurrent._scroll.setScrollPosition((int) (mostCurrent._headers[_choice].position-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)/(double)5));
 };
 break; }
case 2: {
_snd = new anywheresoftware.b4a.objects.IntentWrapper();
// Builds a plain-text SEND intent with the phone name as subject and the name plus URL as body,
// wrapped in a chooser.
_snd.Initialize("android.intent.action.SEND","");
_snd.SetType("text/plain");
_snd.PutExtra("android.intent.extra.SUBJECT",(Object)(mostCurrent._main._phoneinfo.name));
_snd.PutExtra("android.intent.extra.TEXT",(Object)(mostCurrent._main._phoneinfo.name+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._main._phoneinfo.url));
_snd.WrapAsIntentChooser("Share device via");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_snd.getObject()));
 break; }
case 3: {
mostCurrent._functions._link2open = mostCurrent._gurls[(int) (0)];
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._fulladtobrowser.getObject()));
 break; }
case 4: {
mostCurrent._functions._deletecomparecache(mostCurrent.activityBA);
mostCurrent._main._comparephones.phone1id = mostCurrent._phoneid;
mostCurrent._main._comparephones.phone1name = mostCurrent._main._phoneinfo.name;
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)("CompareSearch"));
 break; }
case 5: {
mostCurrent._functions._link2open = mostCurrent._gurls[(int) (2)];
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._fulladtobrowser.getObject()));
 break; }
case 6: {
mostCurrent._functions._link2open = mostCurrent._gurls[(int) (3)];
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._fulladtobrowser.getObject()));
 break; }
case 7: {
mostCurrent._functions._link2open = mostCurrent._gurls[(int) (4)];
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._fulladtobrowser.getObject()));
 break; }
}
;
return "";
}
/**
 * Adds Jump To, Share and Open Browser unconditionally, and the other items only when the page
 * text contains their word. Each conditional item stores its target URL in _gurls, which
 * _menu_click reads by slot. Calling it twice adds duplicate items.
 */
public static String  _menubuild() throws Exception{
String[] _one = null;
anywheresoftware.b4a.phone.Phone _phone1 = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
String _aurl = "";
String _lastpart = "";
int _j = 0;
_one = new String[(int) (0)];
java.util.Arrays.fill(_one,"");
_phone1 = new anywheresoftware.b4a.phone.Phone();
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
// Overwrites the first slot of the array left by the parser's last split with the full page, so
// the word checks below search the whole page.
mostCurrent._dcode[(int) (0)] = mostCurrent._fullhtml;
_bd.setObject((android.graphics.drawable.BitmapDrawable)(_phone1.GetResourceDrawable(android.R.drawable.ic_menu_directions)));
mostCurrent._activity.AddMenuItem2("Jump To","menu",_bd.getBitmap());
_bd.setObject((android.graphics.drawable.BitmapDrawable)(_phone1.GetResourceDrawable(android.R.drawable.ic_menu_share)));
mostCurrent._activity.AddMenuItem2("Share","menu",_bd.getBitmap());
if (mostCurrent._dcode[(int) (0)].indexOf("Compare")!=-1) { 
mostCurrent._gurls[(int) (1)] = "http://www.gsmarena.com/compare.php3?idPhone1="+mostCurrent._phoneid;
_bd.setObject((android.graphics.drawable.BitmapDrawable)(_phone1.GetResourceDrawable(android.R.drawable.ic_menu_slideshow)));
mostCurrent._activity.AddMenuItem2("Compare","menu",_bd.getBitmap());
 };
_bd.setObject((android.graphics.drawable.BitmapDrawable)(_phone1.GetResourceDrawable(android.R.drawable.ic_menu_set_as)));
mostCurrent._activity.AddMenuItem2("Open Browser","menu",_bd.getBitmap());
// The last URL segment holds the phone id; the rest is the page prefix
_one = anywheresoftware.b4a.keywords.Common.Regex.Split("-",mostCurrent._main._phoneinfo.url);
_lastpart = _one[(int) (_one.length-1)];
mostCurrent._phoneid = _lastpart.replace(".php","");
_aurl = "";
{
final int step16 = 1;
final int limit16 = (int) (_one.length-2);
// Runs up to the second-to-last part; a URL without '-' leaves _aurl empty.
for (_j = (int) (0) ; (step16 > 0 && _j <= limit16) || (step16 < 0 && _j >= limit16); _j = ((int)(0 + _j + step16))) {
_aurl = _aurl+_one[_j]+"-";
 }
};
if (mostCurrent._dcode[(int) (0)].indexOf("Pictures")!=-1) { 
mostCurrent._gurls[(int) (2)] = _aurl+"pictures-"+_lastpart;
_bd.setObject((android.graphics.drawable.BitmapDrawable)(_phone1.GetResourceDrawable(android.R.drawable.ic_menu_gallery)));
mostCurrent._activity.AddMenuItem2("Pictures","menu",_bd.getBitmap());
 };
if (mostCurrent._dcode[(int) (0)].indexOf("Opinions")!=-1) { 
mostCurrent._gurls[(int) (0)] = _aurl+"reviews-"+_lastpart;
_bd.setObject((android.graphics.drawable.BitmapDrawable)(_phone1.GetResourceDrawable(android.R.drawable.ic_input_get)));
mostCurrent._activity.AddMenuItem2("Read Opinions","menu",_bd.getBitmap());
 };
if (mostCurrent._dcode[(int) (0)].indexOf("360&deg; view")!=-1) { 
mostCurrent._gurls[(int) (3)] = _aurl+"3d-spin-"+_lastpart;
_bd.setObject((android.graphics.drawable.BitmapDrawable)(_phone1.GetResourceDrawable(android.R.drawable.ic_menu_rotate)));
mostCurrent._activity.AddMenuItem2("360\u00b0 view","menu",_bd.getBitmap());
 };
if (mostCurrent._dcode[(int) (0)].indexOf("In the news")!=-1) { 
mostCurrent._gurls[(int) (4)] = "http://www.gsmarena.com/news.php3?idPhoneSearch="+mostCurrent._phoneid;
_bd.setObject((android.graphics.drawable.BitmapDrawable)(_phone1.GetResourceDrawable(android.R.drawable.ic_menu_view)));
mostCurrent._activity.AddMenuItem2("In the news","menu",_bd.getBitmap());
 };
return "";
}
public static String  _scroll_scrollchanged(int _position) throws Exception{
// The zoom overlay shows only within 5 dip of the top, since it stays fixed while the thumbnail
// scrolls away.
if (_position>anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))) { 
mostCurrent._imgoverlay.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._imgoverlay.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
// The back-to-top button fades in past 75% of the scroll view's height and fades out below it; for
// a 1000 px view the switch point is 750 px. The visibility checks keep each fade from restarting
// on every scroll event.
if (_position>mostCurrent._scroll.getHeight()*0.75 && mostCurrent._imgtop.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._imgtop.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._a5.InitializeAlpha(mostCurrent.activityBA,"",(float) (0),(float) (1));
mostCurrent._a5.setDuration((long) (500));
mostCurrent._a5.Start((android.view.View)(mostCurrent._imgtop.getObject()));
 }else if(mostCurrent._imgtop.getVisible()==anywheresoftware.b4a.keywords.Common.True && _position<mostCurrent._scroll.getHeight()*0.75) { 
mostCurrent._a5.InitializeAlpha(mostCurrent.activityBA,"animdisappear",(float) (1),(float) (0));
mostCurrent._a5.setDuration((long) (500));
mostCurrent._a5.Start((android.view.View)(mostCurrent._imgtop.getObject()));
 };
return "";
}
/**
 * Shows the toast on each tick while the image download runs; _imageresponse_streamfinish disables
 * the timer.
 */
public static String  _timer1_tick() throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Downloading image...",anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _timer2_tick() throws Exception{
anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper _job = null;
// Retries stop once any label exists. Otherwise the page is requested again with a 20 s timeout,
// and a failed start is recorded while the timer keeps retrying every 2 s.
if (_lblcount>0) { 
mostCurrent._timer2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
_job = new anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper();
_job.InitializeGet(_phoneurl);
_job.setTimeout((int) (20000));
_httpclient1.Initialize("httpclient1");
try {
_httpclient1.Execute(processBA,_job,_mainrequestid);
 } 
       catch (Exception e12) {
			processBA.setLastException(e12); };
 };
return "";
}
/**
 * Adds the compare and jump buttons at the fans panel's right side, each half of the thumbnail
 * height less 10 dip; a 238 px thumbnail gives 114 px each. Compare ends at the panel's middle and
 * jump starts 2 dip below it, both fading in. The timer disables itself after one run.
 */
public static String  _timer3_tick() throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _drw = null;
anywheresoftware.b4a.objects.AnimationWrapper _a11 = null;
int _pheight = 0;
_drw = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_a11 = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._imgcompare.Initialize(mostCurrent.activityBA,"imgcompare");
_pheight = (int) ((mostCurrent._imgphone.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))/(double)2);
mostCurrent._pnlfans.AddView((android.view.View)(mostCurrent._imgcompare.getObject()),(int) (mostCurrent._pnlfans.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),(int) (mostCurrent._pnlfans.getHeight()/(double)2-_pheight),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),_pheight);
mostCurrent._imgcompare.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ic_compare.png").getObject()));
mostCurrent._imgcompare.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._a5.InitializeAlpha(mostCurrent.activityBA,"",(float) (0),(float) (1));
mostCurrent._a5.setDuration((long) (500));
mostCurrent._a5.Start((android.view.View)(mostCurrent._imgcompare.getObject()));
mostCurrent._imgjump.Initialize(mostCurrent.activityBA,"imgjump");
mostCurrent._pnlfans.AddView((android.view.View)(mostCurrent._imgjump.getObject()),(int) (mostCurrent._pnlfans.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),(int) (mostCurrent._imgcompare.getTop()+mostCurrent._imgcompare.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),_pheight);
mostCurrent._imgjump.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ic_jump_to.png").getObject()));
mostCurrent._imgjump.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_a11.InitializeAlpha(mostCurrent.activityBA,"",(float) (0),(float) (1));
_a11.setDuration((long) (500));
_a11.Start((android.view.View)(mostCurrent._imgjump.getObject()));
mostCurrent._timer3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Splits the panel beside the thumbnail into six rows, each a sixth of the thumbnail height less
 * 10 dip. Row 0 holds the caption and the vote count, even rows the rating captions, and odd rows
 * the one-dip bars. Each bar is animated to its share of _totalw.
 */
public static String  _votingpanel() throws Exception{
int _vh = 0;
int _vt = 0;
int _i = 0;
mostCurrent._pnlvote.Initialize(mostCurrent.activityBA,"");
mostCurrent._scroll.getPanel().AddView((android.view.View)(mostCurrent._pnlvote.getObject()),(int) (mostCurrent._imgphone.getLeft()+mostCurrent._imgphone.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),(int) (mostCurrent._imgphone.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._imgphone.getLeft()-mostCurrent._imgphone.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),mostCurrent._imgphone.getHeight());
// Rows are separated by 2 dip as _vt steps down after each label.
_vh = (int) (anywheresoftware.b4a.keywords.Common.Round((mostCurrent._imgphone.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))/(double)6));
_vt = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0));
_totalw = (int) (mostCurrent._pnlvote.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._lblvote[(int) (0)].Initialize(mostCurrent.activityBA,"");
mostCurrent._lblvote[(int) (0)].setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
mostCurrent._lblvote[(int) (0)].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblvote[(int) (0)].setTextSize((float) (12));
mostCurrent._lblvote[(int) (0)].setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._lblvote[(int) (0)].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._pnlvote.AddView((android.view.View)(mostCurrent._lblvote[(int) (0)].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),_vt,(int) (mostCurrent._pnlvote.getWidth()/(double)2),_vh);
mostCurrent._lblvotecount.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblvotecount.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
mostCurrent._lblvotecount.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblvotecount.setTextSize((float) (12));
mostCurrent._lblvotecount.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._lblvotecount.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._lblvotecount.setText("Votes: "+BA.NumberToString(_vcount));
mostCurrent._pnlvote.AddView((android.view.View)(mostCurrent._lblvotecount.getObject()),(int) (mostCurrent._pnlvote.getWidth()/(double)2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),_vt,(int) (mostCurrent._pnlvote.getWidth()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),_vh);
_vt = (int) (mostCurrent._lblvote[(int) (0)].getTop()+mostCurrent._lblvote[(int) (0)].getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
{
final int step29 = 1;
final int limit29 = (int) (5);
for (_i = (int) (1) ; (step29 > 0 && _i <= limit29) || (step29 < 0 && _i >= limit29); _i = ((int)(0 + _i + step29))) {
mostCurrent._lblvote[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._lblvote[_i].setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
mostCurrent._lblvote[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblvote[_i].setTextSize((float) (12));
mostCurrent._lblvote[_i].setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._lblvote[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
// Even rows are captions, odd rows are the animated bars
if (_i%2==0) { 
mostCurrent._pnlvote.AddView((android.view.View)(mostCurrent._lblvote[_i].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),_vt,(int) (mostCurrent._pnlvote.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),_vh);
 }else {
mostCurrent._pnlvote.AddView((android.view.View)(mostCurrent._lblvote[_i].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),_vt,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),_vh);
 };
_vt = (int) (mostCurrent._lblvote[_i].getTop()+mostCurrent._lblvote[_i].getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
 }
};
mostCurrent._lblvote[(int) (1)].setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (234),(int) (76),(int) (75)));
mostCurrent._lblvote[(int) (3)].setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (54),(int) (151),(int) (222)));
mostCurrent._lblvote[(int) (5)].setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (141),(int) (207),(int) (55)));
// Ratings 1 to 3 are multiplied by ten to get a percentage, so "7.5" becomes 75. A non-numeric
// rating makes the parse throw.
_vd = (int) (Double.parseDouble(mostCurrent._votes[(int) (1)])*10);
_vf = (int) (Double.parseDouble(mostCurrent._votes[(int) (2)])*10);
_vp = (int) (Double.parseDouble(mostCurrent._votes[(int) (3)])*10);
mostCurrent._lblvote[(int) (0)].setText("Design ("+mostCurrent._votes[(int) (1)]+")");
mostCurrent._lblvote[(int) (2)].setText("Features ("+mostCurrent._votes[(int) (2)]+")");
mostCurrent._lblvote[(int) (4)].setText("Performance ("+mostCurrent._votes[(int) (3)]+")");
// Only a1 starts here; a2 and a3 are started by the end handlers of the bars before them, so the
// bars grow in sequence. The horizontal scale factor equals the bar's target width in pixels,
// because the bar starts one dip wide.
mostCurrent._a1.InitializeScale(mostCurrent.activityBA,"animvote1",(float) (1),(float) (1),(float) (anywheresoftware.b4a.keywords.Common.Round(_totalw*_vd/(double)100)),(float) (1));
mostCurrent._a1.setDuration((long) (500));
mostCurrent._a1.Start((android.view.View)(mostCurrent._lblvote[(int) (1)].getObject()));
mostCurrent._a2.InitializeScale(mostCurrent.activityBA,"animvote3",(float) (1),(float) (1),(float) (_totalw*_vf/(double)100),(float) (1));
mostCurrent._a2.setDuration((long) (500));
mostCurrent._a3.InitializeScale(mostCurrent.activityBA,"animvote5",(float) (1),(float) (1),(float) (_totalw*_vp/(double)100),(float) (1));
mostCurrent._a3.setDuration((long) (500));
return "";
}
}
