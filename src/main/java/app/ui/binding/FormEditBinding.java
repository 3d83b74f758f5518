/*
 * Binds a form layout whose only expression is a one-time left-column padding; it has no observed
 * fields, no includes and no variables. The constructor maps 13 slots with mapBindings, passes ten
 * typed views to the superclass, clears the tags on the left column and the root, then calls
 * invalidateAll(). That call sets bit 0x1 and queues the pass that applies the padding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.ds.components.DsAppBar;

import adapters.ImageBinder;
import app.base.BaseViewModel;
import resources.ResourceResolver;

public final class FormEditBinding extends ScrollFormBinding3 {

    /**
     * These ids fill slots 2 to 12; the root sits at slot 0 and a LinearLayout at slot 1. Slots 10
     * and 11 are filled by mapBindings but not passed on to the superclass.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131365174, 2);
        viewIds.put(2131362650, 3);
        viewIds.put(2131362981, 4);
        viewIds.put(2131362974, 5);
        viewIds.put(2131362973, 6);
        viewIds.put(2131364625, 7);
        viewIds.put(2131364092, 8);
        viewIds.put(2131365369, 9);
        viewIds.put(2131365633, 10);
        viewIds.put(2131362714, 11);
        viewIds.put(2131362321, 12);
    }

    /**
     * Starts as -1, with every bit set, until invalidateAll() in the constructor replaces it with 0x1.
     */
    public long dirtyFlags = -1;

    public FormEditBinding(View rootView) {
        this(rootView, mapBindings(null, rootView, 13, null, viewIds));
    }

    private FormEditBinding(View rootView, Object[] fields) {
        super(null, rootView,
                (MaterialButton) fields[12],
                (LinearLayout) fields[3],
                (AppCompatEditText) fields[6],
                (AppCompatEditText) fields[5],
                (AppCompatEditText) fields[4],
                (LinearLayout) fields[1],
                (LinearLayout) fields[8],
                (NestedScrollView) fields[7],
                (DsAppBar) fields[2],
                (MaterialTextView) fields[9]
        );
        leftColumn.setTag(null);
        ((LinearLayout) fields[0]).setTag(null); // root LinearLayout
        // y must run before invalidateAll(), because invalidateAll() queues the first binding pass through requestRebind().
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Zeroing under the lock before the copy is used makes hasPendingBindings() false as
            // soon as the pass begins.
            this.dirtyFlags = 0;
        }

        // Bit 0x1 is set only by invalidateAll(), so the padding is applied once per full rebind.
        if ((dirtyFlags & 0x1L) != 0) {
            ImageBinder.setPaddings(leftColumn,
                    ResourceResolver.getDimensionSize(leftColumn, 2131165563),
                    null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // With no children to consult, pending work depends only on this flag word.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Returns false for every slot and field, so no observed change ever sets a flag here.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        return true;
    }
}
