/*
 * Zero-argument callback whose kind selects one of four reactions on the owning MiniGameFragment.
 * Kind 0 reports a successful top-up to the page by launching an EvaluateJsCallAction tied to the
 * fragment's lifecycle. Kind 1 shows the sign-out instruction toast, kind 2 refreshes the view
 * model and then shows the sign-in success toast, and any other kind shows that success toast
 * alone. Every branch returns Unit.
 */
package app.action;

import app.event.jobs.ErrorLogHandler;
import app.ui.helpers.AppUtils;
import builders.BuilderUtil;

import com.drasavio.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.lifecycle.ViewModelUtils;

import org.json.JSONObject;

public final class GameSdkFragmentCallback implements Function0 {

    public final MiniGameFragment owner;
    public final int kind;

    public GameSdkFragmentCallback(MiniGameFragment miniGameFragment, int i) {
        this.kind = i;
        this.owner = miniGameFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MiniGameFragment miniGameFragment = (MiniGameFragment) this.owner;
        switch (this.kind) {
            case 0:
                boolean isShowing = MiniGameFragment.fromMyGame;
                // The payload marks the top-up action as "ok". It is sent through EvaluateJsCallAction
                // inside the fragment's lifecycle, so the send is tied to the fragment being
                // alive.
                JSONObject payload = BuilderUtil.mapOf("action", "action.user.billy.topup", "call", "ok");
                // ErrorLogHandler with code 3 travels to EvaluateJsCallAction together with the
                // payload as its third argument.
                ErrorLogHandler errorLogHandler = new ErrorLogHandler(3);
                miniGameFragment.getClass();
                ViewModelUtils.launchInLifecycle(miniGameFragment, (Function2<Object, Object, Object>) (scope, continuation) -> new EvaluateJsCallAction(miniGameFragment, payload, errorLogHandler, null).invoke(continuation));
                return Unit.INSTANCE;
            case 1:
                AppUtils.showToast(miniGameFragment, miniGameFragment.getString(R.string.game_v2_google_play_games_sign_out_instruction), 0);
                return Unit.INSTANCE;
            case 2:
                // refresh only launches a coroutine and returns, so the toast appears without
                // waiting for the refresh to finish.
                miniGameFragment.getViewModel().refresh();
                AppUtils.showToast(miniGameFragment, miniGameFragment.getString(R.string.game_v2_google_play_games_sign_success), 0);
                return Unit.INSTANCE;
            default:
                AppUtils.showToast(miniGameFragment, miniGameFragment.getString(R.string.game_v2_google_play_games_sign_success), 0);
                return Unit.INSTANCE;
        }
    }
}
