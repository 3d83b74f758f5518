/*
 * One click listener class serves a CollectionsDialogFragment, with the action code choosing the
 * behaviour. Code 0 dismisses. Code 1 copies the current selection into the view model's filter
 * and item lists and dismisses. Any other code opens a CollectionsBottomSheet on the parent
 * fragment manager and leaves the dialog open.
 */
package app.post2;

import android.view.View;

import kotlin.collections.CollectionsKt;

import app.collections2.CollectionsBottomSheet;
import app.collections2.CollectionsViewModel;

public final class DismissOrApplyClickListener implements View.OnClickListener {

    public final int action;
    public final CollectionsDialogFragment fragment;

    public DismissOrApplyClickListener(CollectionsDialogFragment fragment, int action) {
        super();
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        CollectionsDialogFragment fragment = this.fragment;
        switch (this.action) {
            case 0: {
                int state = CollectionsDialogFragment.STATE_NONE;
                fragment.dismissAllowingStateLoss();
                return;
            }
            case 1: {
                int state = CollectionsDialogFragment.STATE_NONE;
                CollectionsViewModel viewModel = fragment.getViewModel();
                // toList copies the selected names and ids into new lists, so later edits to the
                // selection do not change what was applied.
                viewModel.setFilterList(CollectionsKt.toList(viewModel.getSelectedNames()));
                viewModel.setItems2(CollectionsKt.toList(viewModel.getSelectedIds()));
                fragment.dismissAllowingStateLoss();
                return;
            }
            default: {
                int state = CollectionsDialogFragment.STATE_NONE;
                new CollectionsBottomSheet().showSheet(fragment.getParentFragmentManager());
                return;
            }
        }
    }
}
