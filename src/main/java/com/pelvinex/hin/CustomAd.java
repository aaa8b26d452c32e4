/*
 * Requests ads from the Inneractive library into a given layout, and creating an instance is
 * enough to start the request. The two-argument constructor asks for a 320 by 50 banner and passes
 * this object as the listener, whose callbacks all do nothing. The three-argument constructor asks
 * for an interstitial. That ad's own listener finishes the hosting activity when the ad is
 * dismissed or fails to load.
 */
package com.pelvinex.hin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.Display;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.inneractive.api.ads.InneractiveAd;
import com.inneractive.api.ads.InneractiveAdListener;

import java.util.Hashtable;

public class CustomAd implements InneractiveAdListener {

	
	private Context context; 
	private LinearLayout linear;
	
	
	
	@SuppressLint("NewApi")
	public CustomAd(Context context,LinearLayout linear) {
		
		
		this.context = context;
		this.linear = linear;
		
		Display display = ((WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

		display.getWidth();
		display.getHeight();
		
		
		 // Targeting values are passed as strings, keyed by the library's optional parameter enum;
		 // the height and width here request a 320 by 50 banner.
		 Hashtable<InneractiveAd.IaOptionalParams, String> yourTargetingParams = new Hashtable<InneractiveAd.IaOptionalParams, String>(); 
		 
		 
		 yourTargetingParams.put(InneractiveAd.IaOptionalParams.Key_Age, "27");
		 
		 yourTargetingParams.put(InneractiveAd.IaOptionalParams.Key_OptionalAdHeight, "50");
		 yourTargetingParams.put(InneractiveAd.IaOptionalParams.Key_OptionalAdWidth,"320");
		 
		 InneractiveAd.displayAd(this.context, linear, "YOUR_APP_ID", InneractiveAd.IaAdType.Banner, 30, yourTargetingParams, this);

		    
	}

	
	
	public CustomAd(Context context,LinearLayout linear,String string) {
		
		
		this.context = context;
		
		
    
		 Hashtable<InneractiveAd.IaOptionalParams, String> yourTargetingParams = new Hashtable<InneractiveAd.IaOptionalParams, String>(); 
		 yourTargetingParams.put(InneractiveAd.IaOptionalParams.Key_Gender, "M");
		 // Here the context must be an Activity, because dismissal and failure cast it and call
		 // finish; any other Context throws ClassCastException there.
		 InneractiveAd.displayInterstitialAd(context, linear, "YOUR_APP_ID",yourTargetingParams , new InneractiveAdListener() {
			
			@Override
			public void onIaDismissScreen() {
				// Closing the interstitial also closes the screen that showed it.
				Activity act = (Activity) CustomAd.this.context;
				act.finish();
			}
			
			@Override
			public void onIaDefaultAdReceived() {
				
			}
			
			@Override
			public void onIaAdResizeClosed() {
				
			}
			
			@Override
			public void onIaAdResize() {
				
			}
			
			@Override
			public void onIaAdReceived() {
				
			}
			
			@Override
			public void onIaAdFailed() {
				// A failed load ends the screen the same way a dismissal does.
				Activity act = (Activity) CustomAd.this.context;
				act.finish();
			}
			
			@Override
			public void onIaAdExpandClosed() {
				
			}
			
			@Override
			public void onIaAdExpand() {
				
			}
			
			@Override
			public void onIaAdClicked() {
				
			}
		});
		 
		 

		    
	}
	
	@Override
	public void onIaAdClicked() {
		
	}

	@Override
	public void onIaAdExpand() {
		
	}

	@Override
	public void onIaAdExpandClosed() {
		
	}

	@Override
	public void onIaAdFailed() {
		
	}

	@Override
	public void onIaAdReceived() {
		
	}

	@Override
	public void onIaAdResize() {
		
	}

	@Override
	public void onIaAdResizeClosed() {
		
	}

	@Override
	public void onIaDefaultAdReceived() {
		
	}

	@Override
	public void onIaDismissScreen() {
		
	}

}
