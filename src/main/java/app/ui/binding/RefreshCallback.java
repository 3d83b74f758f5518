package app.ui.binding;

/** Implemented by the bindings that reload their list on a pull to refresh (data binding's generated OnRefreshListener.Listener). */
public interface RefreshCallback {
    void onRefresh();
}
