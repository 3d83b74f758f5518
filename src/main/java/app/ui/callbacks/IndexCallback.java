package app.ui.callbacks;

/**
 * The listener behind {@link IndexClickListener}: the binding that implements it is told the
 * source id of the view that was clicked (data binding's generated OnClickListener.Listener).
 */
public interface IndexCallback {
    void onItemSelected(int sourceId);
}
