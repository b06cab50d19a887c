/*
 * Shows a text stream list in a fragment with a toolbar and a selection action mode, and covers
 * the screen with a loading dialog while a Facebook interstitial loads in onCreate. A
 * TextStreamAdListener is given this activity, and onDestroy frees the ad and closes the dialog.
 * Back first ends an active list selection before leaving, while the toolbar's home button
 * finishes the activity at once.
 */
package app.renlenor.datatransfer.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import app.renlenor.datatransfer.base.BaseActivity;
import app.renlenor.datatransfer.fragment.TextStreamListFragment;
import app.renlenor.datatransfer.ui.callback.ActionModeHost;

import com.cmlido.transfer.R;
import com.facebook.ads.InterstitialAd;
import com.genonbeta.android.framework.widget.PowerfulActionMode;

public class TextStreamActivity extends BaseActivity implements ActionModeHost
{

	private PowerfulActionMode actionMode;
	private TextStreamListFragment listFragment;
	/**
	 * Static, so code outside the instance can reach it; onCreate sets it first and onDestroy
	 * dismisses it.
	 */
	public static ProgressDialog loadingDialog;
	public InterstitialAd interstitialAd;

	@Override
	public PowerfulActionMode getActionMode()
	{
		return actionMode;
	}

	@Override
	public void onBackPressed()
	{
		// While the list's selection callback is active in the action mode, back finishes it; only
		// otherwise does the activity handle it.
		if (this.actionMode.hasActive(this.listFragment.getSelectionCallback()))
			this.actionMode.finish(this.listFragment.getSelectionCallback());
		else
			super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_text_stream);
		// Indeterminate and not cancelable, so touching outside it or pressing back cannot close
		// it; it stays until code dismisses it.
		TextStreamActivity.loadingDialog = ProgressDialog.show(this, "Loading...", "Please wait...", true, false);

        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.finter));
        this.interstitialAd.loadAd();
        this.interstitialAd.setAdListener(new TextStreamAdListener(this));

		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		actionMode = findViewById(R.id.action_mode);
		// Both this and actionMode are read by onBackPressed, so they must be set here.
		listFragment = (TextStreamListFragment) getSupportFragmentManager().findFragmentById(R.id.activity_text_stream_fragment);

		if (getSupportActionBar() != null)
		{
			getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_white_24dp);
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}

		actionMode.setOnSelectionTaskListener(new TextStreamSelectionListener(this, toolbar));
	}
	@Override
	public void onDestroy() {
		if (this.interstitialAd != null) {
			this.interstitialAd.destroy();
		}
		loadingDialog.dismiss();
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		if (item.getItemId() == android.R.id.home)
		{
			finish();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
}
