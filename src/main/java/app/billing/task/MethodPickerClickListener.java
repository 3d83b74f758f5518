/*
 * Handles the two buttons of MethodPickerDialog. Mode 0 closes the dialog. Any other mode finds
 * the checked AvailableMethodModel among the adapter's items, passes it unchanged to
 * onMethodSelected if a callback is set, and closes the dialog.
 */
package app.billing.task;

import android.view.View;

import com.drasavio.android.model.AvailableMethodModel;

import app.feed3.MiniAppAdapter;

import java.util.ArrayList;
import java.util.ListIterator;

import kotlin.jvm.functions.Function1;

public final class MethodPickerClickListener implements View.OnClickListener {
    public final int mode;
    public final MethodPickerDialog dialog;

    public MethodPickerClickListener(MethodPickerDialog methodPickerDialog, int i) {
        this.mode = i;
        this.dialog = methodPickerDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.dialog.dismissAllowingStateLoss();
                return;
            default:
                MethodPickerDialog methodPickerDialog = this.dialog;
                MiniAppAdapter miniAppAdapter = methodPickerDialog.adapter;
                Object obj = null;
                // Requires setupViews to have created the adapter, because the field is read
                // without a null check.
                ArrayList items = miniAppAdapter.items;
                // The iterator starts at the end and walks backwards. For example, with methods M1
                // (checked), M2 (checked) and M3, the loop stops at M2.
                ListIterator listIterator = items.listIterator(items.size());
                // Last checked method wins
                while (listIterator.hasPrevious()) {
                    Object previous = listIterator.previous();
                    if (((AvailableMethodModel) previous).isChecked()) {
                        obj = previous;
                        break;
                    }
                }
                AvailableMethodModel availableMethodModel = (AvailableMethodModel) obj;
                // If no method is checked, the dialog stays open and no callback runs.
                if (availableMethodModel != null) {
                    Function1 function1 = methodPickerDialog.onMethodSelected;
                    if (function1 != null) {
                        function1.invoke(availableMethodModel);
                    }
                    // The dialog closes even when no onMethodSelected callback was set.
                    methodPickerDialog.dismissAllowingStateLoss();
                    return;
                }
                return;
        }
    }
}
