/*
 * Handles clicks on a space row held by a SpaceSimpleViewHolder. It sends the space and the
 * holder's current layout position to one of two adapter callbacks, then records the space's slug
 * with the adapter's tracker. Index 0 selects onItemClick, and any other value selects
 * onItemAction.
 */
package app.space2;

import android.view.View;

import com.drasavio.android.model.SpaceModel;

import kotlin.jvm.functions.Function2;

public final class SpaceItemClickListener implements View.OnClickListener {
    public final int index;

    public final SpaceAdapter adapter;

    public final SpaceSimpleViewHolder holder;

    public final SpaceModel space;

    public SpaceItemClickListener(SpaceAdapter adapter, SpaceModel space, SpaceSimpleViewHolder holder, int index) {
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
                // The position is read when the click happens, so it reflects the row's place
                // after later list changes rather than its position when bound.
                position = this.holder.getLayoutPosition();
                space = this.space;
                callback.invoke(space, position);
                // Tracking runs after the callback, so the slug is not tracked if the callback
                // throws.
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
