/*
 * Receives an InteractiveGameModel picked from a game list, passes it to the fragment's
 * onItemSelected callback, then dismisses the fragment, allowing state loss. Both kind values run
 * the same code and return Unit.
 */
package app.live.ui;

import com.drasavio.android.model.InteractiveGameModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GameSelectCallback implements Function1 {
    public final int kind;
    public final GameListFragment owner;

    public GameSelectCallback(GameListFragment gameListFragment, int kind) {
        this.kind = kind;
        this.owner = gameListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        InteractiveGameModel interactiveGameModel = (InteractiveGameModel) obj;
        GameListFragment gameListFragment = this.owner;
        switch (kind) {
            case 0:
                // onItemSelected is invoked without a null check, so it must be set before a
                // selection arrives.
                gameListFragment.getOnItemSelected().invoke(interactiveGameModel);
                gameListFragment.dismissAllowingStateLoss();
                return unit;
            default:
                gameListFragment.getOnItemSelected().invoke(interactiveGameModel);
                gameListFragment.dismissAllowingStateLoss();
                return unit;
        }
    }
}
