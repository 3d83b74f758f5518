/*
 * Handles clicks on a space row held by a SpaceItemViewHolder. Index 0 sends the space and the
 * holder's current layout position to the adapter's onItemClick, and any other index sends them to
 * onItemAction. Both branches then track the space's slug.
 */
package app.space2;

import android.view.View;

import com.drasavio.android.model.SpaceModel;

import kotlin.jvm.functions.Function2;

public final class SpaceViewHolderClickListener implements View.OnClickListener {
    public final int index;

    public final SpaceAdapter adapter;

    public final SpaceItemViewHolder holder;

    public final SpaceModel space;

    public SpaceViewHolderClickListener(SpaceAdapter adapter, SpaceModel space, SpaceItemViewHolder holder, int index) {
        this.index = index;
        this.adapter = adapter;
        this.space = space;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        SpaceAdapter adapter;
        Function2 callback;
        SpaceModel space;
        Integer position;
        String slug;
        switch (this.index) {
            case 0:
                adapter = this.adapter;
                callback = adapter.onItemClick;
                // The position is read when the click happens, so it follows the row after later
                // moves rather than its position when bound.
                position = this.holder.getLayoutPosition();
                space = this.space;
                callback.invoke(space, position);
                // Tracking happens only after the callback returns, so a callback that throws
                // skips it.
                slug = space.getSlug();
                adapter.tracker.track(slug);
                return;
            default:
                adapter = this.adapter;
                callback = adapter.onItemAction;
                position = this.holder.getLayoutPosition();
                space = this.space;
                callback.invoke(space, position);
                slug = space.getSlug();
                adapter.tracker.track(slug);
                return;
        }
    }
}
