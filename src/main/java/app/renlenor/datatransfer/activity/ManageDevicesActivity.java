package app.renlenor.datatransfer.activity;

import android.app.ProgressDialog;
import android.os.Bundle;

import app.renlenor.datatransfer.base.BaseActivity;

import com.cmlido.transfer.R;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ManageDevicesActivity extends BaseActivity
{
	public static ProgressDialog progressDialog;
	public InterstitialAd interstitialAd;
	public AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		adView = new AdView(this);
		setContentView(adView);
		ManageDevicesActivity.progressDialog = ProgressDialog.show(this, "Loading...", "Please wait...", true, false);

		interstitialAd = new InterstitialAd(this, getResources().getString(R.string.finter));
		this.interstitialAd.loadAd();
		this.interstitialAd.setAdListener(new ManageDevicesAdListener(this));

		adView.setAdListener(new AdFailureFallbackListener(this));
		adView.loadAd(new AdRequest.Builder().build());
	}

	@Override
	public void onDestroy() {
		if (this.interstitialAd != null) {
			this.interstitialAd.destroy();
		}
		progressDialog.dismiss();
		super.onDestroy();
	}
}
