/*
 * Row binding over an image and a text view that receives both through the constructor and binds
 * no variables, so each pass only clears its dirty flag.
 */
package app.ui.binding;

import app.base.BaseViewModel;

public final class ImageTitleBinding extends ImageTextBinding7 {

    /**
     * Ids for slots 1 and 2; slot 0 is left for the root.
     */
    public static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(2131363469, 1);
        viewIdMap.put(2131365705, 2);
    }
    /**
     * Starts at 0, so nothing is pending until invalidateAll sets it to 1.
     */
    public long dirtyFlags;

    public ImageTitleBinding(final Object owner, final android.view.View root, final com.google.android.material.imageview.ShapeableImageView imageView,
            final androidx.appcompat.widget.AppCompatTextView rexTv) {
        super(owner, root, imageView, rexTv);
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
    /**
     * Returns true for every id without storing the value.
     */
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
            return true;
    }

}
