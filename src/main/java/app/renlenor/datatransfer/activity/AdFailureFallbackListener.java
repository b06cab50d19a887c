/*
 * Reacts to banner ad events for ManageDevicesActivity: when a load fails it at once asks the
 * activity's adView for a fresh ad, and every other callback is left empty.
 */
package app.renlenor.datatransfer.activity;

import com.google.android.gms.ads.AdListener;

class AdFailureFallbackListener extends AdListener {
    /**
     * Kept so the failure callback can reach the activity's adView field.
     */
    final ManageDevicesActivity activity;

    AdFailureFallbackListener(ManageDevicesActivity activity) {
        this.activity = activity;
    }

    // Requests a new ad whenever loading fails
    @Override // com.google.android.gms.ads.AdListener
    public void onAdFailedToLoad(int errorCode) {
        this.activity.adView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    @Override // com.google.android.gms.ads.AdListener
    public void H() { }

    @Override // com.google.android.gms.ads.AdListener
    public void a() { }

    @Override // com.google.android.gms.ads.AdListener
    public void c() { }

    @Override // com.google.android.gms.ads.AdListener
    public void d() { }

    @Override // com.google.android.gms.ads.AdListener
    public void e() { }
}
