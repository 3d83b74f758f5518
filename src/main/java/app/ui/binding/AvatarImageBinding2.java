package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;

import app.base.BaseViewModel;
import adapters.ImageBinder;
import resources.ResourceResolver;

/**
 * Shows a fixed image resource in the avatar; there are no variables.
 */
public final class AvatarImageBinding2 extends n_2 {

    public final ShapeableImageView avatarView;
    public long pendingFlags;

    public AvatarImageBinding2(View view) {
        super(0, view, null);

        // Two slots: the root LinearLayout and the avatar.
        Object[] root = n_2.r(view, 2, null, null);
        ShapeableImageView avatarView = (ShapeableImageView) root[1];
        this.avatarView = avatarView;
        this.pendingFlags = -1L;

        this.avatarView.setTag(null);
        ((LinearLayout) root[0]).setTag(null);

        y(view);
        p();
    }

    @Override
    public void h() {
        long pendingFlags;

        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }

        // Bit 1 comes only from p(), so the image is set once per full rebind.
        if ((pendingFlags & 1L) != 0L) {
            ImageBinder.bind(this.avatarView, ResourceResolver.resolveImage(this.avatarView, 2131165563),
                    null, null, null, null);
        }
    }

    @Override
    public boolean n() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public void p() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        u();
    }

    @Override
    public boolean s(int i, int localFieldId, Object observable) {
        return false;
    }

    @Override
    public boolean z(int variableId, Object model) {
        // Accepts and ignores every variable id.
        return true;
    }
}
