/*
 * Click handler for the subscription form; its type picks the control it drives. Type 0 toggles
 * coverImage and rechecks the typed price against the dialog's minimum, setting blocked and the
 * headerText warning. Types 1 and 2 switch between the all-viewer mode and the paid-and-member
 * mode. Types 3 and 4 toggle coverImage or logoImage and derive selectedType from the pair. Most
 * branches end in updateConfirmButton so the button follows the new state; type 2 does not call
 * it.
 */
package app.live;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.audience.PostVisibility;
import app.ui.binding.FormScreenBinding4;
import app.ui.helpers.AppUtils;

public final class FilterClickListener implements View.OnClickListener {
    public final int type;
    public final FormScreenBinding4 binding;
    public final LiveSubscriptionDialog dialog;

    public FilterClickListener(FormScreenBinding4 formScreenBinding4, LiveSubscriptionDialog liveSubscriptionDialog, int i11) {
        this.type = i11;
        this.binding = formScreenBinding4;
        this.dialog = liveSubscriptionDialog;
    }

    @Override
    public final void onClick(View view) {
        PostVisibility postVisibility;
        boolean z11 = false;
        FormScreenBinding4 formScreenBinding4 = this.binding;
        LiveSubscriptionDialog liveSubscriptionDialog = this.dialog;
        switch (this.type) {
            case 0:
                // z12 is the state coverImage will have after this click. The price check uses
                // that new state before setSelected applies it below.
                boolean z12 = !formScreenBinding4.coverImage.isSelected();
                AppCompatTextView appCompatTextView = formScreenBinding4.headerText;
                try {
                    if (z12) {
                        // Example with a minimum of 100: typed text "80" parses to 80.0 < 100,
                        // which shows the warning and sets blocked. If parsing throws, the catch
                        // leaves blocked and the warning as they were, but the toggle and the
                        // button refresh below still run.
                        if (AppUtils.parseNumber(String.valueOf(formScreenBinding4.inputField.getText())) < ((double) liveSubscriptionDialog.minimumLivePrice)) {
                            appCompatTextView.setVisibility(View.VISIBLE);
                            appCompatTextView.setText(liveSubscriptionDialog.getString(2132021544, String.valueOf(liveSubscriptionDialog.minimumLivePrice)));
                            liveSubscriptionDialog.blocked = true;
                        } else {
                            liveSubscriptionDialog.blocked = false;
                            appCompatTextView.setVisibility(View.GONE);
                        }
                    } else {
                        liveSubscriptionDialog.blocked = false;
                        appCompatTextView.setVisibility(View.GONE);
                    }
                } catch (Exception e11) {
                    e11.printStackTrace();
                }
                // Applied after the check whatever the outcome, so the toggle happens even when
                // the price is too low.
                formScreenBinding4.coverImage.setSelected(z12);
                LiveSubscriptionDialog.updateConfirmButton(liveSubscriptionDialog);
                return;
            case 1:
                // Acts only while sectionOne is not selected; otherwise the click does nothing.
                if (!formScreenBinding4.sectionOne.isSelected()) {
                    formScreenBinding4.clearIcon.setSelected(true);
                    formScreenBinding4.bannerImage2.setSelected(false);
                    formScreenBinding4.sectionThree.setVisibility(View.GONE);
                    // All viewers: sectionThree, the paid options, is hidden.
                    liveSubscriptionDialog.selectedType = PostVisibility.ALL_VIEWER;
                    LiveSubscriptionDialog.updateConfirmButton(liveSubscriptionDialog);
                    return;
                }
                return;
            case 2:
                // Selects both the paid and member options and fills in a price. Unlike the other
                // branches, it does not refresh the confirm button.
                if (!formScreenBinding4.sectionTwo.isSelected()) {
                    formScreenBinding4.clearIcon.setSelected(false);
                    formScreenBinding4.bannerImage2.setSelected(true);
                    formScreenBinding4.sectionThree.setVisibility(View.VISIBLE);
                    formScreenBinding4.coverImage.setSelected(true);
                    formScreenBinding4.logoImage.setSelected(true);
                    // The byte cast keeps the value 100, so the field reads "100".
                    formScreenBinding4.inputField.setText(String.valueOf((byte) 100));
                    liveSubscriptionDialog.selectedType = PostVisibility.PAID_AND_MEMBER;
                    return;
                }
                return;
            case 3:
                View coverView = formScreenBinding4.coverImage;
                // z11 becomes the opposite of coverImage's current selection.
                if (!coverView.isSelected()) {
                    z11 = true;
                }
                coverView.setSelected(z11);
                // The refresh runs before selectedType is recomputed below, so it sees the
                // previous selectedType.
                LiveSubscriptionDialog.updateConfirmButton(liveSubscriptionDialog);
                View coverView2 = formScreenBinding4.coverImage;
                View logoView = formScreenBinding4.logoImage;
                boolean isSelected = coverView2.isSelected();
                boolean isSelected2 = logoView.isSelected();
                // Mapping: both selected gives PAID_AND_MEMBER, only cover gives PAID, only logo
                // gives MEMBER, and neither gives NONE.
                if (isSelected && isSelected2) {
                    postVisibility = PostVisibility.PAID_AND_MEMBER;
                } else if (isSelected) {
                    postVisibility = PostVisibility.PAID;
                } else if (isSelected2) {
                    postVisibility = PostVisibility.MEMBER;
                } else {
                    postVisibility = PostVisibility.NONE;
                }
                liveSubscriptionDialog.selectedType = postVisibility;
                return;
            // Handles type 4 and any other value. It toggles logoImage and then uses the same
            // mapping as type 3.
            default:
                View logoView2 = formScreenBinding4.logoImage;
                if (!logoView2.isSelected()) {
                    z11 = true;
                }
                logoView2.setSelected(z11);
                LiveSubscriptionDialog.updateConfirmButton(liveSubscriptionDialog);
                View coverView3 = formScreenBinding4.coverImage;
                View logoView3 = formScreenBinding4.logoImage;
                boolean isSelected3 = coverView3.isSelected();
                boolean isSelected4 = logoView3.isSelected();
                if (isSelected3 && isSelected4) {
                    postVisibility = PostVisibility.PAID_AND_MEMBER;
                } else if (isSelected3) {
                    postVisibility = PostVisibility.PAID;
                } else if (isSelected4) {
                    postVisibility = PostVisibility.MEMBER;
                } else {
                    postVisibility = PostVisibility.NONE;
                }
                liveSubscriptionDialog.selectedType = postVisibility;
                return;
        }
    }
}
