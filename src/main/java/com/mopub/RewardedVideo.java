/*
 * Drives MoPub's rewarded video through its static API. Initialization sets up rewarded video for
 * the calling activity and installs one listener, which turns each callback into a B4A event named
 * from a lowercased prefix. Preload and show take the ad unit id on every call, and the same id
 * should be used for both. Results arrive only as events: loadsuccess or loadfailure after a
 * preload, then started, completed and closed, or playbackerror, after a show. The pause and
 * resume methods forward the activity lifecycle to MoPub.
 */
package com.mopub;

import android.app.Activity;

import anywheresoftware.b4a.BA;

import com.mopub.common.MoPub;
import com.mopub.common.MoPubReward;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubRewardedVideoListener;

import java.util.Set;

@BA.ShortName("MopubRewardedVideo")
@BA.ActivityObject
public class RewardedVideo
        extends Activity{

private String eventName;


private MoPubRewardedVideoListener rewardedVideoListener;


/**
 * Initialize Rewarded Video.
 */
	
public void InitializeMopub_RewardedVideo(final BA ba, final String EventName) {
        // MoPub rewarded video initialize method
         MoPub.initializeRewardedVideo( ba.activity );
         // The create lifecycle call is forwarded here so that the later pause and resume calls
         // follow it.
         MoPub.onCreate(ba.activity);
         eventName = EventName.toLowerCase(BA.cul);
         // The listener is kept in a field because each callback uses it as the event sender.
         rewardedVideoListener = new MoPubRewardedVideoListener() {
             @Override
             public void onRewardedVideoLoadSuccess(String adUnitId) {
            	  ba.raiseEvent2(rewardedVideoListener, true, eventName  + "_mopub_rewardedvideo_loadsuccess", false );
             }

             @Override
             public void onRewardedVideoLoadFailure(String adUnitId, MoPubErrorCode errorCode) {
            	 ba.raiseEvent2(rewardedVideoListener, true, eventName  + "_mopub_rewardedvideo_loadfailure", false );
              }

             @Override
             public void onRewardedVideoStarted(String adUnitId) {
            	 ba.raiseEvent2(rewardedVideoListener, true, eventName  + "_mopub_rewardedvideo_started", false );
             }

             @Override
             public void onRewardedVideoPlaybackError(String adUnitId, MoPubErrorCode errorCode) {
            	 ba.raiseEvent2(rewardedVideoListener, true, eventName  + "_mopub_rewardedvideo_playbackerror", false );
             }

             @Override
             public void onRewardedVideoClosed(String adUnitId) {
            	 ba.raiseEvent2(rewardedVideoListener, true, eventName  + "_mopub_rewardedvideo_closed", false );
             }

             @Override
             public void onRewardedVideoCompleted(Set<String> adUnitIds, MoPubReward reward) {
            	 // Only the completed event carries parameters: the reward's success flag, label
            	 // and amount, for example true, "coins", 10.
            	 ba.raiseEvent2(rewardedVideoListener, true, eventName  + "_mopub_rewardedvideo_completed", false, reward.isSuccessful(), reward.getLabel(), reward.getAmount() );
             }
         };
         // eventName is assigned before the listener is registered, because every callback builds
         // its event name from it.
         MoPub.setRewardedVideoListener( rewardedVideoListener );
}
         
/**
 * This returns at once, and the outcome arrives later as a loadsuccess or loadfailure event for
 * this unit.
 */
public void PreloadMopub_RewardedVideo( String MoPub_AdUnitId ) {
	 MoPub.loadRewardedVideo(MoPub_AdUnitId);
         }

public void ShowMopub_RewardedVideo( String MoPub_AdUnitId ) {
    MoPub.showRewardedVideo(MoPub_AdUnitId);
}

/**
 * Call this method from BA Activity_Pause event
 */
public void OnPauseMoPub_RewardedVideo(BA ba){
	MoPub.onPause(ba.activity);
	}
/**
 * Call this method from BA Activity_Resume event
 */
public void OnResumeMoPub_RewardedVideo(BA ba){
	MoPub.onResume(ba.activity);
}
}
