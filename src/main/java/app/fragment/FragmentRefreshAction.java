package app.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.base.BaseActivity;
import app.base.BaseDialogFragment;
import app.base.BaseViewModel;

/**
 * Callback run by OptionListFragment; both branches do the same work, so the action value changes nothing
 * today.
 */
public final class FragmentRefreshAction implements Function0<Unit> {
    public final int action;
    public final OptionListFragment fragment;

    public FragmentRefreshAction(OptionListFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        BaseDialogFragment fragment = this.fragment;
        switch (this.action) {
            case 0: {
                // The session data is reset before the host activity restarts, so the restart never
                // reads state from before the reset.
                BaseViewModel.Companion.resetSessionData();
                BaseActivity refreshListener = fragment.getCallbacks();
                // With no host activity the reset still happens and nothing restarts.
                if (refreshListener != null) {
                    refreshListener.logoutAndRestart();
                }
                return Unit.INSTANCE;
            }
            default: {
                BaseViewModel.Companion.resetSessionData();
                BaseActivity refreshListener = fragment.getCallbacks();
                if (refreshListener != null) {
                    refreshListener.logoutAndRestart();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
