/*
 * Binds a layout root to the views declared by SearchInputBinding2, plus an avatar image, and on
 * the first bind after each invalidation sets margins on the frame and avatar from one dimension
 * resource. The constructor has mapBindings fill an 18-slot view array and casts fixed slots into
 * the superclass fields, then calls invalidateAll(), which sets bit 2 and asks for a rebind.
 * executeBindings() later takes and clears the flags under the instance lock. No observable fields
 * are registered.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;
import adapters.BindingAdapters;
import app.liveprice.ArtworkModel;
import resources.ResourceUtils;

public final class AvatarImageBinding extends SearchInputBinding2 {
    // maps view ids to their index in the bound views array
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(2131365174, 3);
        viewIndexes.put(2131364289, 4);
        viewIndexes.put(2131362738, 5);
        viewIndexes.put(2131365752, 6);
        viewIndexes.put(2131363596, 7);
        viewIndexes.put(2131362966, 8);
        viewIndexes.put(2131365471, 9);
        viewIndexes.put(2131365469, 10);
        viewIndexes.put(2131362730, 11);
        viewIndexes.put(2131365644, 12);
        viewIndexes.put(2131363547, 13);
        viewIndexes.put(2131363913, 14);
        viewIndexes.put(2131362163, 15);
        viewIndexes.put(2131364526, 16);
        viewIndexes.put(R.id.frame_trailing, 17);
    }

    public final ShapeableImageView avatarImage;

    /**
     * Starts with every bit set; the constructor's invalidateAll() replaces it with 2, so
     * hasPendingBindings() is true from construction until the first executeBindings().
     */
    public long dirtyFlags = -1L;

    public AvatarImageBinding(@NonNull final View root) {
        // 18 slots; the indexes in viewIndexes and the constructor must stay below it.
        this(root, mapBindings(null, root, 18, null, viewIndexes));
    }

    private AvatarImageBinding(final View view, final Object[] views) {
        super(null, view, (TeviButtonSolidMain) views[15], (ConstraintLayout) views[11], (ConstraintLayout) views[5], (AppCompatEditText) views[8], (FrameLayout) views[1], (AppCompatImageView) views[13], (AppCompatImageView) views[7], (View) views[14], (ConstraintLayout) views[0], (DsAppBar) views[3], (AppCompatTextView) views[10], (MaterialTextView) views[9], (FrameLayout) views[17]);
        // Clears the binding tags that mapBindings used to locate these views.
        this.frame.setTag(null);
        this.contentLayout.setTag(null);
        this.avatarImage = (ShapeableImageView) views[2];
        this.avatarImage.setTag(null);
        this.setRootTag(view);
        // Queues the first bind, which applies the margins.
        this.invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only the initial-bind bit triggers work, so margins are set once per invalidateAll() call.
        if ((flags & 2L) != 0L) {
            final FrameLayout frame = this.frame;
            // The frame gets the resource through getDimension in the first margin argument, while
            // the avatar gets the same resource rounded to whole pixels by getDimensionPixelSize
            // in the second and fourth; every other argument is null.
            BindingAdapters.setMargins(frame, ResourceUtils.getDimension(frame, 2131165607), null, null, null, null);
            final ShapeableImageView avatar = this.avatarImage;
            BindingAdapters.setMargins(avatar, null, ResourceUtils.getDimensionPixelSize(avatar, 2131165607), null, ResourceUtils.getDimensionPixelSize(this.avatarImage, 2131165607), null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit counts as pending; this is the same lock held while executeBindings() takes
        // and clears the flags.
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // Called outside the lock; the rebind reads the flags again under it.
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is registered for observation, so no field change is ever reported here.
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object model) {
        boolean handled;
        // Any id other than 61 is reported unhandled; a non-null model under id 61 that is not an
        // ArtworkModel throws ClassCastException.
        if (61 == variableId) {
            ArtworkModel artwork = (ArtworkModel) model;
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

}
