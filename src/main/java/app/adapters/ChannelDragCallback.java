/*
 * Lets the user reorder the fragment's list by dragging items up or down, with swiping switched
 * off. onMove moves the entry in the fragment's adapter list. onChildDraw lifts the dragged view
 * above its siblings and makes it follow the finger. clearView restores the view's elevation,
 * translation and Z. The fragment's isEnabled flag is state shared by these callbacks: the first
 * draw of a drag clears it, and clearView sets it again for the next drag.
 */
package app.adapters;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;

import android.graphics.Canvas;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.R;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public final class ChannelDragCallback extends ItemTouchHelper.Callback {
    public final ToggleSettingsFragment panel;

    public ChannelDragCallback(ToggleSettingsFragment toggleSettingsFragment) {
        this.panel = toggleSettingsFragment;
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, ViewHolder viewHolder) {
        // Only vertical drags are allowed, and the zero swipe flags mean no swipe gesture is
        // recognised.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    // Moves the dragged panel within the list's items.
    @Override
    public final boolean onMove(RecyclerView recyclerView, ViewHolder viewHolder, ViewHolder target) {
        MultiTypeAdapter adapter = this.panel.holder;
        // With no adapter attached yet, returning false tells the helper that no move took place.
        if (adapter == null) {
            return false;
        }
        int from = viewHolder.getBindingAdapterPosition();
        int to = target.getBindingAdapterPosition();
        // Removing and then inserting at the target index shifts the items in between by one; e.g.
        // moving from 1 to 3 in [A,B,C,D] gives [A,C,D,B].
        adapter.getItems().add(to, adapter.getItems().remove(from));
        // Reporting the same two positions lets the list animate this single move.
        adapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public final void onSwiped(ViewHolder viewHolder, int direction) {
    }

    @Override
    public final void clearView(RecyclerView recyclerView, ViewHolder viewHolder) {
        View view = viewHolder.itemView;
        // Restore the elevation saved when the drag started
        Object tag = view.getTag(R.id.item_touch_helper_previous_elevation);
        Float f = tag instanceof Float ? (Float) tag : null;
        if (f != null) {
            ViewCompat.setElevation(view, f.floatValue());
        }
        // Clearing the tag lets the next drag save a fresh elevation in onChildDraw.
        view.setTag(R.id.item_touch_helper_previous_elevation, null);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        // Lowers the item and re-arms the lift animation.
        ViewPropertyAnimator animate = view.animate();
        animate.translationZ(0.0f);
        animate.setDuration(100L);
        animate.setInterpolator(new AccelerateInterpolator());
        animate.start();
        this.panel.isEnabled = true;
    }

    @Override
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, ViewHolder viewHolder, float f, float f2, int actionState, boolean z) {
        ToggleSettingsFragment panel = this.panel;
        // isEnabled acts as a one-shot flag, so the lift starts once per drag rather than every
        // frame; clearView lowers the item and sets it again.
        if (panel.isEnabled) {
            ViewPropertyAnimator animate = viewHolder.itemView.animate();
            animate.translationZ(16.0f);
            animate.setDuration(100L);
            animate.setInterpolator(new AccelerateDecelerateInterpolator());
            animate.start();
            panel.isEnabled = false;
        }
        View view = viewHolder.itemView;
        // Lift the dragged item above all its siblings, keeping its previous elevation in a tag
        if (z && view.getTag(R.id.item_touch_helper_previous_elevation) == null) {
            Float valueOf = ViewCompat.getElevation(view);
            float f3 = 0.0f;
            int childCount = recyclerView.getChildCount();
            for (int i2 = 0; i2 < childCount; i2++) {
                View child = recyclerView.getChildAt(i2);
                if (child != view) {
                    float i3 = ViewCompat.getElevation(child);
                    if (i3 > f3) {
                        f3 = i3;
                    }
                }
            }
            // For example, siblings at elevations 0 and 4 give the dragged view 5, so it draws
            // over every other child.
            ViewCompat.setElevation(view, f3 + 1.0f);
            view.setTag(R.id.item_touch_helper_previous_elevation, valueOf);
        }
        // The helper's x and y offsets are applied directly, so the view tracks the finger.
        view.setTranslationX(f);
        view.setTranslationY(f2);
    }
}
