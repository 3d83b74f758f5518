package app.ui.callbacks;

/** Implemented by the bindings that are told which item was chosen (data binding's generated callback Listener). */
public interface OnItemSelectedListener {
    void onItemSelected(int position);
}
