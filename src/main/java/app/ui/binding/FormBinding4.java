/*
 * Binds a form layout. It maps its views once through the id table and passes the button, a plain
 * view, the edit text, the navigation bar padding and the app bar to the superclass. One flag
 * tracks whether a rebind is pending: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reads it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.NavigationBarPadding;
import com.drasavio.ds.components.DsAppBar;


public final class FormBinding4 extends ActionBarBinding {
    /**
     * Seven id-to-slot entries; slot 0 is the root constraint layout, so mapBindings is asked for
     * 8 slots.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewIdMap.put(2131365174, 1);
        sViewIdMap.put(2131362832, 2);
        sViewIdMap.put(2131366049, 3);
        sViewIdMap.put(2131365393, 4);
        sViewIdMap.put(2131362947, 5);
        sViewIdMap.put(2131362164, 6);
        sViewIdMap.put(2131364454, 7);
    }

    public FormBinding4(View view) {
        this(view, mapBindings(null, view, 8, null, sViewIdMap));
    }

    // Receives the views mapped once so they can be handed to the superclass constructor.
    private FormBinding4(View view, Object[] r) {
        super((Object) null, view, (MaterialButton) r[6], (View) r[2], (AppCompatEditText) r[5], (NavigationBarPadding) r[7], (DsAppBar) r[1]);
        // Starts with every bit set; the invalidateAll() call below then sets it to exactly 1.
        this.dirtyFlags = -1L;
        MaterialTextView mboundView2 = (MaterialTextView) r[4];
        MaterialTextView mboundView3 = (MaterialTextView) r[3];
        ((ConstraintLayout) r[0]).setTag(null);
        super.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the long flag under the same lock that executeBindings and invalidateAll use,
            // so a concurrent write is never seen half done.
            if (this.dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int j) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
