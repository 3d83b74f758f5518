/*
 * Deferred actions on a ReplyChildDialogFragment, picked by the index given at construction.
 * Indexes 0, 3 and 5, and any value not in 0 to 5, refresh the adapter through
 * updateAdapterOnMain. Index 1 starts the media picker and index 2 returns a fragment. Index 4
 * loads the next page when the view model has pending text. Every branch except 2 returns Unit.
 */
package app.post4;

import androidx.fragment.app.Fragment;

import app.base.BaseViewModel;
import kotlinx.coroutines.BuildersKt;
import app.photopicker.EasyImage;
import app.post3.LoadNextPageLambda;
import app.post3.PostDetailViewModel;
import app.post3.ResultDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentActions implements Function0 {
    public final int index;
    public final ReplyChildDialogFragment fragment;

    public FragmentActions(ReplyChildDialogFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ReplyChildDialogFragment fragment = this.fragment;
        int i = this.index;
        // The same fragment typed as a plain Fragment, used as the host for startPicker and for
        // getParentFragment.
        Fragment host = fragment;

        switch (i) {
            case 0:
                final int initialState = ReplyChildDialogFragment.INITIAL_STATE;
                fragment.updateAdapterOnMain();
                break;
            case 1:
                EasyImage picker = fragment.getMediaPickerDialog();
                // Without a picker nothing starts.
                if (picker != null) {
                    picker.startPicker(host, fragment.getActivityResultLauncher());
                }
                break;
            case 2:
                final int initialState2 = ReplyChildDialogFragment.INITIAL_STATE;
                // When this fragment is nested, the enclosing fragment is returned, otherwise the
                // fragment itself; this is the only branch whose result is not Unit.
                Fragment parent = host.getParentFragment();

                return (Object) (parent != null ? parent : host);
            case 3:
                final int initialState3 = ReplyChildDialogFragment.INITIAL_STATE;
                fragment.updateAdapterOnMain();
                break;

            case 4:
                final int initialState4 = ReplyChildDialogFragment.INITIAL_STATE;
                PostDetailViewModel viewModel2 = fragment.getViewModel();
                String text = viewModel2.pendingText;
                // A null or empty pendingText skips the launch entirely.
                if (text != null && text.length() != 0) {
                    // The scope comes from BaseViewModel.createViewModelScope with a
                    // ResultDispatcher of index 2, and DEFAULT start schedules the job at once.
                    // The body runs LoadNextPageLambda on the same view model with the coroutine's
                    // continuation.
                    BuildersKt.launch(BaseViewModel.createViewModelScope(viewModel2, false, null, new ResultDispatcher(viewModel2, 2), 31), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> new LoadNextPageLambda(viewModel2).invoke(cont));
                }
                break;
            case 5:
                final int initialState6 = ReplyChildDialogFragment.INITIAL_STATE;
                fragment.updateAdapterOnMain();
                break;

            default:
                final int initialState7 = ReplyChildDialogFragment.INITIAL_STATE;
                fragment.updateAdapterOnMain();
                break;
        }

        return (Object) Unit.INSTANCE;
    }
}
