/*
 * Click listener that forwards any click to the binding's channelNameView through performClick, so
 * that view's own click handler runs.
 */
package app.space;

import android.view.View;

import app.ui.binding.EventBindingBase;

public final class ProxyClickListener implements View.OnClickListener {
    public final int kind;
    public final EventBindingBase target;

    public ProxyClickListener(EventBindingBase eventBindingBase, int i10) {
        this.kind = i10;
        this.target = eventBindingBase;
    }

    @Override
    public final void onClick(View view) {
        // Every kind, including 0, does the same forwarding.
        switch (this.kind) {
            case 0:
                this.target.channelNameView.performClick();
                return;
            default:
                this.target.channelNameView.performClick();
                return;
        }
    }
}
