/*
 * Binds an image-and-text layout that carries no data. Its one dirty flag is set to 1 by
 * invalidateAll before a rebind is requested, cleared by executeBindings and read by
 * hasPendingBindings. Its two views reach it through the constructor already found, not looked up
 * here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;


public final class ImageTextBinding2 extends AvatarTitleBinding {
    /**
     * Pairs two view ids with slots 1 and 2; viewIds refers to this same object, not a copy.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        ImageTextBinding2.sViewIdMap.put(2131363318, 1);
        ImageTextBinding2.sViewIdMap.put(2131365337, 2);
    }

    public ImageTextBinding2(final Object object, final View view, final ShapeableImageView shapeableImageView, final MaterialTextView materialTextView) {
        // Passes the image and text views through unchanged; dirtyFlags keeps its default of 0
        // until invalidateAll() is called.
        super(object, view, shapeableImageView, materialTextView);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object n2) {
        // Accepts any variable id and value without storing anything, and returns true.
        return true;
    }

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray viewIds = sViewIdMap;
}
