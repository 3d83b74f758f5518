/*
 * Handles clicks by passing its space to the adapter's onSpaceClick callback and then tracking the
 * space's slug. Case 0 falls through to the default branch, so every index takes the same path.
 */
package app.space2;

import android.view.View;

import com.drasavio.android.model.SpaceModel;

import kotlin.jvm.functions.Function1;

public final class SpaceSelectListener implements View.OnClickListener {
    public final int index;

    public final SpaceAdapter adapter;

    public final SpaceModel space;

    public SpaceSelectListener(SpaceAdapter adapter, SpaceModel space, int index) {
        this.index = index;
        this.adapter = adapter;
        this.space = space;
    }

    @Override
    public final void onClick(View view) {
        SpaceAdapter adapter;
        switch (this.index) {
            case 0:


            default:

                adapter = this.adapter;
                Function1 onSpaceClick = adapter.onSpaceClick;
                SpaceModel space = this.space;
                // The callback is read from the adapter when the click happens, and tracking
                // follows only after the callback returns.
                onSpaceClick.invoke(space);
                String slug = space.getSlug();
                adapter.tracker.track(slug);
                return;
        }
    }
}
