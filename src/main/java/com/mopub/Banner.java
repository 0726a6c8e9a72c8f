/*
 * Wraps a MoPub banner view as a B4A view object and turns its listener callbacks into B4A events
 * named from a lowercased prefix. InitializeMopub_Banner must run first, because it creates the
 * wrapped view, sets its ad unit and installs the listener. LoadMopub_Banner and
 * DestroyMoPub_Banner then act on that same view.
 */
package com.mopub;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

@BA.Author("SampleDev")

/**
 * Wraps a MoPub banner view.
 */

@BA.ShortName("MopubBanner")
@BA.ActivityObject
@BA.Version(4.61f)
public class Banner
        extends ViewWrapper<MoPubView> {

	    
/**
 * Initializes the Mopub Banner.
 */
	
	public void InitializeMopub_Banner(final  BA ba, final String EventName,String MoPub_AdUnitId) {
		MoPubView  moPubView = new MoPubView(ba.context);
		// The view must be stored here, before any getObject call, because every later step reads
		// the wrapped view back through getObject.
		setObject(moPubView);
		    getObject().setAdUnitId(MoPub_AdUnitId);	
		    super.Initialize(ba,EventName);
	
		
{
	// The prefix is lowercased once and captured by the listener, so "TopAd" gives events such as
	// "topad_mopub_banner_loaded".
	final String eventName = EventName.toLowerCase(BA.cul);
		getObject().setBannerAdListener(new MoPubView.BannerAdListener() {
			
@Override
public void onBannerLoaded(MoPubView banner) {
// Arguments are sender, allow-during-pause false, event name and no error if the sub is missing;
// no extra parameters are passed.
ba.raiseEvent2(getObject(), false, eventName  + "_mopub_banner_loaded", false );
}
@Override
public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
// The error code is not forwarded, so the B4A sub only learns that loading failed.
ba.raiseEvent2(getObject(), false, eventName  + "_mopub_banner_failed", false );
}	
@Override
public void onBannerClicked(MoPubView banner) {
ba.raiseEvent2(getObject(), false, eventName  + "_mopub_banner_clicked", false );
}
@Override
public void onBannerExpanded(MoPubView banner) {
ba.raiseEvent2(getObject(), false, eventName  + "_mopub_banner_expanded", false );
}
@Override
public void onBannerCollapsed(MoPubView banner) {
ba.raiseEvent2(getObject(), false, eventName  + "_mopub_banner_collapsed", false );
}

});
	
	    
		
		}	
}


public void LoadMopub_Banner() {
	getObject().loadAd();
}


/**
 * Call this method from BA Activity_Destroy event.
 */
public void DestroyMoPub_Banner() {
	getObject().destroy();
}

}
