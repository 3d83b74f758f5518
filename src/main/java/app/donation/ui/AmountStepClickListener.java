/*
 * Click handler for the quantity stepper in a donation form. Step 0 raises the count shown in
 * titleText by one, and any other step lowers it but never below 1. When the config has a unit
 * amount, the amount field is set to the unit times the new count.
 */
package app.donation.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.drasavio.android.model.DonationConfigModel;

import app.ui.binding.EditFormBinding9;

public final class AmountStepClickListener implements View.OnClickListener {
    public final int step;
    public final EditFormBinding9 view;
    public final DonationConfigModel config;

    public AmountStepClickListener(EditFormBinding9 editFormBinding9, DonationConfigModel donationConfigModel, int i) {
        this.step = i;
        this.view = editFormBinding9;
        this.config = donationConfigModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.step) {
            case 0:
                EditFormBinding9 editFormBinding9 = this.view;
                // titleText must hold an integer string, or parseInt throws NumberFormatException.
                int count = Integer.parseInt(editFormBinding9.titleText.getText().toString()) + 1;
                DonationConfigModel donationConfigModel = this.config;

                if (donationConfigModel.getAmountStar().length() > 0) {
                    // The cast applies to the parsed unit before multiplying, so a unit of "2.5"
                    // with a count of 3 gives 2 × 3 = 6.
                    String amount = String.valueOf((int) Double.parseDouble(donationConfigModel.getAmountStar()) * count);

                    AppCompatEditText appCompatEditText = editFormBinding9.editText2;
                    appCompatEditText.setText(amount);
                    // Puts the cursor after the last digit, so further typing appends to the
                    // amount.
                    appCompatEditText.setSelection(amount.length());
                }
                editFormBinding9.titleText.setText(String.valueOf(count));
                break;
            default:
                EditFormBinding9 editFormBinding92 = this.view;
                int current = Integer.parseInt(editFormBinding92.titleText.getText().toString());
                // A count of 1 or less stays as it is, so pressing minus at 1 keeps 1.
                int decreased = current > 1 ? current - 1 : current;
                DonationConfigModel donationConfigModel2 = this.config;

                if (donationConfigModel2.getAmountStar().length() > 0) {
                    String decreasedAmount = String.valueOf((int) Double.parseDouble(donationConfigModel2.getAmountStar()) * decreased);

                    AppCompatEditText appCompatEditText2 = editFormBinding92.editText2;
                    appCompatEditText2.setText(decreasedAmount);
                    appCompatEditText2.setSelection(decreasedAmount.length());
                }
                editFormBinding92.titleText.setText(String.valueOf(decreased));
                break;
        }
    }
}
