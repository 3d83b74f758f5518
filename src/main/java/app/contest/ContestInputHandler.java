/*
 * One-argument callback for the contest create screen, with two behaviours chosen by mode. Mode 0
 * reacts to text in the count field: it refreshes the submit button and replaces a value that
 * parses to zero with "1". Any other mode removes the option at the given position. When that
 * option has an id, it is first added to the view model's selected options. The list is then
 * refreshed, the add button is shown and the submit button is updated.
 */
package app.contest;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import app.media.AppLogger;
import app.ui.binding.SearchScreenBinding2;
import app.util.ClassTags;

import com.drasavio.android.game.contest.creator.ContestCreateFragment;
import com.drasavio.android.model.ContestOptionModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

public final class ContestInputHandler implements Function1 {
    public final int mode;
    public final ContestCreateFragment fragment;
    public final SearchScreenBinding2 binding;

    public ContestInputHandler(ContestCreateFragment fragment, SearchScreenBinding2 binding, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj) {
        SearchScreenBinding2 searchScreenBinding2 = this.binding;
        ContestCreateFragment contestCreateFragment = this.fragment;
        switch (this.mode) {
            case 0:
                // Mode 0 gets the field's Editable, as ViewHelpers.addTextWatcher hands it.
                String str = String.valueOf(obj);
                int i = ContestCreateFragment.defaultValue;
                // The submit button is refreshed before parsing, so it updates even when the text
                // is not a number.
                contestCreateFragment.updateSubmitButton();
                try {
                    String countText = str;
                    // For example, "0" and "00" both parse to 0 and are replaced with "1". "" or
                    // "abc" throw NumberFormatException, which is caught, so the text stays as it
                    // is.
                    if (Integer.parseInt(countText) == 0) {
                        searchScreenBinding2.searchEdit.setText("1");
                    }
                    return Unit.INSTANCE;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return Unit.INSTANCE;
                }
            default:
                // Non-zero modes expect an Integer position into viewModel.getOptions().
                int position = ((Integer) obj).intValue();
                int i3 = ContestCreateFragment.defaultValue;
                ContestCreatorViewModel viewModel = contestCreateFragment.getViewModel();
                java.util.List<ContestOptionModel> items = viewModel.getOptions();
                try {
                    String id = ((ContestOptionModel) items.get(position)).getId();
                    // Options with a non-empty id are recorded in getSelectedOptions before
                    // removal. Options whose id is null or empty are only removed.
                    if (!(id == null || id.length() == 0)) {
                        viewModel.getSelectedOptions().add(items.get(position));
                    }
                    items.remove(position);
                } catch (Exception e3) {
                    e3.printStackTrace();
                    AppLogger.error(ClassTags.tagOf(Reflection.getOrCreateKotlinClass(ContestCreatorViewModel.class)) + " --- " + e3, new Object[0]);
                }
                RecyclerView.Adapter adapter = contestCreateFragment.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // The add button is shown after every call, even when the removal failed.
                searchScreenBinding2.addOptionButton.setVisibility(View.VISIBLE);
                contestCreateFragment.updateSubmitButton();
                return Unit.INSTANCE;
        }
    }
}
