package watchers;

import android.text.Editable;
import android.text.TextWatcher;

import com.drasavio.android.model.DonationConfigModel;

import app.donation.ui.DonationFormFragment;
import app.ui.binding.EditFormBinding9;

/**
 * A text watcher whose kind picks what a change does. Kind 2 (config, DonationFormFragment): the
 * donation form's amount field; the submit button, which reads the amount as a whole number, is
 * enabled only while the amount is one and is at least the config's unit amount.
 */
public final class TextChangeWatcher implements TextWatcher {
    public final int kind;
    public final Object first;
    public final Object second;

    public TextChangeWatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 2:
                DonationConfigModel config = (DonationConfigModel) this.first;
                EditFormBinding9 binding = (EditFormBinding9) ((DonationFormFragment) this.second).getBinding();
                int amount;
                try {
                    amount = Integer.parseInt(String.valueOf(editable));
                } catch (NumberFormatException e) {
                    amount = -1;
                }
                // The unit amount is truncated as the quantity steppers truncate it.
                String unit = config.getAmountStar();
                int minimum = unit.length() > 0 ? (int) Double.parseDouble(unit) : 0;
                binding.submitButton.setEnabled(amount >= minimum);
                break;
        }
    }
}
