/*
 * Click listener for the two options of DaySelectDialog. Mode 0 is attached to containerTop and
 * calls setDayChecked(true); any other mode is attached to containerBottom and calls
 * setDayChecked(false).
 */
package app.minigame;

import android.view.View;

import app.ui.binding.ChannelHeaderBinding5;

public final class ToggleClickListener implements View.OnClickListener {
    
    public final int mode;
    public final ChannelHeaderBinding5 binding;
    public final DaySelectDialog dialog;
    
    public ToggleClickListener(final ChannelHeaderBinding5 binding, final DaySelectDialog dialog, final int mode) {
        this.mode = mode;
        this.binding = binding;
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(final View view) {
        final int mode = this.mode;
        final DaySelectDialog daySelectDialog = this.dialog;
        final ChannelHeaderBinding5 channelHeaderBinding5 = this.binding;
        switch (mode) {
            case 0: {
                // A click on the option that is already selected is ignored, so only clicking the
                // other option changes the choice.
                if (!channelHeaderBinding5.containerTop.isSelected()) {
                    final int defaultValue = DaySelectDialog.DEFAULT_VALUE;
                    daySelectDialog.setDayChecked(true);
                }
                return;
            }
            default: {
                // The selected state is read from the view itself, not from the dialog's stored
                // value.
                if (!channelHeaderBinding5.containerBottom.isSelected()) {
                    final int defaultValue2 = DaySelectDialog.DEFAULT_VALUE;
                    daySelectDialog.setDayChecked(false);
                }
                return;
            }
        }
    }
}
