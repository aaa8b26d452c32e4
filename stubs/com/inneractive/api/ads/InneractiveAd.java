// Stand-in for the Inneractive ad SDK, which no registry serves: only the members this app calls.
// There is no ad network here, so no ad is served: every request tells its listener onIaAdFailed,
// as a network with nothing to show does, and the layout stays empty.
package com.inneractive.api.ads;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.Hashtable;

public class InneractiveAd {

	public enum IaOptionalParams {
		Key_Age, Key_Gender, Key_OptionalAdHeight, Key_OptionalAdWidth
	}

	public enum IaAdType {
		Banner
	}

	public static void displayAd(Context context, LinearLayout layout, String appId,
			IaAdType adType, int reloadSeconds, Hashtable<IaOptionalParams, String> params,
			InneractiveAdListener listener) {
		// Fails before returning, unlike the real SDK, which first requests an ad over the
		// network.
		listener.onIaAdFailed();
	}

	public static void displayInterstitialAd(Context context, LinearLayout layout, String appId,
			Hashtable<IaOptionalParams, String> params, InneractiveAdListener listener) {
		listener.onIaAdFailed();
	}
}
