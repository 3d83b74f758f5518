/*
 * One listener class covers two behaviours of the game web fragment, chosen by the type given at
 * construction: type 0 navigates up, and any other type opens a purchase sheet.
 */
package app.minigame2;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.lifecycle.ViewModelUtils;

public final class ClickListener implements View.OnClickListener {
    public final int type;

    public final GameWebFragment fragment;

    public ClickListener(GameWebFragment gameWebFragment, int i) {
        this.type = i;
        this.fragment = gameWebFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                int i = GameWebFragment.DEFAULT_INDEX;
                // Pops the fragment's navigation back stack through its NavController.
                NavHostFragment.findNavController(this.fragment).navigateUp();
                return;
            default:
                int i2 = GameWebFragment.DEFAULT_INDEX;
                // Passes a fixed source string and an empty string, and leaves the remaining
                // options null.
                ViewModelUtils.openPurchaseSheet(this.fragment, "game_always", "", null, null, null, null, null, null, null, null, 1020);
                return;
        }
    }
}
