// Stand-in for the genonbeta framework's PowerfulActionMode (not served here): a bar that runs one
// selection callback at a time.
package com.genonbeta.android.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.Toolbar;

public class PowerfulActionMode extends Toolbar {
	private Callback callback;
	private OnSelectionTaskListener listener;

	public PowerfulActionMode(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void start(Callback callback) {
		this.callback = callback;
		setVisibility(VISIBLE);
		listener.onSelectionTask(true, this);
	}

	public void finish(Callback callback) {
		if (hasActive(callback)) {
			this.callback = null;
			callback.onFinish(this);
			setVisibility(GONE);
			listener.onSelectionTask(false, this);
		}
	}

	public boolean hasActive(Callback callback) {
		return callback != null && callback == this.callback;
	}

	public void setOnSelectionTaskListener(OnSelectionTaskListener listener) {
		this.listener = listener;
	}

	public interface Callback
	{
		void onFinish(PowerfulActionMode actionMode);
	}

	public interface OnSelectionTaskListener
	{
		void onSelectionTask(boolean started, PowerfulActionMode actionMode);
	}
}
