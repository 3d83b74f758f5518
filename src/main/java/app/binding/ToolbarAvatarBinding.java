/*
 * Toolbar binding whose only bound work is on its status avatar view: on a full rebind it shows
 * the card's second frame and colors the separator with the avatar's status color. The constructor
 * maps six views, keeps the avatar view and clears two tags. It then calls invalidateAll(), which
 * sets bit 1 and requests the rebind that runs executeBindings().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;


import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.commoncomponents.button.TeviButtonOutline;
import com.drasavio.commoncomponents.image.TeviImageRounded;
import com.drasavio.commoncomponents.image.TeviStatusAvatarView;
import com.drasavio.commoncomponents.toolbar.TeviToolbar;

import app.base.BaseViewModel;

public final class ToolbarAvatarBinding extends ToolbarBaseBinding {
    /**
     * Maps back_button, image_frame, toolbar and avatar_image to slots 2 to 5. These are the
     * indices the constructor casts to a button, a rounded image, the toolbar and a shapeable
     * image; slot 0 is the root and slot 1 the avatar view.
     */
    public static final SparseIntArray VIEW_IDS;
    public final TeviStatusAvatarView avatarView;
    /**
     * Starts fully dirty, and the constructor then narrows it to bit 1 through invalidateAll().
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.back_button, 2);
        VIEW_IDS.put(R.id.image_frame, 3);
        VIEW_IDS.put(R.id.toolbar, 4);
        VIEW_IDS.put(R.id.avatar_image, 5);

    }

    public ToolbarAvatarBinding(View view) {
        super(0, view, null);
        // The slot count 6 covers indices 0 to 5.
        Object[] r = mapBindings(null, view, 6, null, VIEW_IDS);
        TeviButtonOutline aviButtonOutline = (TeviButtonOutline) r[2];
        ShapeableImageView shapeableImageView = (ShapeableImageView) r[5];
        TeviImageRounded imageFrameRounded = (TeviImageRounded) r[3];
        TeviToolbar teviToolbar = (TeviToolbar) r[4];
        ((LinearLayout) r[0]).setTag(null);
        TeviStatusAvatarView teviStatusAvatarView = (TeviStatusAvatarView) r[1];
        this.avatarView = teviStatusAvatarView;
        teviStatusAvatarView.setTag(null);

        // The full bind is requested after avatarView is assigned, because executeBindings() dereferences it.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long j;
        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0;
        }

        // Bit 1 is set only by invalidateAll(), so this block runs only on a full rebind. It shows frameB and
        // uses the avatar's status color for the separator.
        if ((j & 1) != 0) {
            TeviStatusAvatarView avatarView = this.avatarView;
            CardBinding binding = avatarView.getBinding();
            // 0 is View.VISIBLE.
            binding.frameB.setVisibility(0);
            // appliedColor is overwritten with statusColor on each full rebind, and the same value
            // is applied to the separator.
            int color = avatarView.appliedColor = avatarView.statusColor;
            binding.separator.setBackgroundColor(color);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {

        return false;
    }

    @Override
    public final boolean setVariable(int i, Object baseViewModel) {
        return true;
    }
}
