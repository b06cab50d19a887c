package app.renlenor.datatransfer.activity;

import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;
import android.widget.*;
import androidx.appcompat.widget.Toolbar;
import com.cmlido.transfer.R;
import com.google.android.gms.ads.InterstitialAd;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ActivitiesTest {
	int failures;

	TextStreamActivity openTextStream() {
		TextStreamActivity activity = Robolectric.buildActivity(TextStreamActivity.class).setup().get();
		ShadowLooper.idleMainLooper();
		assertSame(TextStreamActivity.loadingDialog, ShadowDialog.getLatestDialog());
		assertFalse(TextStreamActivity.loadingDialog.isShowing());
		return activity;
	}

	static void waitForAds() {
		ShadowLooper.idleMainLooper(InterstitialAd.DELAY_MILLIS, TimeUnit.MILLISECONDS);
	}

	@Test
	public void textStreamListsSelectsAndCloses() {
		Robolectric.buildActivity(TextStreamActivity.class).create().destroy();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		TextStreamActivity empty = openTextStream();
		assertEquals(0, ((ListView) empty.findViewById(android.R.id.list)).getCount());
		empty.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
		assertTrue(empty.isFinishing());

		RuntimeEnvironment.getApplication().openOrCreateDatabase("texts.db", 0, null)
				.execSQL("INSERT INTO texts VALUES (?), (?)", new Object[]{"first", "second"});
		TextStreamActivity activity = openTextStream();
		Toolbar toolbar = activity.findViewById(R.id.toolbar);
		ListView list = activity.findViewById(android.R.id.list);
		assertTrue(activity.getSupportActionBar() != null && toolbar.getNavigationIcon() != null);
		assertEquals("second", ((TextView) list.getChildAt(1)).getText().toString());

		list.getChildAt(0).performLongClick();
		assertTrue(list.isItemChecked(0) && toolbar.getVisibility() == View.GONE);
		activity.onBackPressed();
		assertFalse(list.isItemChecked(0) || activity.isFinishing());
		assertEquals(View.VISIBLE, toolbar.getVisibility());

		TextStreamActivity.loadingDialog.show();
		new TextStreamAdListener(activity).onAdLoaded(activity.interstitialAd);
		assertFalse(TextStreamActivity.loadingDialog.isShowing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void manageDevicesBannerReloadsAfterEachFailure() {
		Robolectric.buildActivity(ManageDevicesActivity.class).create().destroy();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		ManageDevicesActivity activity = Robolectric.buildActivity(ManageDevicesActivity.class).setup().get();
		ShadowLooper.idleMainLooper();
		assertSame(activity.adView, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
		assertSame(ManageDevicesActivity.progressDialog, ShadowDialog.getLatestDialog());
		assertFalse(ManageDevicesActivity.progressDialog.isShowing());
		for (int i = 0; i < 2; i++) {
			waitForAds();
			assertTrue(ShadowLooper.getShadowMainLooper().getNextScheduledTaskTime().toMillis() > 0);
		}
	}

	@Test
	public void interstitialManagerLoadsAgainAfterFailure() {
		InterstitialAdManager manager = InterstitialAdManager.getInstance();
		manager.initialize(RuntimeEnvironment.getApplication());
		manager.interstitialAd.setAdListener(new ForwardingAdListener(manager) {
			@Override
			public void onAdFailedToLoad(int errorCode) {
				failures++;
				super.onAdFailedToLoad(errorCode);
			}
		});
		manager.requestAd();
		waitForAds();
		assertTrue(failures == 1 && manager.interstitialAd.isLoading());
		waitForAds();
		assertEquals(2, failures);
	}
}
