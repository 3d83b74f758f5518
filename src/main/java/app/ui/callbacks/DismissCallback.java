package app.ui.callbacks;

/** Implemented by the bindings that act when their view is dismissed (data binding's generated callback Listener). */
public interface DismissCallback {
    void onDismiss();
}
