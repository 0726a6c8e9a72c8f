/*
 * Runs a search screen for choosing the second phone of a comparison. The user's keyword is sent
 * as a query to gsmarena.com, and the returned HTML page is saved in the internal cache, parsed,
 * and shown as a grid of image-and-name tiles inside a scroll view. Tapping a tile, or a search
 * that lands straight on one phone's page, stores that phone's name and id in main's comparephones
 * and starts the compare activity. Android lifecycle calls are passed to the B4A runtime through
 * processBA, which raises the underscore-named subs below; these subs share state through static
 * fields and mostCurrent. Each download arrives in two stages: a success callback streams the body
 * to a cache file, and a stream-finish callback reads that file back.
 */
package com.valbeno.phonegenie;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can add menu items and route events here; the static subs
 * further down reach this instance's views only through mostCurrent.
 */
public class comparesearch extends Activity implements B4AActivity{
	/**
	 * The instance currently in front. It is set in onCreate and onResume and cleared in onPause,
	 * so static subs and delayed runnables test it before touching any view.
	 */
	public static comparesearch mostCurrent;
	/**
	 * Set to true by the first WaitForLayout pass that sees a measured layout, which stops any
	 * further polling.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create event of the process has been raised; only while it is
	 * true does onCreate build processBA and set the device scale.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;

    /**
     * Held weakly so that a paused but unfinished instance can be finished when a new one is
     * created, without keeping the old one from being collected.
     */
    public static WeakReference<Activity> previousOne;
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.valbeno.phonegenie", "com.valbeno.phonegenie.comparesearch");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// A different instance that was left paused but not finished is closed, so only one
			// copy of this screen stays alive.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (comparesearch).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
        
		mostCurrent = this;
        // Cleared because the activity-level BA for this instance is only built after the first
        // layout pass.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The content view has no size yet, so the rest of creation is handed to WaitForLayout,
        // which first runs 5 ms later.
        WaitForLayout wl = new WaitForLayout();
	    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout reports a non-zero width. It then pins the layout
	 * params to the measured size and calls afterFirstLayout. It stops silently if a pass already
	 * finished or no instance is current.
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
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity-level BA, raises globals and then activity_create with the isFirst flag,
	 * and then performs the first resume itself, because onResume does not post a resume while
	 * activityBA is still null. The second mostCurrent check stops that resume if another instance
	 * took over while activity_create ran.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.valbeno.phonegenie", "com.valbeno.phonegenie.comparesearch");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.valbeno.phonegenie.comparesearch", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals, which live in main, are set up before this activity's globals, so
        // main's keyword and comparephones are ready when activity_create reads them.
        initializeProcessGlobals();
        initializeGlobals();
        
