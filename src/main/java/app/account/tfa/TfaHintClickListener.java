/*
 * Routes clicks on TFACreateHintFragment views by the action fixed at construction: 0 navigates
 * up, and 1 or any other value calls onNextClicked.
 */
package app.account.tfa;

import android.view.View;

import com.drasavio.android.ui.account.menu.privacy.tfa.TFACreateHintFragment;

public final class TfaHintClickListener implements View.OnClickListener {

    public final int action;
    public final TFACreateHintFragment fragment;

    public TfaHintClickListener(TFACreateHintFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        TFACreateHintFragment fragment = this.fragment;
        // Case 1 and the default branch do the same thing, so an unknown action behaves as "next".
        switch (action) {
            case 0:
                int backValue = TFACreateHintFragment.defaultValue;
                fragment.navigateUp();
                break;
            case 1:
                int nextValue = TFACreateHintFragment.defaultValue;
                fragment.onNextClicked();
                break;
            default:
                int fallbackValue = TFACreateHintFragment.defaultValue;
                fragment.onNextClicked();
                break;
        }
    }
}
