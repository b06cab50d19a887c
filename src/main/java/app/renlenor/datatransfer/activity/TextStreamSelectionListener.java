package app.renlenor.datatransfer.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.genonbeta.android.framework.widget.PowerfulActionMode;

class TextStreamSelectionListener implements PowerfulActionMode.OnSelectionTaskListener {
	final Toolbar toolbar;

	TextStreamSelectionListener(TextStreamActivity activity, Toolbar toolbar) {
		this.toolbar = toolbar;
	}

	@Override
	public void onSelectionTask(boolean started, PowerfulActionMode actionMode) {
		toolbar.setVisibility(started ? View.GONE : View.VISIBLE);
	}
}