        BA.LogInfo("** Activity (comparesearch) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (comparesearch) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu only exists from API 11, so it is looked up by reflection and any
        // failure is just printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }

	/**
	 * Items are collected here first, and onCreateOptionsMenu later turns each one into a platform
	 * menu item.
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
            // The home button is enabled only when a handler sub exists; reflection lets this run
            // where ActionBar is absent, and a failure is only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Reflection keeps this from failing on older API levels.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}
	 @Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // Only this item id is routed to the home-click sub; any other item is left to the
        // platform.
        if (item.getItemId() == 16908332) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
        }
        @Override
        public boolean onPrepareOptionsMenu(Menu menu) {
            super.onPrepareOptionsMenu(menu);
            // The hook runs on every menu preparation, and true is always returned so the menu is
            // displayed.
            processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
            return true;
            
        }
     @Override
     protected void onStart() {
         super.onStart();
         processBA.runHook("onstart", this, null);
     }
     @Override
     protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }
     public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a sub with this name exists, so focus changes cost nothing
       // otherwise.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * One listener is created per menu item. It holds the lowercase event name it raises and
	 * passes the item title as the sender.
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
		return comparesearch.class;
	}
    /**
     * Cached checks of whether the key subs exist. Null means not yet checked, so each name is
     * looked up once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // When a keypress sub exists, Back on API 18 and later is consumed at once and the sub
            // runs on a later handler message. Other keys run the sub immediately and are consumed
            // only if its result says so.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
            		android.os.Build.VERSION.SDK_INT >= 18) {
            	HandleKeyDelayed hk = new HandleKeyDelayed();
            	hk.kc = keyCode;
            	BA.handler.post(hk);
            	return true;
            }
            else {
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
    	int kc;
    	public void run() {
    		runDirectly(kc);
    	}
    	/**
    	 * The sub's result decides the outcome: null or true consumes the key; false on Back
    	 * finishes the activity; false on any other key returns false, so onKeyDown passes the key
    	 * to the platform.
    	 */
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
            // A null or true result from the keyup sub consumes the key. A false result leaves
            // every key, Back included, to the platform.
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
		// The new intent replaces the stored one, so later getIntent calls see it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause that comes before afterFirstLayout has run has no runtime state to tear down.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (comparesearch) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing tells the pause sub whether the screen is closing for good or only going to
        // the background.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // While paused, static subs and delayed runnables see mostCurrent as null and do nothing.
        mostCurrent = null;
        // Only an instance that may come back is remembered, so the next onCreate can finish it if
        // a fresh instance replaces it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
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
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume is posted rather than raised here, so it runs after onResume returns and
        	// only if this instance is still current then.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Raises activity_resume on a later handler message, but only if the instance it was created
      * for is still mostCurrent. A pause or a newer instance in between makes it do nothing.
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
            BA.LogInfo("** Activity (comparesearch) Resume **");
			processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
     }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // The runtime receives the full result first; the hook is given only the two codes, not
        // the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	/**
	 * Process-wide globals belong to the package's main class and are reached by reflection. Any
	 * failure stops creation with a RuntimeException.
	 */
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.http.HttpClientWrapper _httpclient1 = null;
/**
 * Request id of the search-page download. Image requests use the tile index as their id instead,
 * and responses are routed by comparing the id with this value.
 */
public static int _mainrequestid = 0;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lvresults = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblinfo = null;
/**
 * Running y position in pixels. While the header and the grid are built, it holds the bottom edge
 * of the last view placed.
 */
public static int _pact = 0;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _cline = null;
/**
 * Parsed results indexed by tile number, each holding a phone's url and name. Every tile view's
 * tag is an index into this array.
 */
public com.valbeno.phonegenie.search._phonetype[] _phonedata = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtsearch = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsearch = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scroll = null;
/**
 * Tile image width in pixels, set in activity_create from 75 dip; the image height is set from 100
 * dip.
 */
public static int _imagew = 0;
public static int _imageh = 0;
/**
 * Name labels and images per tile, indexed the same way as phonedata and imgurls.
 */
public anywheresoftware.b4a.objects.LabelWrapper[] _lblphone = null;
public anywheresoftware.b4a.objects.ImageViewWrapper[] _imgphone = null;
/**
 * Horizontal gap in pixels between tiles and at both screen edges.
 */
public static int _padding = 0;
public static int _imageperrow = 0;
/**
 * Number of tiles laid out by the last parse; imagedownload loops over indexes 0 to pcount minus
 * 1.
 */
public static int _pcount = 0;
/**
 * Image address for each tile, read by imagedownload when no cached file exists.
 */
public static String[] _imgurls = null;
/**
 * Set when an image request could not be started, so that the timer tries again.
 */
public static boolean _missing = false;
public anywheresoftware.b4a.objects.AnimationWrapper _a4 = null;
/**
 * Ticks every 3 seconds after a results page is laid out, and retries image downloads while
 * missing is set.
 */
public anywheresoftware.b4a.objects.Timer _timer1 = null;
public com.mopub.Banner _adview1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _adpanel1 = null;
/**
 * The app's other modules: this screen reads main's keyword and comparephones, calls helpers in
 * functions, and starts compare, phone or main.
 */
public com.valbeno.phonegenie.main _main = null;
public com.valbeno.phonegenie.phone _phone = null;
public com.valbeno.phonegenie.search _search = null;
public com.valbeno.phonegenie.compare _compare = null;
public com.valbeno.phonegenie.searchpic _searchpic = null;
public com.valbeno.phonegenie.news _news = null;
public com.valbeno.phonegenie.rumour _rumour = null;
public com.valbeno.phonegenie.functions _functions = null;
public com.valbeno.phonegenie.about _about = null;
public com.valbeno.phonegenie.fullad _fullad = null;
public com.valbeno.phonegenie.fulladtobrowser _fulladtobrowser = null;

/**
 * Builds the screen from top to bottom: a banner pinned to the bottom edge, a 40 dip title, then a
 * search field with a Search label beside it, using pact to track the bottom of the last view
 * added. It also works out the grid geometry, and if a search page is already cached it calls
 * refresh to rebuild the results. Any exception sends the user to main and closes this screen.
 */
public static String  _activity_create(boolean _firstrun) throws Exception{
int _adheight = 0;
int _searchw = 0;
int _buttonw = 0;
try {
// Screens with an approximate size under 6 get the phone banner at 50 dip; larger screens get the
// tablet banner at 90 dip.
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6) { 
mostCurrent._adview1.InitializeMopub_Banner(mostCurrent.activityBA,"banner","YOUR_MOPUB_PHONE_AD_UNIT_ID");
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
_adheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 }else {
_adheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 };
 }else {
mostCurrent._adview1.InitializeMopub_Banner(mostCurrent.activityBA,"banner","YOUR_MOPUB_TABLET_AD_UNIT_ID");
_adheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
 };
// The banner's top is the full screen height minus its own height. For example, on a 1920 px tall
// screen at density 3, a 150 px banner starts at y = 1770.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._adview1.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_adheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_adheight);
mostCurrent._adview1.LoadMopub_Banner();
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._activity.setTitle("Phone Genie - Compare Search");
mostCurrent._lbltitle.Initialize(mostCurrent.activityBA,"lbltitle");
mostCurrent._lbltitle.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (75),(int) (60),(int) (35)));
mostCurrent._lbltitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (241),(int) (240),(int) (229)));
mostCurrent._lbltitle.setTextSize((float) (16));
mostCurrent._lbltitle.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._lbltitle.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The title contains the first phone's name; activity_resume compares it with the same text to
// tell whether that phone has changed.
mostCurrent._lbltitle.setText("Compare "+mostCurrent._main._comparephones.phone1name+" with");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lbltitle.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
// pact becomes the bottom of the view just added, which is the title, computed as its top plus its
// height.
_pact = mostCurrent._activity.GetView((int) (mostCurrent._activity.getNumberOfViews()-1)).getTop()+mostCurrent._activity.GetView((int) (mostCurrent._activity.getNumberOfViews()-1)).getHeight();
// The screen width is split 70/30 between the search field and the Search label.
_searchw = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*0.7);
_buttonw = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*0.3);
mostCurrent._txtsearch.Initialize(mostCurrent.activityBA,"txtsearch");
mostCurrent._txtsearch.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (75),(int) (60),(int) (35)));
mostCurrent._txtsearch.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._txtsearch.setHint("Enter search keyword");
mostCurrent._txtsearch.setTextSize((float) (17));
mostCurrent._txtsearch.setForceDoneButton(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txtsearch.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._txtsearch.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (_pact+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),_searchw,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._lblsearch.Initialize(mostCurrent.activityBA,"lblsearch");
mostCurrent._lblsearch.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (75),(int) (60),(int) (35)));
mostCurrent._lblsearch.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (241),(int) (240),(int) (229)));
mostCurrent._lblsearch.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._lblsearch.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lblsearch.setTextSize((float) (17));
mostCurrent._lblsearch.setText("Search");
// The label starts 2 dip to the right of the field and is 4 dip narrower than its 30 percent
// share, which leaves a margin on each side.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lblsearch.getObject()),(int) (mostCurrent._txtsearch.getLeft()+mostCurrent._txtsearch.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(int) (_pact+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(int) (_buttonw-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
// pact now holds the bottom of the Search label, which is where refresh places the results.
_pact = mostCurrent._activity.GetView((int) (mostCurrent._activity.getNumberOfViews()-1)).getTop()+mostCurrent._activity.GetView((int) (mostCurrent._activity.getNumberOfViews()-1)).getHeight();
_imagew = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75));
_imageh = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100));
// Tiles per row are counted at 80 dip each and rounded down. For example, a screen 1080 px wide at
// density 3 gives 1080 / 240 = 4.5, so 4 tiles.
_imageperrow = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
// The leftover width is split into imageperrow plus one equal gaps. Continuing the example: (1080
// − 4 × 225) / 5 = 36 px.
_padding = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(_imagew*_imageperrow))/(double)(_imageperrow+1));
// A results page saved by an earlier search is shown again without a new network request.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),"searchpage.html")) {
_refresh();
 };
 } 
