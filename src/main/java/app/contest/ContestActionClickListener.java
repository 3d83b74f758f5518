/*
 * Click handler for the contest create screen, with a mode fixed at construction. Mode 0 submits
 * the form: it reads the text of searchInput and searchEdit from the binding and launches a
 * background job in ContestCreatorViewModel. The job is UpdateContestOptionsAction when the
 * screen's navigation args have isEdit set, and SubmitContestCoroutine otherwise. Any other mode
 * appends an empty option row, unless the option list already holds eight entries.
 */
package app.contest;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.base.BaseViewModel;
import app.ui.binding.SearchScreenBinding2;

import com.drasavio.android.R;
import com.drasavio.android.game.contest.creator.ContestCreateFragment;
import com.drasavio.android.model.ContestOptionModel;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ContestActionClickListener implements View.OnClickListener {
    public final int mode;
    public final ContestCreateFragment fragment;
    public final SearchScreenBinding2 binding;

    public ContestActionClickListener(ContestCreateFragment fragment, SearchScreenBinding2 binding, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        SearchScreenBinding2 searchScreenBinding2 = this.binding;
        ContestCreateFragment contestCreateFragment = this.fragment;
        switch (this.mode) {
            case 0:
                int i = ContestCreateFragment.defaultValue;
                // isEdit comes from the fragment's ContestCreateArgs. fromBundle yields false when
                // the key is absent, so a bundle without it takes the submit branch below.
                if (((ContestCreateArgs) contestCreateFragment.args.getValue()).isEdit) {
                    ContestCreatorViewModel viewModel = contestCreateFragment.getViewModel();
                    String inputText = searchScreenBinding2.searchInput.getText();
                    // The count comes from searchEdit and the main text from searchInput. Both are
                    // passed on as plain strings.
                    String countText = String.valueOf(searchScreenBinding2.searchEdit.getText());
                    viewModel.getClass();
                    // Edit path: the scope is built with ResultCallback(5), and the work is
                    // UpdateContestOptionsAction, given the count text first and then the input
                    // text.
                    BaseViewModel.launchInBackground(viewModel, BaseViewModel.createViewModelScope(viewModel, false, null, new ResultCallback(5), 31), null, new UpdateContestOptionsAction(viewModel, countText, inputText, null), 3);
                } else {
                    ContestCreatorViewModel viewModel2 = contestCreateFragment.getViewModel();
                    String inputText2 = searchScreenBinding2.searchInput.getText();
                    String countText2 = String.valueOf(searchScreenBinding2.searchEdit.getText());
                    viewModel2.getClass();
                    // Create path: the launch has the same shape but uses ResultCallback(0). The
                    // work is a lambda that builds a new SubmitContestCoroutine on each invocation
                    // and runs it in the given scope.
                    BaseViewModel.launchInBackground(viewModel2, BaseViewModel.createViewModelScope(viewModel2, false, null, new ResultCallback(0), 31), null, (Function2<Object, Object, Object>) (scope, continuation) -> new SubmitContestCoroutine(viewModel2, countText2, inputText2).invoke((CoroutineScope) scope, (Continuation) continuation), 3);
                    return;
                }
                return;
            default:
                int i2 = ContestCreateFragment.defaultValue;
                java.util.List<ContestOptionModel> options = contestCreateFragment.getViewModel().getOptions();
                boolean z = false;
                // The mapped list has one entry per option, so the size check below compares the
                // option count with 8.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(options, 10));
                for (ContestOptionModel contestOptionModel : options) {
                    String name = contestOptionModel.getName();
                    if (!(name == null || name.length() == 0)) {
                        z = true;
                    }
                    arrayList.add(Boolean.valueOf(z));
                    z = false;
                }
                // For example, with eight options a toast reports the limit and nothing is added.
                // With seven, a blank eighth row is appended.
                if (arrayList.size() == 8) {
                    contestCreateFragment.showToast(null, R.string.contest_error_contest_option_exceed, 0);
                } else {
                    // setOption is called with index -1 and a new ContestOptionModel whose fields
                    // are null except the final flag, which is true. The whole adapter is then
                    // refreshed.
                    contestCreateFragment.getViewModel().setOption(-1, new ContestOptionModel(null, null, null, null, null, null, true));
                    RecyclerView.Adapter adapter = contestCreateFragment.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    // The add button is hidden after each add; ContestInputHandler makes it
                    // visible again when an option is removed.
                    searchScreenBinding2.addOptionButton.setVisibility(View.GONE);
                }
                return;
        }
    }
}
