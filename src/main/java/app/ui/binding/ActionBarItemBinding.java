/*
 * Binds a layout whose only bound work is a one-time dimension applied to a single view. The
 * constructor maps the view tree, clears its layout tags, and calls invalidateAll, which sets bit
 * 0x1 and requests a rebind. executeBindings takes and clears the flags under the lock, then
 * applies the dimension when bit 0x1 was set. No variable is stored and nothing is observed, so
 * only another invalidateAll sets that bit again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import app.base.BaseViewModel;
import app.binding.ToolbarBaseBinding;
import resources.ResourceUtils;

public final class ActionBarItemBinding extends ToolbarBaseBinding {
    /**
     * Maps two view ids to binding slots 2 and 3, so mapBindings places those views in the array
     * by id rather than by layout tag.
     */
    public static final SparseIntArray VIEWS = new SparseIntArray();

    // views
    public final View boundView;

    // dirty flag
    public long dirtyFlags = -1L;

    static {
        VIEWS.put(2131365992, 2);
        VIEWS.put(2131362367, 3);
    }

    public ActionBarItemBinding(View root) {
        // Builds a four-slot array; per the casts below, slot 0 is the root LinearLayout and slot
        // 1 is the tagged view.
        this(root, mapBindings(null, root, 4, null, VIEWS));
    }

    private ActionBarItemBinding(View root, Object[] bindings) {
        super(0, root, null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.boundView = (View) bindings[1];
        this.boundView.setTag(null);

        // setRootTag links the root view back to this binding so it can be found from the view.
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the -1 set by the field initializer, which runs before this constructor
            // body, so only bit 0x1 stays pending.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every variable id as accepted and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a bit set by another thread during this
            // pass waits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            View boundView = this.boundView;
            // Runs only after a full invalidation and passes null for the four remaining adapter
            // arguments.
            BindingAdapters.applyDimension(boundView, ResourceUtils.dimension(2131165563, boundView), null, null, null, null);
        }
    }
}
