package com.mopub;

import anywheresoftware.b4a.BA;

import com.appbrain.AppBrain;
import com.google.android.gms.ads.AdRequest;
import com.mopub.common.logging.MoPubLog;
import com.tapjoy.TJConnectListener;
import com.tapjoy.Tapjoy;

import java.util.Hashtable;

@BA.ShortName("MopubSpecial")
@BA.ActivityObject
public class Special {
	
/**
 * Initializes AppBrain, registering the given test device if one is set.
 */
	
public void AddToMopub_Appbrain(BA ba, String Testing_HashID){

	       // A null or empty id skips test-device registration but still initializes AppBrain.
	       if (Testing_HashID != null && ! Testing_HashID.isEmpty() ) {
	       AppBrain.addTestDevice(Testing_HashID);
	       }
	       AppBrain.init(ba.context);
		       
	       
}	
	
/**
 * Builds an AdMob test ad request for the emulator and the given test device.
 */
public void AdMob_Test(BA ba, String Testing_HashID){

// The built request is discarded and never returned or loaded, so calling this has no effect
// outside the builder.
AdRequest adRequest = new AdRequest.Builder()

        .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
        .addTestDevice(Testing_HashID )
        .build();
}



	/**
	 * Connects to Tapjoy with the given SDK key, logging the result.
	 */
	
	public void AddToMopub_Tapjoy(BA ba,String TapjoySDKkey){
		  TJConnectListener connectListener = new TJConnectListener(){
		        @Override
		        public void onConnectSuccess() {
		            MoPubLog.d("Tapjoy connected");
		        }
		        
		        @Override
		        public void onConnectFailure() {
		            MoPubLog.d("Tapjoy failed to connect");
		        }
		    };
		    // An empty options table connects with default settings. Connection results are only
		    // logged, and no event is raised to the caller.
		    Hashtable< String, ? > hashtb = new Hashtable<String, String>();
		    Tapjoy.connect(ba.context, TapjoySDKkey, hashtb, connectListener);
		}
	
}
