/*
 * Click listener that does nothing when clicked; kind is stored, but no value changes the outcome.
 */
package promo.dialog;

import android.view.View;

public final class PopupClickListener implements View.OnClickListener {

    public final int kind;

    /**
     * Attaching it with setOnClickListener makes the view clickable, so taps stop at that view
     * instead of reaching views beneath it.
     */
    public PopupClickListener(int i) {
        this.kind = i;
    }

    // Every variant consumes the click without any further action.
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            case 4:
                return;
            case 5:
                return;
            case 6:
                return;
            case 7:
                return;
            case 8:
                return;
            case 9:
                return;
            case 10:
                return;
            default:
                return;
        }
    }
}
