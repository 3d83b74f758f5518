/*
 * Redirects a click on any view to the channel name view of an event item binding, so that the
 * name's own click handling runs.
 */
package app.feed7;

import android.view.View;

import app.ui.binding.EventItemBinding2;

// Every callbackType forwards the click to the channel name view
public final class ClickProxyListener implements View.OnClickListener {

    public final int callbackType;
    public final EventItemBinding2 target;

    public ClickProxyListener(EventItemBinding2 binding, int callbackType) {
        this.callbackType = callbackType;
        this.target = binding;
    }

    @Override
    public final void onClick(View view) {
        switch (callbackType) {
            case 0:
                // performClick runs whatever listener channelName currently has and does nothing
                // else if it has none.
                this.target.channelName.performClick();
                break;
            default:
                this.target.channelName.performClick();
                break;
        }
    }
}
