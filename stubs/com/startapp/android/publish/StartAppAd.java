// Stand-in for the StartApp ad SDK, which no open registry serves: initialising it and asking
// for an ad do nothing, so no ad is shown.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {

	public StartAppAd(Context context) {
	}

	public static void init(Context context, String developerId, String appId) {
	}

	public void showAd() {
	}
}
