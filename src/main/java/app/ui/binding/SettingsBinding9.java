/*
 * Maps its views from the root with mapBindings(), hands eight of them to the superclass, and
 * applies one dimension to firstMenuItem on each full rebind. Its only flag value comes from
 * invalidateAll(), and no variables or observed fields are handled.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.drasavio.commoncomponents.itemmenu.TeviItemMenuArtwork;
import com.drasavio.ds.components.DsAppBar;

import adapters.BindingAdapters;
import app.base.BaseViewModel;

public final class SettingsBinding9 extends SettingsToggleBinding2 {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags;

    static {
        VIEW_IDS.put(2131365174, 2);
        VIEW_IDS.put(2131364107, 3);
        VIEW_IDS.put(2131363843, 4);
        VIEW_IDS.put(2131363873, 5);
        VIEW_IDS.put(2131363803, 6);
        VIEW_IDS.put(2131363862, 7);
        VIEW_IDS.put(2131363794, 8);
        VIEW_IDS.put(2131365878, 9);
        VIEW_IDS.put(2131362394, 10);
        VIEW_IDS.put(2131363796, 11);
        VIEW_IDS.put(2131365702, 12);
        VIEW_IDS.put(2131365703, 13);
        VIEW_IDS.put(2131362390, 14);
    }

    public SettingsBinding9(View view) {
        // Asks for 15 slots, so objects runs from index 0 to 14, the highest index in VIEW_IDS.
        // Index 0 is the LinearLayout whose tag the constructor clears.
        this(view, mapBindings(null, view, 15, null, VIEW_IDS));
    }

    private SettingsBinding9(View view, Object[] objects) {
        // Indices 3, 8, 9, 11, 12 and 13 are mapped but not passed on. Index 1 has no entry in
        // VIEW_IDS.
        super(null, view, (SwitchCompat) objects[14], (SwitchCompat) objects[10], (TeviItemMenuArtwork) objects[1], (TeviItemMenuArtwork) objects[6], (TeviItemMenuArtwork) objects[4], (TeviItemMenuArtwork) objects[7], (TeviItemMenuArtwork) objects[5], (DsAppBar) objects[2]);
        // Set to all ones first, but invalidateAll() at the end replaces it with 1, so the first
        // executeBindings() sees only that value.
        this.dirtyFlags = -1L;
        firstMenuItem.setTag(null);
        ((LinearLayout) objects[0]).setTag(null);
        // Registers this binding on the root view before the first rebind is requested.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 0 comes from invalidateAll() or the constructor. The dimension is read from the view's own
        // resources on each full rebind.
        if ((flags & 1L) != 0L) {
            View view = this.firstMenuItem;
            BindingAdapters.applyDimension(view, view.getResources().getDimension(2131165608), null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i10, Object obj, int i11) {
        return false;
    }

    @Override
    public final boolean setVariable(int i10, Object manageViewModel) {
        return true;
    }
}
