/*
 * Handles interstitial ad events for ManageDevicesActivity by closing the activity's shared static
 * progress dialog on an error, a load or a dismissal, and by showing the ad as soon as it has
 * loaded.
 */
package app.renlenor.datatransfer.activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class ManageDevicesAdListener implements InterstitialAdListener {
    final ManageDevicesActivity activity;

    ManageDevicesAdListener(ManageDevicesActivity activity) {
        this.activity = activity;
    }

    @Override // com.facebook.ads.AdListener
    public void onError(Ad ad, AdError adError) {
        // An error leaves no ad to show, so only the dialog is closed so the user is not left
        // waiting.
        ManageDevicesActivity.progressDialog.dismiss();
    }

    @Override // com.facebook.ads.AdListener
    public void onAdLoaded(Ad ad) {
        ManageDevicesActivity.progressDialog.dismiss();
        this.activity.interstitialAd.show();
    }

    @Override // com.facebook.ads.AdListener
    public void onAdClicked(Ad ad) { }

    @Override // com.facebook.ads.InterstitialAdListener
    public void onInterstitialDisplayed(Ad ad) { }

    @Override // com.facebook.ads.InterstitialAdListener
    public void onInterstitialDismissed(Ad ad) {
        ManageDevicesActivity.progressDialog.dismiss();
    }

    @Override // com.facebook.ads.AdListener
    public void onLoggingImpression(Ad ad) { }
}
