/*
 * Holds eleven views and one dirty flag that is guarded by the instance lock. invalidateAll sets
 * the flag and requests a rebind, executeBindings clears it without changing any view, and
 * hasPendingBindings reports whether it is still set. Since no variable or observed field exists,
 * invalidateAll is the only way this class makes the flag non-zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.n_2;
import com.drasavio.ds.components.DsAppBar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The binding the mapper builds for dialog_affiliate_program_detail_join. It binds no variables, so its dirty flag only records
 * a pending first bind.
 */
public final class ArticleBannerBinding extends n_2 {
    /** Views found by id; this layout's views are found by their binding tags. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final ShapeableImageView avatarImage;
    public final ShapeableImageView image6;
    public final DsAppBar appBar;
    public final MaterialTextView text12;
    public final MaterialTextView captionText;
    public final MaterialTextView detailText;
    public final MaterialTextView subtitleView;
    public final MaterialTextView titleView;
    public final MaterialTextView footerText;
    /**
     * The class only ever writes 0 or 1 here.
     */
    public long mDirtyFlags;

    /**
     * Arguments map to fields by position. The five MaterialTextView parameters in a row share one
     * type, as do the two buttons and the two images, so a swap among any of them would compile
     * and put content in the wrong view.
     */
    public ArticleBannerBinding(Object bindingComponent, View root, MaterialButton primaryButton, MaterialButton secondaryButton, ShapeableImageView avatarImage, ShapeableImageView image6, DsAppBar appBar, MaterialTextView text12, MaterialTextView captionText, MaterialTextView detailText, MaterialTextView subtitleView, MaterialTextView titleView, MaterialTextView footerText) {
        super(0, root, bindingComponent);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.avatarImage = avatarImage;
        this.image6 = image6;
        this.appBar = appBar;
        this.text12 = text12;
        this.captionText = captionText;
        this.detailText = detailText;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.footerText = footerText;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the same lock as invalidateAll means a concurrent invalidation either
        // lands before this clear or after it, never halfway through.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only the check runs under the lock; the false result is returned after the lock is
            // released.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind, so the binding already reports pending work
            // when the rebind is requested.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this has nothing to react to and always returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns true for any id and ignores the value, because the layout has no variable to
        // hold it.
        return true;
    }
}
