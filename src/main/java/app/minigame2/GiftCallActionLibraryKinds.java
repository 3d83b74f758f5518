package app.minigame2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The kind of GiftCallAction that no code of the app constructs (every caller passes 1, 2 or 4 to
 * 13), moved out of it word for word: kind 0 closes the game through GameFragment.closeGame, which
 * exists nowhere in the tree. This file stays out of the build.
 */
public final class GiftCallActionLibraryKinds implements Function0<Unit> {
    public final int action;
    public final GameFragment fragment;

    public GiftCallActionLibraryKinds(GameFragment gameFragment, int action) {
        this.action = action;
        this.fragment = gameFragment;
    }

    @Override
    public final Unit invoke() {
        GameFragment gameFragment = this.fragment;
        switch (this.action) {
            case 0: {
                int defaultMode = GameFragment.DEFAULT_MODE;
                gameFragment.closeGame();
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
