package app.ui.callbacks;

/** Implemented by the bindings that are told the position a view moved to (data binding's generated callback Listener). */
public interface PositionCallback {
    void onPositionChanged(int position);
}
