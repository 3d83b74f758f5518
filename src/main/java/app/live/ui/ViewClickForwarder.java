/*
 * Forwards a click to another button in the channel binding through performClick, so that button's
 * own listener runs. Index 0 targets buttonFour, index 1 targets secondaryButton, and any other
 * index targets buttonOne.
 */
package app.live.ui;

import android.view.View;

import app.ui.binding.ChannelActivityBinding;

public final class ViewClickForwarder implements View.OnClickListener {
    public final int index;
    public final ChannelActivityBinding target;

    public ViewClickForwarder(ChannelActivityBinding channelActivityBinding, int index) {
        this.index = index;
        this.target = channelActivityBinding;
    }

    @Override
    public final void onClick(View view) {
        ChannelActivityBinding channelActivityBinding = this.target;
        switch (this.index) {
            case 0:
                channelActivityBinding.buttonFour.performClick();
                return;
            case 1:
                channelActivityBinding.secondaryButton.performClick();
                return;
            default:
                channelActivityBinding.buttonOne.performClick();
                return;
        }
    }
}
