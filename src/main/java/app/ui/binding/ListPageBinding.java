/*
 * Keeps nothing of its own beyond a pending flag. It hands the mapped views of a page with an app
 * bar, a main button, two recycler views and five text views to the superclass. VIEW_IDS maps
 * nineteen view ids to indices 1 through 19. invalidateAll() raises the flag under the object lock
 * and executeBindings() drops it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;

/**
 * Binding with no bound expressions. The flags are only set and cleared, and executeBindings() never writes to a
 * view.
 */
public final class ListPageBinding extends ScrollableListBinding2 {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Accessed only under the object lock. 1 means pending and 0 means bound.
     */
    public long dirtyFlags;

    static {
        VIEW_IDS.put(2131362678, 1);
        VIEW_IDS.put(2131362012, 2);
        VIEW_IDS.put(2131362626, 3);
        VIEW_IDS.put(2131362739, 4);
        VIEW_IDS.put(2131363351, 5);
        VIEW_IDS.put(2131363718, 6);
        VIEW_IDS.put(2131366020, 7);
        VIEW_IDS.put(2131365415, 8);
        VIEW_IDS.put(2131362464, 9);
        VIEW_IDS.put(2131364710, 10);
        VIEW_IDS.put(2131364303, 11);
        VIEW_IDS.put(2131365178, 12);
        VIEW_IDS.put(2131364730, 13);
        VIEW_IDS.put(2131364698, 14);
        VIEW_IDS.put(2131365214, 15);
        VIEW_IDS.put(2131365791, 16);
        VIEW_IDS.put(2131365487, 17);
        VIEW_IDS.put(2131364251, 18);
        VIEW_IDS.put(2131362367, 19);
    }

    @Override
    protected final void executeBindings() {
        // Clearing under the lock keeps hasPendingBindings() consistent with a concurrent invalidateAll().
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks the binding pending, and the next executeBindings() only clears the mark.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i10, Object obj, int i11) {
        // No observable fields are registered here, so this callback never marks anything and
        // always reports false.
        return false;
    }

    @Override
    public final boolean setVariable(int i10, Object manageViewModel) {
        // Accepts any id and value without storing them, so callers see every variable as handled.
        return true;
    }

    /**
     * The twelve views are forwarded to the superclass in exactly this order after obj and the
     * root view. Reordering parameters changes which superclass field each view lands in.
     */
    public ListPageBinding(Object obj, View view, AppBarLayout appBarLayout, TeviButtonSolidMain mainButton,
            LinearLayout linearLayout, LinearLayout linearLayout2, RecyclerView recyclerView,
            TeviRecyclerView teviRecyclerView, DsAppBar appBar, MaterialTextView textView,
            MaterialTextView textView2, MaterialTextView textView3, MaterialTextView textView4,
            MaterialTextView textView5) {
        super(obj, view, appBarLayout, mainButton, linearLayout, linearLayout2, recyclerView, teviRecyclerView,
                appBar, textView, textView2, textView3, textView4, textView5);
    }
}
