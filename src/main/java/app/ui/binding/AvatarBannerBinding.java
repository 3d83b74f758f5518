/*
 * Binding with no variables and no observed fields. Its only state is one dirty bit:
 * invalidateAll() sets it and requests a rebind, executeBindings() clears it, and
 * hasPendingBindings() reports it. VIEW_ID_MAP pairs three view ids with slots 1 to 3 and is also
 * exposed as viewIds.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.base.BaseViewModel;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class AvatarBannerBinding extends ImageTextItemBinding {

    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(2131364665, 1);
        VIEW_ID_MAP.put(2131363318, 2);
        VIEW_ID_MAP.put(2131365337, 3);
    }

    public long dirtyFlags;

    public AvatarBannerBinding(Object bindingComponent, View root, ShapeableImageView image, MaterialTextView text) {
        super(bindingComponent, root, image, text);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR is enough here because 0x1 is the only bit this class ever
            // sets.
            dirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localIndex, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray viewIds = VIEW_ID_MAP;
}
