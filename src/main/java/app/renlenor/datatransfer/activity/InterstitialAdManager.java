/*
 * Lazily creates one shared holder for an interstitial ad; initialize builds the ad from a context
 * and a fixed ad unit id, and requestAd then loads it on demand.
 */
package app.renlenor.datatransfer.activity;

import android.content.Context;

import com.google.android.gms.ads.InterstitialAd;

public class InterstitialAdManager{
    /**
     * Created on the first getInstance call and returned unchanged by every later call.
     */
    static InterstitialAdManager instance;
    public InterstitialAd interstitialAd;
    boolean pending;

    public static InterstitialAdManager getInstance()
    {
        if (instance == null)
        {
            instance = new InterstitialAdManager();
        }
        return instance;
    }

    public void requestAd()
    {
        // Does nothing before initialize has created the ad, or while it is loading or loaded.
        if (interstitialAd!=null && !interstitialAd.isLoading() && !interstitialAd.isLoaded())
            interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    /**
     * Must run before requestAd can load anything, since interstitialAd stays null until this
     * method sets it.
     */
    public void initialize(Context context)
    {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        requestAd();
        interstitialAd.setAdListener(new ForwardingAdListener(this));
        requestAd();
    }
}
