/*
 * Click listener that forwards a click to the binding's textTwo by calling performClick on it, so
 * textTwo's own listener does the work.
 */
package app.membership;

import android.view.View;

import androidx.annotation.NonNull;

import app.ui.binding.DetailPageBinding;

public final class TabClickListener implements View.OnClickListener {
    public final DetailPageBinding binding;
    public final int mode;

    public TabClickListener(@NonNull DetailPageBinding binding, int mode) {
        this.mode = mode;
        this.binding = binding;
    }


    @Override
    public void onClick(View v) {
        // Both branches act the same, so mode does not change the result.
        switch (mode) {
            case 0: {
                binding.textTwo.performClick();
                break;
            }
            default: {
                binding.textTwo.performClick();
                break;
            }

        }

    }
}
