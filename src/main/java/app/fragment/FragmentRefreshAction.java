package app.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.base.BaseDialogFragment;
import base.RefreshListener;

import cache.CacheRegistry;

import session.SessionState;

/**
 * Callback run by ResetDialog; both branches do the same work, so the action value changes nothing
 * today.
 */
public final class FragmentRefreshAction implements Function0 {
    public final int action;
    public final ResetDialog fragment;

    public FragmentRefreshAction(ResetDialog fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        BaseDialogFragment fragment = this.fragment;
        switch (this.action) {
            case 0: {
                // Session state is reset before the caches are cleared and invalidated, and only
                // then are listeners told, so a refresh never reads state from before the reset.
                SessionState.reset();
                CacheRegistry.clear();
                CacheRegistry.invalidate();
                RefreshListener refreshListener = fragment.refreshListener;
                // The listener is optional; with none set, the reset still happens and no refresh
                // is sent.
                if (refreshListener != null) {
                    refreshListener.onRefresh();
                }
                return Unit.INSTANCE;
            }
            default: {
                SessionState.reset();
                CacheRegistry.clear();
                CacheRegistry.invalidate();
                RefreshListener refreshListener = fragment.refreshListener;
                if (refreshListener != null) {
                    refreshListener.onRefresh();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
