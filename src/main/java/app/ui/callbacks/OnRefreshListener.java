package app.ui.callbacks;

/** Implemented by the bindings that refresh their list on a pull (data binding's generated callback Listener). */
public interface OnRefreshListener {
    void onRefresh();
}
