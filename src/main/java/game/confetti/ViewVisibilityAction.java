/*
 * Switches between a loading group and the bottom bar on the binding. When $value is true the
 * loading group is shown and the bottom bar hidden, and when false the reverse, so exactly one of
 * the two is visible after invoke.
 */
package game.confetti;

import android.view.View;

import app.ui.binding.TabbedPagerBinding3;

import com.drasavio.android.game.confetti.GameConfettiFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewVisibilityAction implements Function0 {
    public final TabbedPagerBinding3 $this_with;
    public final boolean $value;

    public ViewVisibilityAction(TabbedPagerBinding3 tabbedPagerBinding3, boolean value) {
        this.$this_with = tabbedPagerBinding3;
        this.$value = value;
    }

    @Override
    public final Object invoke() {
        int i = GameConfettiFragment.TYPE_ID;
        // GONE rather than INVISIBLE, so the hidden view also gives up its layout space.
        this.$this_with.bottomBar.setVisibility(!this.$value ? View.VISIBLE : View.GONE);
        this.$this_with.loadingGroup.setVisibility(this.$value ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}
