/*
 * Binds a layout whose one bound view is a ShapeableImageView inside a root LinearLayout. The
 * constructor takes both views from the array mapBindings() returns, clears their tags and calls
 * invalidateAll(), which sets bit 1 and calls requestRebind(). executeBindings() then reads and
 * zeroes the flags under the lock and, when bit 1 is set, hands a resolved image resource to
 * ImageBinder. There are no variables or observed fields, so setVariable() and onFieldChange()
 * never change the flags.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;

import app.base.BaseViewModel;
import adapters.ImageBinder;
import resources.ResourceResolver;

public final class AvatarImageBinding2 extends n_2 {

    public final ShapeableImageView avatarView;
    public long pendingFlags;

    public AvatarImageBinding2(View view) {
        super(0, view, null);

        // The count 2 matches the two slots read from the array: index 0 is the root LinearLayout
        // and index 1 is the image view.
        Object[] root = mapBindings(null, view, 2, null, null);
        ShapeableImageView avatarView = (ShapeableImageView) root[1];
        this.avatarView = avatarView;
        // The -1 value sets every bit, but only until invalidateAll() at the end of the
        // constructor overwrites it with 1.
        this.pendingFlags = -1L;

        this.avatarView.setTag(null);
        ((LinearLayout) root[0]).setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long pendingFlags;

        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }

        // Bit 1 comes only from invalidateAll(), so the image is set once per full rebind.
        if ((pendingFlags & 1L) != 0L) {
            ImageBinder.bind(this.avatarView, ResourceResolver.resolveImage(this.avatarView, 2131165563),
                    null, null, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object observable, int localFieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object model) {
        // Returns true for every id, but stores nothing and sets no flag.
        return true;
    }
}