catch (Exception e52) {
			processBA.setLastException(e52);
// On any failure during creation, main is started and this screen is closed.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._main.getObject()));
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Back clears the comparison cache through functions and closes the screen. The false result lets
 * HandleKeyDelayed handle Back in the same way and leaves any other key to the platform.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._functions._deletecomparecache(mostCurrent.activityBA);
mostCurrent._activity.Finish();
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Image retries stop while the screen is not visible.
mostCurrent._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _activity_resume() throws Exception{
int _i = 0;
// If the title no longer matches the text activity_create would build now, the first phone has
// changed. In that case the scroll view and every activity view are removed and the screen is
// rebuilt with firstRun false. Either way, the search field then shows main's current keyword.
if ((mostCurrent._lbltitle.getText()).equals("Compare "+mostCurrent._main._comparephones.phone1name+" with") == false) { 
mostCurrent._scroll.RemoveView();
{
final int step4 = -1;
final int limit4 = (int) (0);
// Views are removed from the last index down to 0, so each removal leaves the indexes still to be
// removed valid.
for (_i = (int) (mostCurrent._activity.getNumberOfViews()-1); (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
try {
// A view that cannot be removed is recorded as the last exception and skipped, so the remaining
// views are still removed.
mostCurrent._activity.RemoveViewAt(_i);
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
 };
 }
};
_activity_create(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._txtsearch.setText(mostCurrent._main._keyword);
return "";
}
/**
 * Creates fresh wrappers for every view and buffer each time the activity is created. The tile
 * arrays hold 100 entries each and are filled with empty objects, so indexing them never returns
 * null.
 */
public static String  _globals() throws Exception{
mostCurrent._httpclient1 = new anywheresoftware.b4a.http.HttpClientWrapper();
_mainrequestid = (int) (0);
// The final id is 1000. Tile indexes stay below 100 because the tile arrays hold 100 entries, so
// image request ids cannot equal it.
_mainrequestid = (int) (1000);
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lvresults = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._lblinfo = new anywheresoftware.b4a.objects.LabelWrapper();
_pact = 0;
mostCurrent._cline = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._phonedata = new com.valbeno.phonegenie.search._phonetype[(int) (100)];
{
int d0 = mostCurrent._phonedata.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._phonedata[i0] = new com.valbeno.phonegenie.search._phonetype();
}
}
;
mostCurrent._txtsearch = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lblsearch = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._scroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_imagew = 0;
_imageh = 0;
mostCurrent._lblphone = new anywheresoftware.b4a.objects.LabelWrapper[(int) (100)];
{
int d0 = mostCurrent._lblphone.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._lblphone[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._imgphone = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (100)];
{
int d0 = mostCurrent._imgphone.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgphone[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
_padding = 0;
_imageperrow = 0;
_pcount = 0;
_imgurls = new String[(int) (100)];
java.util.Arrays.fill(_imgurls,"");
mostCurrent._a4 = new anywheresoftware.b4a.objects.AnimationWrapper();
_missing = false;
mostCurrent._timer1 = new anywheresoftware.b4a.objects.Timer();
mostCurrent._adview1 = new com.mopub.Banner();
mostCurrent._adpanel1 = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Reads the whole page and picks one of three cases from marker text: no phones found, a page that
 * is not a results list, or a results list. It is called both for a fresh download and for a page
 * cached earlier.
 */
public static String  _handlemainpage(anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _inputstream) throws Exception{
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _txr = null;
String[] _phonemateb = null;
String[] _phonematea = null;
String[] _hrefsplit = null;
String[] _imgsplit = null;
String[] _nameb = null;
String[] _endb = null;
String[] _phonesplit = null;
String _striptag = "";
String[] _stripa = null;
String _p2 = "";
String[] _name2 = null;
String _url2 = "";
String[] _urlsplit = null;
String _id2 = "";
int _i = 0;
int _totalrow = 0;
int _p = 0;
int _pmax = 0;
anywheresoftware.b4a.agraham.reflection.Reflection _rf = null;
int _maxheight = 0;
int _height = 0;
int _top = 0;
int _left = 0;
int _k = 0;
_txr = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_phonemateb = new String[(int) (0)];
java.util.Arrays.fill(_phonemateb,"");
_hrefsplit = new String[(int) (0)];
java.util.Arrays.fill(_hrefsplit,"");
_imgsplit = new String[(int) (0)];
java.util.Arrays.fill(_imgsplit,"");
_nameb = new String[(int) (0)];
java.util.Arrays.fill(_nameb,"");
_endb = new String[(int) (0)];
java.util.Arrays.fill(_endb,"");
_txr.Initialize((java.io.InputStream)(_inputstream.getObject()));
final String _content = _txr.ReadAll();
if (_content.indexOf("No phones found!")>-1) { 
// With zero results, only the title changes and the progress dialog is closed.
mostCurrent._lbltitle.setText("Search results : 0");
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 }else if(_content.indexOf("Phone Finder results")==-1) { 
 // The search led straight to a single phone's page: compare with that phone.
_phonemateb = anywheresoftware.b4a.keywords.Common.Regex.Split("user reviews and opinions"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+"><a href="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34))),_content);
// The link that follows the reviews marker, cut at its closing quote and with "-reviews" removed,
// is the phone page's path.
_p2 = anywheresoftware.b4a.keywords.Common.Regex.Split(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34))),_phonemateb[(int) (1)])[(int) (0)].replace("-reviews","");
_nameb = anywheresoftware.b4a.keywords.Common.Regex.Split("<title>",_content);
_endb = anywheresoftware.b4a.keywords.Common.Regex.Split("</title>",_nameb[(int) (1)]);
// The phone name is the title text before the first " - ".
_name2 = anywheresoftware.b4a.keywords.Common.Regex.Split(" - ",_endb[(int) (0)]);
_url2 = "http://www.gsmarena.com/"+_p2;
_urlsplit = anywheresoftware.b4a.keywords.Common.Regex.Split("-",_url2);
// The id is the last dash-separated part of the url with ".php" removed; for example,
// "abc_x-1234.php" gives "1234".
_id2 = _urlsplit[_urlsplit.length-1].replace(".php","");
mostCurrent._main._comparephones.phone2name = _name2[(int) (0)];
mostCurrent._main._comparephones.phone2id = _id2;
mostCurrent._functions._deletecomparecache(mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._compare.getObject()));
mostCurrent._activity.Finish();
 }else {
 // Results list: lay out image and name of each phone in rows of imageperrow.
_phonemateb = anywheresoftware.b4a.keywords.Common.Regex.Split("<div class="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+"makers"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+">",_content);
// Only the maker block is split into links. Element 0 of phonesplit is the text before the first
// link, so tile links start at index 1.
_phonematea = anywheresoftware.b4a.keywords.Common.Regex.Split("</div>",_phonemateb[(int) (1)]);
_phonesplit = anywheresoftware.b4a.keywords.Common.Regex.Split("<a href=",_phonematea[(int) (0)]);
_i = 0;
_totalrow = 0;
_p = 0;
_pmax = 0;
_pcount = (int) (0);
_rf = new anywheresoftware.b4a.agraham.reflection.Reflection();
_maxheight = 0;
_top = 0;
// The first row starts 5 dip below the top of the scroll panel.
_top = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5));
_left = 0;
try {
// The row count is rounded up, so a partly filled last row is still visited.
_totalrow = (int) (anywheresoftware.b4a.keywords.Common.Ceil(_phonesplit.length/(double)_imageperrow));
_p = (int) (1);
{
final int step31 = 1;
final int limit31 = _totalrow;
for (_i = (int) (1); (step31 > 0 && _i <= limit31) || (step31 < 0 && _i >= limit31); _i = ((int)(0 + _i + step31)) ) {
_maxheight = (int) (0);
_left = (int) (0);
// pmax is the last link index of the current row; with 4 tiles per row, the rows cover links 1–4,
// 5–8, and so on.
_pmax = (int) (_p+_imageperrow-1);
{
final int step35 = 1;
final int limit35 = _pmax;
for (_k = _p; (step35 > 0 && _k <= limit35) || (step35 < 0 && _k >= limit35); _k = ((int)(0 + _k + step35)) ) {
// Splitting on ">" gives the quoted href in piece 0 and the img tag in piece 1; the second
// space-separated token of that tag, with "src=" removed, is the image url.
_hrefsplit = anywheresoftware.b4a.keywords.Common.Regex.Split(">",_phonesplit[_k]);
mostCurrent._phonedata[_pcount].url = "http://www.gsmarena.com/"+_hrefsplit[(int) (0)].replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34))),"");
_imgsplit = anywheresoftware.b4a.keywords.Common.Regex.Split(" ",_hrefsplit[(int) (1)]);
_imgurls[_pcount] = _imgsplit[(int) (1)].replace("src=","");
_striptag = mostCurrent._functions._striptags(mostCurrent.activityBA,_phonesplit[_k]);
_stripa = anywheresoftware.b4a.keywords.Common.Regex.Split(">",_striptag);
// The name is the text after the first ">" in the tag-stripped link piece, trimmed.
mostCurrent._phonedata[_pcount].name = _stripa[(int) (1)].trim();
// The image and its label share the phoneclick event and carry the tile index as their tag, so a
// tap on either one selects the same phone.
mostCurrent._imgphone[_pcount].Initialize(mostCurrent.activityBA,"phoneclick");
mostCurrent._imgphone[_pcount].setTag((Object)(_pcount));
// Tiles are placed at x = left + padding, and left grows by padding + imagew for each tile. With
// the numbers above, the x positions are 36, 297, 558 and 819 px.
mostCurrent._scroll.getPanel().AddView((android.view.View)(mostCurrent._imgphone[_pcount].getObject()),(int) (_left+_padding),_top,_imagew,_imageh);
mostCurrent._lblphone[_pcount].Initialize(mostCurrent.activityBA,"phoneclick");
mostCurrent._lblphone[_pcount].setTag((Object)(_pcount));
mostCurrent._lblphone[_pcount].setTextSize((float) (14));
mostCurrent._lblphone[_pcount].setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (241),(int) (240),(int) (229)));
mostCurrent._lblphone[_pcount].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (75),(int) (60),(int) (35)));
mostCurrent._lblphone[_pcount].setText(mostCurrent._phonedata[_pcount].name);
mostCurrent._lblphone[_pcount].setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._lblphone[_pcount].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The label sits directly under the image, is imagew wide, and is given height -2 so it wraps its
// text; DoEvents lets layout run before its height is read.
mostCurrent._scroll.getPanel().AddView((android.view.View)(mostCurrent._lblphone[_pcount].getObject()),(int) (_left+_padding),(int) (_top+_imageh),_imagew,(int) (-2));
anywheresoftware.b4a.keywords.Common.DoEvents();
 // Measured label height after layout; the row takes the tallest one.
