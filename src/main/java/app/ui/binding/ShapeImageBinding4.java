/*
 * Binding over three shapeable images and a text view received through the constructor. It binds
 * no variables, so each pass only clears its dirty flag, and setVariable accepts any id.
 */
package app.ui.binding;

import app.base.BaseViewModel;

public final class ShapeImageBinding4 extends ImageTriadBinding {

    /**
     * Ids for slots 1 to 4; slot 0 is left for the root.
     */
    public static final android.util.SparseIntArray idToIndex;
    static {
        idToIndex = new android.util.SparseIntArray();
        idToIndex.put(2131363464, 1);
        idToIndex.put(2131363487, 2);
        idToIndex.put(2131363619, 3);
        idToIndex.put(2131366021, 4);
    }
    /**
     * Starts at 0, so nothing is pending until invalidateAll sets it to 1.
     */
    public long dirtyFlags;

    /**
     * The three images share one type, so their order is not checked at compile time; slider0,
     * slider1 and slider2 reach the superclass in that order.
     */
    public ShapeImageBinding4(final Object owner, final android.view.View root, final com.google.android.material.imageview.ShapeableImageView slider0,
            final com.google.android.material.imageview.ShapeableImageView slider1, final com.google.android.material.imageview.ShapeableImageView slider2,
            final com.google.android.material.textview.MaterialTextView viewById) {
        super(owner, root, slider0, slider1, slider2, viewById);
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                    dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
            return true;
    }

}
