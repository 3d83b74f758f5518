/*
 * Forwards a click to one of two buttons on the bound screen, so another view can trigger their
 * listeners. Action 0 clicks primaryButton, and any other value clicks secondaryButton.
 */
package app.luckywheel;

import android.view.View;

import app.ui.binding.HomeScreenBinding3;

public final class ForwardClickListener implements View.OnClickListener {
    public final int action;
    public final HomeScreenBinding3 binding;

    public ForwardClickListener(HomeScreenBinding3 homeScreenBinding3, int i) {
        this.action = i;
        this.binding = homeScreenBinding3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.binding.primaryButton.performClick();
                break;
            default:
                this.binding.secondaryButton.performClick();
                break;
        }
    }
}
