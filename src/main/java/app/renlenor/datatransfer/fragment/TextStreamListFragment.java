package app.renlenor.datatransfer.fragment;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import androidx.fragment.app.ListFragment;

import app.renlenor.datatransfer.ui.callback.ActionModeHost;

import com.genonbeta.android.framework.widget.PowerfulActionMode;

/** The texts in the app's database; a long press selects a row and starts the action mode. */
public class TextStreamListFragment extends ListFragment
{
	private final PowerfulActionMode.Callback selectionCallback = actionMode -> {
		getListView().clearChoices();
		getListView().requestLayout();
	};

	public PowerfulActionMode.Callback getSelectionCallback()
	{
		return selectionCallback;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);

		SQLiteDatabase database = requireContext().openOrCreateDatabase("texts.db", 0, null);
		database.execSQL("CREATE TABLE IF NOT EXISTS texts (text TEXT NOT NULL)");
		setListAdapter(new SimpleCursorAdapter(requireContext(), android.R.layout.simple_list_item_activated_1,
				database.rawQuery("SELECT rowid AS _id, text FROM texts", null), new String[]{"text"}, new int[]{android.R.id.text1}, 0));
		getListView().setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		getListView().setOnItemLongClickListener((parent, row, position, id) -> {
			getListView().setItemChecked(position, true);
			((ActionModeHost) requireActivity()).getActionMode().start(selectionCallback);
			return true;
		});
	}
}
