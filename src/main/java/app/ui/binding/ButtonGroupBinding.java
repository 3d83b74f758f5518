/*
 * Binds a button group layout. The public constructor resolves nine view slots from the root,
 * hands eight of them to the superclass, keeps slot 1 as buttonRow and then marks the binding
 * dirty. Its one visual step applies a resolved drawable to buttonRow through ImageBinder. It
 * takes no variables and observes no fields, and every read or write of dirtyFlags happens while
 * holding the binding's own lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;


import adapters.ImageBinder;
import app.base.BaseViewModel;
import resources.ResourceResolver;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;

/**
 * DataBinding implementation for {@link ButtonBarBinding2}
 */
public final class ButtonGroupBinding extends ButtonBarBinding2 {
    /**
     * Maps keys to slot indices 2 through 8 of the nine-entry array that the public constructor
     * builds. Slots 0 and 1 are not listed here.
     */
    public static final SparseIntArray viewIds;
    /**
     * It starts at -1 so everything reads as dirty until invalidateAll() sets it to 1.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout buttonRow;

    public ButtonGroupBinding(View root) {
        // 9 is the slot count, so the array has indices 0 to 8. Null is passed as the includes
        // argument because this layout declares none.
        this(root, mapBindings(null, root, 9, null, viewIds));
    }

    private ButtonGroupBinding(View root, Object[] bindings) {
        super(null, root, (TeviButton) bindings[8], (TeviButton) bindings[4], (TeviButton) bindings[7], (TeviButton) bindings[6], (TeviButton) bindings[5], (LinearLayout) bindings[0], (ShapeableImageView) bindings[2], (MaterialTextView) bindings[3]);
        buttonContainer.setTag(null);
        buttonRow = (LinearLayout) bindings[1];
        buttonRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // The flags are copied and cleared inside the lock, and the view work then runs from the
        // local copy outside it. A flag set while the view is being updated is therefore kept for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 1 comes only from invalidateAll(). The row background is set on a full rebind only.
        if ((dirtyFlags & 1L) != 0L) {
            // After the constructor, dirtyFlags is 1, so 1 & 1 is 1 and this runs once. A second
            // executeBindings() with no invalidation in between reads 0 and does nothing.
            ImageBinder.setCornerRadius(buttonRow, ResourceResolver.resolveDrawable(buttonRow, 2131165563), null, null, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object boundObject, int sourceFieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        // Accepts any variable id, ignores the value and always reports success.
        return true;
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131363487, 2);
        viewIds.put(2131365514, 3);
        viewIds.put(2131362170, 4);
        viewIds.put(2131362342, 5);
        viewIds.put(2131362320, 6);
        viewIds.put(2131362308, 7);
        viewIds.put(2131362146, 8);
    }
}
