/*
 * Handles clicks from the space menu sheet by kind: dismissing the sheet, running view-model
 * actions, opening report dialogs for the current space, or firing fragment callbacks. Every kind
 * except 1 ends with dismissAllowingStateLoss, which closes the sheet even after its state has
 * been saved. The report kinds read the space id from the view model's space state at click time.
 * The last branch chooses between two background loaders based on the logged-in state.
 */
package app.space;

import android.view.View;

import com.drasavio.android.model.SpaceModel;

import app.base.BaseViewModel;
import app.util5.DateFormatter;
import app.post4.ModuleInitializer;
import app.post4.ResultHandler;
import app.report.ReportDialogFragment;

import kotlin.jvm.functions.Function0;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final SpaceMenuFragment fragment;

    public DialogClickListener(SpaceMenuFragment spaceMenuFragment, int i10) {
        this.kind = i10;
        this.fragment = spaceMenuFragment;
    }

    @Override
    public final void onClick(View view) {
        String id2;
        String id3;
        switch (this.kind) {
            case 0:
                SpaceMenuFragment this$0 = this.fragment;
                this$0.dismissAllowingStateLoss();
                return;
            case 1:
                SpaceMenuFragment this$02 = this.fragment;
                // Kind 1 leaves the sheet open and passes a StringCallbackDispatcher in mode 0 as
                // the callback.
                this$02.getViewModel().launchWithCallback(new StringCallbackDispatcher(this$02, 0));
                return;
            case 2:
                SpaceMenuFragment this$03 = this.fragment;
                Function0 function0 = this$03.getOnDismissed();
                // The dismiss callback is optional. When it is null, the sheet still closes.
                if (function0 != null) {
                    function0.invoke();
                }
                this$03.dismissAllowingStateLoss();
                return;
            case 3:
                SpaceMenuFragment this$04 = this.fragment;
                SpaceModel spaceModel2 = (SpaceModel) this$04.getViewModel().getSpaceState().getValue();
                // A missing space or a missing id falls back to an empty string, so the report
                // dialog is still created.
                if (spaceModel2 == null || (id3 = spaceModel2.getId()) == null) {
                    id3 = "";
                }
                // Kinds 3 and 4 differ only in the ModuleInitializer argument handed to the
                // dialog, 11 versus 12.
                DateFormatter.newReportDialog(id3, Boolean.TRUE, new ModuleInitializer(11)).showIn(this$04.getParentFragmentManager());
                this$04.dismissAllowingStateLoss();
                return;
            case 4:
                SpaceMenuFragment this$05 = this.fragment;
                SpaceModel spaceModel3 = (SpaceModel) this$05.getViewModel().getSpaceState().getValue();
                if (spaceModel3 == null || (id2 = spaceModel3.getId()) == null) {
                    id2 = "";
                }
                DateFormatter.newReportDialog(id2, Boolean.TRUE, new ModuleInitializer(12)).showIn(this$05.getParentFragmentManager());
                this$05.dismissAllowingStateLoss();
                return;
            case 5:
                SpaceMenuFragment this$06 = this.fragment;
                // The action runs before the sheet is dismissed.
                this$06.getEmptyAction().invoke();
                this$06.dismissAllowingStateLoss();
                return;
            default:
                SpaceMenuFragment this$07 = this.fragment;
                SpaceViewModel viewModel2 = this$07.getViewModel();
                StringCallbackDispatcher callback2 = new StringCallbackDispatcher(this$07, 2);
                // The logged-in value is unboxed, so a null state throws NullPointerException.
                // Logged-in users get SpaceDetailLoader and others get FetchSpaceBySlugCoroutine.
                // Both use MessageCallbackCoroutine, which forwards 422 messages to callback2, but
                // each gets a different ResultHandler kind.
                if ((Boolean) viewModel2.getLoggedInState().getValue()) {
                    BaseViewModel.launchInBackground(viewModel2, BaseViewModel.createViewModelScope(viewModel2, false, new MessageCallbackCoroutine(callback2, null), new ResultHandler(8), 15), null, new SpaceDetailLoader(viewModel2, callback2, null), 3);
                } else {
                    BaseViewModel.launchInBackground(viewModel2, BaseViewModel.createViewModelScope(viewModel2, false, new MessageCallbackCoroutine(callback2, null), new ResultHandler(7), 15), null, new FetchSpaceBySlugCoroutine(viewModel2, callback2, null), 3);
                }
                this$07.dismissAllowingStateLoss();
                return;
        }
    }
}
