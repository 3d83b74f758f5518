/*
 * Click listener for the member detail sheet, where mode decides the action. Mode 0 closes the
 * sheet, and any other mode reads the currently selected member from the sheet's view model.
 */
package app.membership;

import android.view.View;

import androidx.annotation.NonNull;

import com.drasavio.android.model.SubMemberNewModel;
import com.drasavio.android.model.SubscriptionChannel;

public final class DialogClickListener implements View.OnClickListener {
    public final SubMemberDetailFragment dialog;
    public final int mode;

    public DialogClickListener(@NonNull SubMemberDetailFragment dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (mode){
            case 0:
                // Dismissing while allowing state loss does not throw when the fragment's state
                // has already been saved.
                dialog.dismissAllowingStateLoss();
                break;
            default:
                SubMemberNewModel member = (SubMemberNewModel) dialog.getViewModel().selectedMember.getValue();
                if (member != null) {
                    SubscriptionChannel channel = member.getChannel();
                    if (channel != null) {
                        channel.getSlug();
                    }

                }
                break;

        }



    }
}
