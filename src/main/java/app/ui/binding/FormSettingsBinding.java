/*
 * Concrete binding for a layout with a linear-layout root, a frame layout handed to the parent, an
 * avatar image and eight more keyed views. When bit 1 is set, executeBindings rounds the guide
 * frame and the avatar using one dimension resolved through ResourceUtils. No variables are stored
 * or watched, and setVariable accepts any id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.base.BaseViewModel;
import app.binding.FrameBaseBinding;
import adapters.BindingAdapters;
import resources.ResourceUtils;

public final class FormSettingsBinding extends FrameBaseBinding {
    public final ShapeableImageView avatarImage;
    /**
     * Starts at -1, is set to -1 again by the private constructor, then to 1 by invalidateAll.
     */
    public long dirtyFlags = -1;
    /**
     * Keyed slots run from 3 to 10; slots 0 to 2 are read directly by the constructor as root,
     * frame layout and avatar.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(2131365172, 3);
        viewIndexes.put(2131362692, 4);
        viewIndexes.put(2131366099, 5);
        viewIndexes.put(2131365393, 6);
        viewIndexes.put(2131362391, 7);
        viewIndexes.put(2131362802, 8);
        viewIndexes.put(2131362967, 9);
        viewIndexes.put(2131362320, 10);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public FormSettingsBinding(View view) {
        // 11 slots: root, frame layout, avatar and the eight keyed views.
        this(view, mapBindings(null, view, 11, null, viewIndexes));
    }

    /**
     * Tags on the root, avatar and guide are cleared before setRootTag, and invalidateAll runs
     * last so the first bind sees bit 1.
     */
    private FormSettingsBinding(View view, Object[] objArr) {
        super(null, view, (FrameLayout) objArr[1]);
        this.dirtyFlags = -1L;
        ((LinearLayout) objArr[0]).setTag(null);
        this.avatarImage = (ShapeableImageView) objArr[2];
        this.avatarImage.setTag(null);
        this.guide.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirty & 1) != 0) {
            FrameLayout frameLayout = this.guide;
            // For the guide, the resolved dimension goes in the first corner position and the
            // other four are null.
            BindingAdapters.setCornerRadius(frameLayout, ResourceUtils.resolveDimension(frameLayout, 2131165412), null, null, null, null);
            ShapeableImageView shapeableImageView = this.avatarImage;
            // For the avatar, the same dimension goes in the second and fourth positions and the
            // others are null, a different pattern from the guide call.
            BindingAdapters.setCornerRadius(shapeableImageView, null, ResourceUtils.resolveDimension(shapeableImageView, 2131165412), null, ResourceUtils.resolveDimension(this.avatarImage, 2131165412), null);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
