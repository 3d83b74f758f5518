/*
 * Handles the two buttons of CountryPickerDialog2. Mode 0 closes the dialog. Any other mode finds
 * the checked country among the adapter's items, wraps its alpha code and name in a MyCountryModel
 * around a CountryDetailModel, passes that to onCountrySelected if a callback is set, and closes
 * the dialog.
 */
package app.billing.task;

import android.view.View;

import com.drasavio.android.model.CountryDetailModel;
import com.drasavio.android.model.CountryModel;
import com.drasavio.android.model.MyCountryModel;

import app.adapter2.BankListAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.functions.Function1;

public final class CountryPickerClickListener implements View.OnClickListener {
    public final int mode;
    public final CountryPickerDialog2 dialog;

    public CountryPickerClickListener(CountryPickerDialog2 countryPickerDialog2, int i) {
        this.mode = i;
        this.dialog = countryPickerDialog2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.dialog.dismissAllowingStateLoss();
                break;
            default:
                CountryPickerDialog2 countryPickerDialog2 = this.dialog;
                BankListAdapter bankListAdapter = countryPickerDialog2.adapter;
                Object obj = null;
                // Requires setupViews to have created the adapter before the submit button is
                // tapped.
                List items = (ArrayList) (bankListAdapter != null ? bankListAdapter : null).items;
                // The iterator starts at the end and walks backwards. For example, with items A
                // (checked), B and C (checked), the loop stops at C.
                ListIterator iterator = items.listIterator(items.size());
                // Last checked country wins
                while (iterator.hasPrevious()) {
                    Object previous = iterator.previous();
                    if (((CountryModel) previous).isChecked()) {
                        obj = previous;
                        break;
                    }
                }
                CountryModel countryModel = (CountryModel) obj;
                // If no country is checked, the dialog stays open and no callback runs.
                if (countryModel != null) {
                    Function1 function1 = countryPickerDialog2.onCountrySelected;
                    if (function1 != null) {
                        function1.invoke(new MyCountryModel(new CountryDetailModel(countryModel.getAlpha(), countryModel.getName())));
                    }
                    // The dialog closes even when no onCountrySelected callback was set.
                    countryPickerDialog2.dismissAllowingStateLoss();
                    break;
                }
                break;
        }
    }
}
