/*
 * No-argument callback for SystemNotificationDialogFragment: type 0 hides the loading indicator,
 * and any other type asks the fragment's paged view model for its next page. Both branches return
 * Unit, which is what a Kotlin Function0 run for its side effects returns.
 */
package inbox;

import com.drasavio.android.ui.inbox.SystemNotificationDialogFragment;

import app.base.PagedListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissOrLoadMoreAction implements Function0 {
    public final int type;
    public final SystemNotificationDialogFragment mainescreen;

    public DismissOrLoadMoreAction(SystemNotificationDialogFragment mainescreen, int type) {
        this.type = type;
        this.mainescreen = mainescreen;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SystemNotificationDialogFragment systemNotificationDialogFragment = this.mainescreen;
        switch (this.type) {
            case 0:
                systemNotificationDialogFragment.hideLoading();
                return Unit.INSTANCE;
            // Every nonzero type takes this branch, so type 1 and type 7 behave the same.
            default: {
                PagedListViewModel viewModel = systemNotificationDialogFragment.getViewModel();
                // Request the next page unless one is loading or the last page is reached
                viewModel.loadNextPage();
                return Unit.INSTANCE;
            }
        }
    }
}
