package app.renlenor.datatransfer.ui.callback;

import com.genonbeta.android.framework.widget.PowerfulActionMode;

public interface ActionModeHost
{
	PowerfulActionMode getActionMode();
}
