/*
 * A holder whose bind ignores the item, so its view is left as it was inflated.
 */
package app.audio;

import android.view.View;

public final class PlaceholderViewHolder extends ItemViewHolder {
    public PlaceholderViewHolder(View view) {
        super(view);
    }

    @Override
    public final void bind(ToolItem toolItem) {
    }
}
