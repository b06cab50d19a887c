// Stand-in for Google Mobile Ads (play-services-ads is not served here). With no ad server every
// load fails with no fill, told to the listener on the main thread after a network's delay.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.*;

public class InterstitialAd {
	public static final long DELAY_MILLIS = 5000;
	private AdListener listener;
	private boolean loading;

	public InterstitialAd(Context context) { }

	public void setAdUnitId(String adUnitId) { }

	public void loadAd(AdRequest request) {
		loading = true;
		new Handler(Looper.getMainLooper()).postDelayed(() -> {
			loading = false;
			if (listener != null)
				listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
		}, DELAY_MILLIS);
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public boolean isLoading() {
		return loading;
	}

	/** Never, with no ad server. */
	public boolean isLoaded() {
		return false;
	}
}
