package app.ui.callbacks;

import android.view.View;

/**
 * A view click listener that tells its binding the source id it was made with, as a position
 * (data binding's generated callback class). The third argument is the generated kind and is kept only.
 */
public final class ClickCallback implements View.OnClickListener {
    private final PositionCallback listener;
    private final int sourceId;

    public ClickCallback(PositionCallback listener, int sourceId, int kind) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    public ClickCallback(PositionCallback listener, int sourceId) {
        this(listener, sourceId, 0);
    }

    @Override
    public void onClick(View view) {
        listener.onPositionChanged(sourceId);
    }
}