_rf.Target = (Object)(mostCurrent._lblphone[_pcount].getObject());
_height = (int) (BA.ObjectToNumber(_rf.RunMethod("getHeight")));
if (_maxheight<_height) { 
_maxheight = _height;
 };
_left = (int) (_left+_padding+_imagew);
_pcount = (int) (_pcount+1);
 }
};
// The next row starts just after this row's links.
_p = (int) (_p+_imageperrow);
{
final int step56 = 1;
final int limit56 = _pmax;
// Trace for the first row with 4 tiles: pmax is 4, so this loop sets lblphone[0] to lblphone[3] to
// the row's tallest height and exits with k = 5.
for (_k = (int) (_pmax-_imageperrow+1); (step56 > 0 && _k <= limit56) || (step56 < 0 && _k >= limit56); _k = ((int)(0 + _k + step56)) ) {
mostCurrent._lblphone[(int) (_k-1)].setHeight(_maxheight);
 }
};
// k − 2 is therefore the last label of the row (lblphone[3] in the trace), and the next row starts
// 30 dip below its bottom.
_top = (int) (mostCurrent._lblphone[(int) (_k-2)].getTop()+mostCurrent._lblphone[(int) (_k-2)].getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
 }
};
 } 
       catch (Exception e86) {
			processBA.setLastException(e86);
 // The last row is usually incomplete; level the labels placed so far.
{
final int step83 = 1;
final int limit83 = (int) (_phonesplit.length-1);
for (_k = (int) (_pmax-_imageperrow+1); (step83 > 0 && _k <= limit83) || (step83 < 0 && _k >= limit83); _k = ((int)(0 + _k + step83)) ) {
mostCurrent._lblphone[(int) (_k-1)].setHeight(_maxheight);
 }
};
 } 
       ;
