/*
 * Wires up a detail screen layout that has no binding expressions. The constructor has mapBindings
 * collect 25 views into an array, casts 14 of them to the types the superclass takes, and keeps
 * slot 0 as the root frame. The dirty flag is the only state: invalidateAll() sets it and asks for
 * a rebind, executeBindings() clears it, and hasPendingBindings() reads it, each under the
 * object's own lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;


import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;

public final class DetailScreenBinding3 extends DetailScreenBinding2 {

    /**
     * Keys are the view ids mapBindings looks up; values are the slots in the returned array where
     * each found view is stored.
     */
    public static final SparseIntArray sViewsWithIds;

    public final FrameLayout frameContainer;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364133, 1);
        sViewsWithIds.put(2131362678, 2);
        sViewsWithIds.put(2131362012, 3);
        sViewsWithIds.put(2131362626, 4);
        sViewsWithIds.put(2131362739, 5);
        sViewsWithIds.put(2131363351, 6);
        sViewsWithIds.put(2131363176, 7);
        sViewsWithIds.put(2131363718, 8);
        sViewsWithIds.put(2131366020, 9);
        sViewsWithIds.put(2131365415, 10);
        sViewsWithIds.put(2131362326, 11);
        sViewsWithIds.put(2131362464, 12);
        sViewsWithIds.put(2131364710, 13);
        sViewsWithIds.put(2131364303, 14);
        sViewsWithIds.put(2131365179, 15);
        sViewsWithIds.put(2131364730, 16);
        sViewsWithIds.put(2131365214, 17);
        sViewsWithIds.put(2131364251, 18);
        sViewsWithIds.put(2131362367, 19);
        sViewsWithIds.put(2131362473, 20);
        sViewsWithIds.put(2131363487, 21);
        sViewsWithIds.put(2131364255, 22);
        sViewsWithIds.put(2131366111, 23);
        sViewsWithIds.put(2131365421, 24);
    }

    public DetailScreenBinding3(View view) {
        // The length 25 covers slot 0 for the root plus the 24 slots, 1 to 24, named in
        // sViewsWithIds.
        this(null, view, mapBindings(null, view, 25, null, sViewsWithIds));
    }

    private DetailScreenBinding3(Object obj, View view, Object[] objArr) {
        // The obj argument is dropped and null is passed on. Each slot is cast to the type the
        // superclass expects, so a view of another class in that slot fails here with
        // ClassCastException.
        super(null, view, (AppBarLayout) objArr[3], (TeviButton) objArr[11], (TeviButtonSolidMain) objArr[19], (MaterialCardView) objArr[20], (FrameLayout) objArr[7], (ShapeableImageView) objArr[8], (LinearLayout) objArr[18], (LinearLayout) objArr[14], (TeviRecyclerView) objArr[13], (DsAppBar) objArr[15], (MaterialTextView) objArr[17], (MaterialTextView) objArr[10], (MaterialTextView) objArr[24], (MaterialTextView) objArr[23]);
        // Every bit starts set, and invalidateAll() then lowers this to 1. That pending flag only causes a
        // single empty pass through executeBindings().
        mDirtyFlags = -1L;
        frameContainer = (FrameLayout) objArr[0];
        frameContainer.setTag(null);
        // The root tag is set before invalidateAll() schedules the first rebind.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Nothing but invalidateAll() sets the flag, so this reports true only between that
            // call and the next executeBindings().
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // Returns false, so no observed field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object baseViewModel) {
        // Reports every variable id as accepted, but no value is stored or bound.
        return true;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // This clears the flag set by invalidateAll() so that hasPendingBindings() stops reporting pending bindings. No
            // views are written.
            mDirtyFlags = 0;
        }
    }
}
