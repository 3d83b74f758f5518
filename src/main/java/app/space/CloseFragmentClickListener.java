/*
 * Click handler for the filter sheet's buttons. Kind 0 applies the view model's filters, runs the
 * dismiss callback and closes the sheet; any other kind closes it without applying anything.
 */
package app.space;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class CloseFragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final FilterSheetFragment fragment;

    public CloseFragmentClickListener(FilterSheetFragment fragment,
                                      int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        FilterSheetFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                int flag = FilterSheetFragment.INITIAL_ZERO;
                fragment.getViewModel().applyFilters();
                Function0 callback = fragment.getDismissCallback();
                // Invoked without a null check, so the fragment must have a dismiss callback
                // before a kind-0 click, or the sheet stays open and the click throws.
                callback.invoke();
                fragment.dismissAllowingStateLoss();
                break;
            }
            default: {
                int flag = FilterSheetFragment.INITIAL_ZERO;
                fragment.dismissAllowingStateLoss();
                break;
            }
        }
    }
}