// The panel shrinks from its 10000 dip starting height to the bottom of the last label plus 30
// dip; that bottom is the label's measured height plus the top of the last view in the panel.
_rf.Target = (Object)(mostCurrent._lblphone[(int) (_pcount-1)].getObject());
_pact = (int) ((double)(BA.ObjectToNumber(_rf.RunMethod("getHeight")))+mostCurrent._scroll.getPanel().GetView((int) (mostCurrent._scroll.getPanel().getNumberOfViews()-1)).getTop());
mostCurrent._scroll.getPanel().setHeight((int) (_pact+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))));
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// The 3 second retry timer starts before the first download pass, so images whose requests fail to
// start are tried again.
mostCurrent._timer1.Initialize(processBA,"timer",(long) (3000));
mostCurrent._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_imagedownload();
 };
return "";
}
/**
 * Routes a response by its request id. The id equal to mainrequestid streams the body into
 * searchpage.html and later raises MainResponse_StreamFinish. Any other id is a tile index; its
 * body is written to "search" plus the id, so request 3 writes "search3", and
 * ImageResponse_StreamFinish is raised with the same id.
 */
public static String  _httpclient1_responsesuccess(anywheresoftware.b4a.http.HttpClientWrapper.HttpResponeWrapper _response,int _requestid) throws Exception{
try {
switch (BA.switchObjectToInt(_requestid,_mainrequestid)) {
case 0: {
_response.GetAsynchronously(processBA,"MainResponse",(java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),"searchpage.html",anywheresoftware.b4a.keywords.Common.False).getObject()),anywheresoftware.b4a.keywords.Common.True,_mainrequestid);
 break; }
default: {
_response.GetAsynchronously(processBA,"ImageResponse",(java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),"search"+BA.NumberToString(_requestid),anywheresoftware.b4a.keywords.Common.False).getObject()),anywheresoftware.b4a.keywords.Common.True,_requestid);
 break; }
}
;
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
 };
