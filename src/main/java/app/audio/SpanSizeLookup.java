/*
 * Tells a GridLayoutManager how many spans each tool-list item occupies by asking the host
 * fragment's adapter for that item's view type.
 */
package app.audio;

import androidx.recyclerview.widget.GridLayoutManager;

public final class SpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final LiveToolsFragment host;

    public SpanSizeLookup(LiveToolsFragment liveToolsFragment) {
        this.host = liveToolsFragment;
    }

    // Span size for the item at the given position: 5 for view type 0, otherwise 1
    @Override
    public final int getSpanSize(int position) {
        Integer itemViewType;
        LiveToolsAdapter liveToolsAdapter = this.host.getToolsAdapter();
        // When the host has no adapter yet, the type stays null and the item gets 1 span.
        if (liveToolsAdapter != null) {
            itemViewType = Integer.valueOf(liveToolsAdapter.getItemViewType(position));
        } else {
            itemViewType = null;
        }
        return (itemViewType != null && itemViewType.intValue() == 0) ? 5 : 1;
    }
}
