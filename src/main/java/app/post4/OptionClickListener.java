/*
 * Click listener for a CreateReplyBottomSheet whose action depends on the index fixed at
 * construction. Index 0 passes a DismissAction of index 1, which opens the media picker, to
 * ViewModelUtils.runOnFragment. Index 1 shows a MessageBottomDialog whose negative button
 * dismisses the sheet. Any other index hands the sheet's request body to a callback and then
 * dismisses the sheet.
 */
package app.post4;

import android.view.View;

import app.dialog3.MessageBottomDialog;
import app.callback.DialogFactory;
import app.lifecycle.ViewModelUtils;

import kotlin.jvm.functions.Function1;

public final class OptionClickListener implements View.OnClickListener {
    public final int index;
    public final CreateReplyBottomSheet fragment;

    public OptionClickListener(CreateReplyBottomSheet fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick( View view) {
        CreateReplyBottomSheet fragment = this.fragment;
        int i = this.index;
        switch (i) {
            case 0:
                int defaultIndex = CreateReplyBottomSheet.DEFAULT_INDEX;
                ViewModelUtils.runOnFragment(fragment, new DismissAction(fragment, 1));
                break;
            case 1:
                int defaultIndex2 = CreateReplyBottomSheet.DEFAULT_INDEX;
                final int style = MessageBottomDialog.DEFAULT_STYLE;
                final MessageBottomDialog dialog = DialogFactory.createDialog(
                        fragment.getString(2132022789),
                        null, null, null, null,
                        null, 62
                );
                // Only the negative click is wired here; it dismisses the sheet, allowing state
                // loss.
                dialog.onNegativeClick = new DismissAction(fragment, 0);
                dialog.showDialog(fragment.getChildFragmentManager(), "e");
                break;

            default:
                // A top-level sheet reports the body through getOnMediaSelected and a nested one
                // through getOnSubmitted. A null callback is skipped, but the sheet is dismissed
                // either way.
                if (fragment.isTopLevel()) {
                    final Function1 callback = fragment.getOnMediaSelected();
                    if (callback != null) {
                        callback.invoke(fragment.getRequestBody());
                    }
                } else {
                    final Function1 callback = fragment.getOnSubmitted();
                    if (callback != null) {
                        callback.invoke(fragment.getRequestBody());
                    }
                }
                fragment.dismissAllowingStateLoss();
                break;
        }
    }
}
