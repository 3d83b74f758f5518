package game.confetti;

import com.drasavio.android.game.confetti.GameConfettiPlayView;

import kotlin.jvm.functions.Function0;

/**
 * The kinds of PlayViewBindingSupplier that no code of the app constructs (any mode but 0), moved
 * out of it word for word: the view's default creation, GameConfettiPlayView.createDefault, which
 * exists nowhere in the tree, so this file stays out of the build.
 */
public final class PlayViewBindingSupplierLibraryKinds implements Function0 {

    public final int mode;
    public final GameConfettiPlayView view;

    public PlayViewBindingSupplierLibraryKinds(GameConfettiPlayView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        GameConfettiPlayView view = this.view;
        switch (this.mode) {
            default:
                return GameConfettiPlayView.createDefault(view);
        }
    }
}
