/*
 * Dismisses a CloseChannelFragment bottom sheet when clicked. dismissAllowingStateLoss does not
 * throw if the fragment's state has already been saved. Both type values take the same path.
 */
package app.dialogs2;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class DismissClickListener implements View.OnClickListener {
    public final int type;
    public final CloseChannelFragment fragment;

    public DismissClickListener(CloseChannelFragment closeChannelFragment, int i) {
        this.type = i;
        this.fragment = closeChannelFragment;
    }

    @Override
    public final void onClick(View view) {
        BottomSheetDialogFragment fragment = this.fragment;
        switch (this.type) {
            case 0:
                fragment.dismissAllowingStateLoss();
                return;
            default:
                fragment.dismissAllowingStateLoss();
                return;
        }
    }
}
