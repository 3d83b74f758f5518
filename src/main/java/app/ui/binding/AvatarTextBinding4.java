package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;


/**
 * Binding with no variables: it binds nothing, so it only tracks whether the initial pass has run.
 */
public final class AvatarTextBinding4 extends AvatarTextBinding3 {

    // View ids mapped to their index in the bound views array
    public static final SparseIntArray idIndexMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idIndexMap = sparseIntArray;
        sparseIntArray.put(2131363385, 1);
        sparseIntArray.put(2131365593, 2);
        sparseIntArray.put(2131363383, 3);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // Clears every flag, so hasPendingBindings() reports false until invalidateAll() sets one again.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One flag marks the single initial pass, and requestRebind() then schedules it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object observableValue) {
        return true;
    }

    public AvatarTextBinding4(Object obj, View view, ShapeableImageView shapeableImageView, MaterialTextView materialTextView) {
        super(obj, view, shapeableImageView, materialTextView);
    }
}
