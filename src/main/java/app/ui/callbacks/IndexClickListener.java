package app.ui.callbacks;

import android.view.View;

/**
 * A view click listener that hands the click on to its binding with the source id it was made
 * with (data binding's generated OnClickListener).
 */
public final class IndexClickListener implements View.OnClickListener {
    private final IndexCallback listener;
    private final int sourceId;

    public IndexClickListener(IndexCallback listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onItemSelected(sourceId);
    }
}