return "";
}
/**
 * Goes through tiles 0 to pcount minus 1. A cached image file becomes the tile's background, or
 * the noimage asset if the file will not load. Otherwise, if the view shows no bitmap, a GET with
 * a 10 s timeout is sent using the tile index as request id. missing is cleared at the start and
 * set again when any request cannot be started.
 */
public static String  _imagedownload() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bm = null;
anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper _job = null;
_missing = anywheresoftware.b4a.keywords.Common.False;
{
final int step2 = 1;
final int limit2 = (int) (_pcount-1);
for (_i = (int) (0); (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),"search"+BA.NumberToString(_i))) {
_bm = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
try {
_bm.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),"search"+BA.NumberToString(_i)).getObject()));
mostCurrent._imgphone[_i].setBackground((android.graphics.drawable.Drawable)(_bm.getObject()));
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
_bm.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"noimage.jpg").getObject()));
mostCurrent._imgphone[_i].setBackground((android.graphics.drawable.Drawable)(_bm.getObject()));
 };
 }else {
if (mostCurrent._imgphone[_i].getBitmap()== null) { 
_job = new anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper();
_job.InitializeGet(_imgurls[_i]);
_job.setTimeout((int) (10000));
try {
// Each image request gets a new client registered under the httpclient1 event prefix, so its reply
// reaches the same success handler as the page request.
mostCurrent._httpclient1 = new anywheresoftware.b4a.http.HttpClientWrapper();
mostCurrent._httpclient1.Initialize("httpclient1");
mostCurrent._httpclient1.Execute(processBA,_job,_i);
 } 
       catch (Exception e20) {
			processBA.setLastException(e20);
_missing = anywheresoftware.b4a.keywords.Common.True;
 };
 };
 };
 }
};
return "";
}
/**
 * Shows the downloaded image for the tile given by requestId, or the noimage asset if the file
 * cannot be decoded, then fades the tile in from transparent over 1.5 s. The view is initialized
 * first if needed, so the fallback always has a view to attach to.
 */
