/*
 * Action for one of the play view's four answer buttons. The mode picks the button, 0 for A, 1 for
 * B and 2 for C, and invoke passes that button to selectAnswer and returns Unit.
 */
package game.confetti;

import app.ui.binding.GameConfettiBinding;

import com.drasavio.android.game.confetti.GameConfettiPlayView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlayViewBindingAction implements Function0 {

    public final int mode;
    public final GameConfettiPlayView view;
    public final GameConfettiBinding binding;

    public PlayViewBindingAction(GameConfettiPlayView view, GameConfettiBinding binding, int mode) {
        this.mode = mode;
        this.view = view;
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        GameConfettiPlayView view = this.view;
        GameConfettiBinding binding = this.binding;
        // The last branch is the default, so any mode other than 0, 1 or 2, including a negative
        // one, selects answer D.
        switch (mode) {
            case 0: {
                int defaultValue = GameConfettiPlayView.defaultValue;
                view.selectAnswer(binding.btnAnswerA);
                return Unit.INSTANCE;
            }
            case 1: {
                int defaultValue = GameConfettiPlayView.defaultValue;
                view.selectAnswer(binding.btnAnswerB);
                return Unit.INSTANCE;
            }
            case 2: {
                int defaultValue = GameConfettiPlayView.defaultValue;
                view.selectAnswer(binding.btnAnswerC);
                return Unit.INSTANCE;
            }
            default: {
                int defaultValue = GameConfettiPlayView.defaultValue;
                view.selectAnswer(binding.btnAnswerD);
                return Unit.INSTANCE;
            }
        }
    }
}
