/*
 * Forwards a click on the go-live layout to one of two buttons, chosen by the kind fixed at
 * construction: kind 0 clicks the primary button, and any other kind clicks the secondary button
 * when the binding has one.
 */
package app.live;

import android.view.View;

import com.drasavio.android.ui.home.live.core.NewGoLiveActivity;

import bindings.NewGoLiveBinding;

public final class ButtonClickListener implements View.OnClickListener {

    public final int kind;
    public final NewGoLiveBinding layout;

    public ButtonClickListener(NewGoLiveBinding layout, int kind) {
        this.kind = kind;
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        NewGoLiveBinding layout = this.layout;
        switch (kind) {
            case 0:
                int defaultFlag = NewGoLiveActivity.DEFAULT_TYPE;
                layout.primaryButton.performClick();
                break;
            default:
                int defaultFlag2 = NewGoLiveActivity.DEFAULT_TYPE;
                View secondaryButton = layout.secondaryButton;
                // The secondary button can be null in the binding, and then the click is dropped
                // instead of throwing.
                if (secondaryButton != null) {
                    secondaryButton.performClick();
                }
                break;
        }
    }
}