public static String  _imageresponse_streamfinish(boolean _success,int _requestid) throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bm = null;
_bm = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
try {
_bm.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),"search"+BA.NumberToString(_requestid)).getObject()));
mostCurrent._imgphone[_requestid].setBackground((android.graphics.drawable.Drawable)(_bm.getObject()));
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
_bm.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"noimage.jpg").getObject()));
if (mostCurrent._imgphone[_requestid].IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._imgphone[_requestid].Initialize(mostCurrent.activityBA,"phoneclick");
 };
mostCurrent._imgphone[_requestid].setBackground((android.graphics.drawable.Drawable)(_bm.getObject()));
 };
mostCurrent._a4.InitializeAlpha(mostCurrent.activityBA,"animalpha",(float) (0),(float) (1));
mostCurrent._a4.setDuration((long) (1500));
mostCurrent._a4.Start((android.view.View)(mostCurrent._imgphone[_requestid].getObject()));
return "";
}
/**
 * An empty field shows an error box and returns focus to the field; otherwise the search runs
 * exactly as it does for the Done key.
 */
public static String  _lblsearch_click() throws Exception{
if ((mostCurrent._txtsearch.getText()).equals("")) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Enter search keyword","Error",mostCurrent.activityBA);
mostCurrent._txtsearch.RequestFocus();
 }else {
_txtsearch_enterpressed();
 };
