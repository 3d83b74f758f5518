/*
 * Removes the captured chip from the filter sheet's chip group when clicked; both type values
 * perform the same removal.
 */
package app.event.editor;

import android.view.View;

import com.google.android.material.chip.Chip;

import app.ui.binding.FilterSheetBinding;

public final class ChipRemoveClickListener implements View.OnClickListener {
    public final int type;
    public final Chip chip;
    public final FilterSheetBinding host;

    public ChipRemoveClickListener(FilterSheetBinding filterSheetBinding, Chip chip, int type) {
        this.type = type;
        this.host = filterSheetBinding;
        this.chip = chip;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Chip chip = this.chip;
        FilterSheetBinding filterSheetBinding = this.host;
        switch (this.type) {
            case 0:
                int defaultValue = SettingLiveBottomSheetDialog.defaultValue;
                // The chip is held by reference from construction, so the click removes that exact
                // view. ViewGroup.removeView does nothing if the chip is no longer a child of the
                // group.
                filterSheetBinding.chipGroup.removeView(chip);
                return;
            default:
                filterSheetBinding.chipGroup.removeView(chip);
                return;
        }
    }
}
