// Stand-in for the Facebook Audience Network SDK (not served here). With no ad server every load
// fails: onError reaches the listener on the main thread after loadAd() has returned.
package com.facebook.ads;

import android.content.Context;
import android.os.*;

public class InterstitialAd implements Ad {
	private InterstitialAdListener listener;

	public InterstitialAd(Context context, String placementId) { }

	public void loadAd() {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (listener != null)
				listener.onError(this, new AdError());
		});
	}

	public void setAdListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	public void show() { }

	public void destroy() {
		listener = null;
	}
}
