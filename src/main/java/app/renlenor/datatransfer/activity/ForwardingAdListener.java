package app.renlenor.datatransfer.activity;

import com.google.android.gms.ads.AdListener;

/** Hands the interstitial's load failure on to its manager, which requests a fresh ad. */
class ForwardingAdListener extends AdListener {
	final InterstitialAdManager manager;

	ForwardingAdListener(InterstitialAdManager manager) {
		this.manager = manager;
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		this.manager.requestAd();
	}
}
