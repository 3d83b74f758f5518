package app.ui.callbacks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A pull-to-refresh listener that hands the refresh on to its binding's {@link DismissCallback}
 * (data binding's generated OnRefreshListener); the source id is the one the binding gave it.
 */
public final class DevicePushListener implements SwipeRefreshLayout.OnRefreshListener {
    private final DismissCallback listener;
    private final int sourceId;

    public DevicePushListener(DismissCallback listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onRefresh() {
        listener.onDismiss();
    }
}
