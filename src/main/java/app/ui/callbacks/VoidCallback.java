package app.ui.callbacks;

/** Implemented by the bindings that run one action with no argument (data binding's generated callback Listener). */
public interface VoidCallback {
    void run();
}