return "";
}
public static String  _lvresults_itemclick(int _position,Object _value) throws Exception{
String[] _s = null;
_s = new String[(int) (0)];
java.util.Arrays.fill(_s,"");
// The value is expected in the form "path>name": the part before the first ">" is appended to the
// site address and the part after it, trimmed, is the name.
_s = anywheresoftware.b4a.keywords.Common.Regex.Split(">",BA.ObjectToString(_value));
mostCurrent._main._phoneinfo.name = _s[(int) (1)].trim();
mostCurrent._main._phoneinfo.url = "http://www.gsmarena.com/"+_s[(int) (0)];
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._phone.getObject()));
return "";
}
public static String  _mainresponse_streamfinish(boolean _success,int _requestid) throws Exception{
// A download cut off partway is not parsed, and its partial file is deleted so that no later open
// reads it.
if (_success == false) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),"searchpage.html");
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.Msgbox("Error connecting","Error",mostCurrent.activityBA);
return "";
 };
// Only a fully downloaded file reaches the parser, and it is read back from the cache.
_handlemainpage(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),"searchpage.html"));
return "";
}
/**
 * The sender is whichever image or label was tapped. Its tag is the tile index into phonedata, and
 * the id is taken from the url the same way as in handlemainpage.
 */
public static String  _phoneclick_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _vw = null;
String[] _str = null;
String _id = "";
_vw = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_str = new String[(int) (0)];
java.util.Arrays.fill(_str,"");
_id = "";
_vw.setObject((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_str = anywheresoftware.b4a.keywords.Common.Regex.Split("-",mostCurrent._phonedata[(int) (BA.ObjectToNumber(_vw.getTag()))].url);
_id = _str[(int) (_str.length-1)].replace(".php","");
mostCurrent._main._comparephones.phone2name = mostCurrent._phonedata[(int) (BA.ObjectToNumber(_vw.getTag()))].name;
mostCurrent._main._comparephones.phone2id = _id;
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._compare.getObject()));
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Replaces the results area with a new scroll view between the search row and the banner, then
 * fills it. A cached page is parsed directly; otherwise a progress dialog is shown and the page is
 * requested with a 20 s timeout under mainrequestid. The panel starts 10000 dip tall so rows can
 * be placed before handlemainpage sets the real height.
 */
public static String  _refresh() throws Exception{
String _url = "";
anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper _job = null;
if (mostCurrent._scroll.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._scroll.RemoveView();
 };
// The results start below the Search label, whatever pact held before.
_pact = (int) (mostCurrent._lblsearch.getTop()+mostCurrent._lblsearch.getHeight());
mostCurrent._scroll.Initialize(mostCurrent.activityBA,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_pact));
// The height is the screen height minus pact, 2 dip and the banner height, so the scroll view ends
// above the banner.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scroll.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (_pact+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_pact-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))-mostCurrent._adview1.getHeight()));
mostCurrent._scroll.getPanel().setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10000)));
// The keyword is URL-encoded for the query string, so spaces become "+".
_url = "http://www.gsmarena.com/results.php3?sQuickSearch=yes&sName="+java.net.URLEncoder.encode(mostCurrent._main._keyword,"UTF-8");
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),"searchpage.html")) {
_handlemainpage(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),"searchpage.html"));
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,"Searching "+mostCurrent._main._keyword+"...");
_job = new anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper();
_job.InitializeGet(_url);
_job.setTimeout((int) (20000));
mostCurrent._httpclient1.Initialize("httpclient1");
mostCurrent._httpclient1.Execute(processBA,_job,_mainrequestid);
 };
return "";
}
/**
 * Each tick retries the image downloads while some request failed to start; once none are missing,
 * the timer turns itself off.
 */
public static String  _timer_tick() throws Exception{
if (_missing) { 
_imagedownload();
 }else {
mostCurrent._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Runs only for non-empty text. It hides the keyboard, trims the field in place, and stores the
 * result as main's keyword so later resumes show it. It then clears the comparison cache through
 * functions and searches again.
 */
public static String  _txtsearch_enterpressed() throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
if ((mostCurrent._txtsearch.getText()).equals("") == false) { 
_p = new anywheresoftware.b4a.phone.Phone();
_p.HideKeyboard(mostCurrent._activity);
mostCurrent._txtsearch.setText(mostCurrent._txtsearch.getText().trim());
mostCurrent._main._keyword = mostCurrent._txtsearch.getText();
mostCurrent._functions._deletecomparecache(mostCurrent.activityBA);
_refresh();
 };
return "";
}
}
