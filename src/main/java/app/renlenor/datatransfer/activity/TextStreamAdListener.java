package app.renlenor.datatransfer.activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class TextStreamAdListener implements InterstitialAdListener {
	final TextStreamActivity activity;

	TextStreamAdListener(TextStreamActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onError(Ad ad, AdError adError) {
		TextStreamActivity.loadingDialog.dismiss();
	}

	@Override
	public void onAdLoaded(Ad ad) {
		TextStreamActivity.loadingDialog.dismiss();
		this.activity.interstitialAd.show();
	}

	@Override
	public void onAdClicked(Ad ad) { }

	@Override
	public void onInterstitialDisplayed(Ad ad) { }

	@Override
	public void onInterstitialDismissed(Ad ad) {
		TextStreamActivity.loadingDialog.dismiss();
	}

	@Override
	public void onLoggingImpression(Ad ad) { }
}
