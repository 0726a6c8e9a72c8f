package com.mopub;

import android.app.Activity;

import anywheresoftware.b4a.BA;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

/**
 * Call PreloadMopub_Interstitial before ShowMopub_Interstitial; showing does nothing until the ad is ready.
 */

@BA.ShortName("MopubInterstitial")
@BA.ActivityObject
public class Interstitial
        extends Activity 
		implements MoPubInterstitial.InterstitialAdListener {
	private String eventName;
	private BA ba;
    private MoPubInterstitial mInterstitial;
	
	
	/**
	 * Sets every field that the callbacks and the other methods rely on, so it must run before any
	 * of them.
	 */
	public void InitializeMopub_Interstitial(BA ba,String EventName,String MoPub_AdUnitID) {
		this.mInterstitial = new MoPubInterstitial(ba.activity, MoPub_AdUnitID);	
		this.ba = ba;
	// Lowercased prefix, for example "Full" gives "full_mopub_interstitial_loaded".
	this.eventName = EventName.toLowerCase(BA.cul);
		// This object is the listener, and callbacks also pass it as the event sender.
		this.mInterstitial.setInterstitialAdListener(this);
		
	}
	@Override
	public void onInterstitialLoaded(MoPubInterstitial interstitial) {
		// Unlike the banner, these events pass true for allow-during-pause.
		ba.raiseEvent2(this, true, eventName + "_mopub_interstitial_loaded", false);
	}
	@Override
	public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
		
		  ba.raiseEvent2(this, true, eventName + "_mopub_interstitial_failed", false);
	}
	@Override
	public void onInterstitialShown(MoPubInterstitial interstitial) {
		
		 ba.raiseEvent2(this, true, eventName + "_mopub_interstitial_shown", false);
	}
	@Override
	public void onInterstitialClicked(MoPubInterstitial interstitial) {
		ba.raiseEvent2(this, true, eventName + "_mopub_interstitial_clicked", false);
	}
	@Override
	public void onInterstitialDismissed(MoPubInterstitial interstitial) {
		 // Only the dismissed event goes through raiseEventFromDifferentThread, with no target
		 // module, no parameters and no callback.
		 ba.raiseEventFromDifferentThread(this, null, 0, eventName + "_mopub_interstitial_dismissed", false, null);
		
	}
	
public void PreloadMopub_Interstitial() {
		this.mInterstitial.load();
	}
  public void ShowMopub_Interstitial() {
	    // The null check covers a call made before initialization. isReady stays false until a
	    // preload has succeeded, so an early show is silently skipped.
	    if (mInterstitial != null && mInterstitial.isReady()) {
	    	  mInterstitial.show();	
	    }
  }
	
	public void DestroysMopub_Interstitial() {
		// This reads mInterstitial directly, so it needs InitializeMopub_Interstitial to have run
		// first.
		this.mInterstitial.destroy();
	}

}
