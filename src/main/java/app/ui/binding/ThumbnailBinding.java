/*
 * Binding over two buttons, three shaped images and two text views, with no variables. Its only
 * work is rounding the cover image's corners with a dimension resource on the setup pass that
 * invalidateAll() schedules.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;

import app.base.BaseViewModel;
import resources.ResourceUtils;
import adapters.BindingAdapters;

public final class ThumbnailBinding extends ButtonImageBinding {
    /**
     * Maps six view ids to slots 2 to 7 of the bindings array.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;
    static {viewIdMap.put(2131363379, 2);viewIdMap.put(2131365364, 3);viewIdMap.put(2131365797, 4);viewIdMap.put(2131362166, 5);viewIdMap.put(2131362363, 6);viewIdMap.put(2131363653, 7);}
    public ThumbnailBinding(Object bindingComponent, View root,
          TeviButton primaryButton, TeviButton secondaryButton,
          ShapeableImageView avatarImage, ShapeableImageView coverImage, ShapeableImageView thumbImage,
          MaterialTextView titleText, MaterialTextView subtitleText) {
                // Passes all seven views straight to the parent in the same order.
                super(bindingComponent, root, primaryButton, secondaryButton,
                avatarImage, coverImage, thumbImage,
                titleText, subtitleText);
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized(this) {flags = dirtyFlags; dirtyFlags = 0L;}
        // Runs on the setup pass from invalidateAll() only; later passes find the bit clear.
        if((flags & 0x1L) != 0) { BindingAdapters.setCornerRadius((ShapeableImageView)this.coverImage, ResourceUtils.getDimen((ShapeableImageView)this.coverImage, 2131165614), null,null,null,null);}
    }
    @Override
    public final boolean hasPendingBindings() {synchronized(this) {return dirtyFlags != 0L ;}}
    /**
     * Bit 0x1 is both the pending marker read by hasPendingBindings and the only bit
     * executeBindings tests.
     */
    @Override
    public final void invalidateAll() { synchronized(this) { dirtyFlags = 0x1L;} requestRebind();}
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {return false;}
    /**
     * Accepts every id without storing anything, since this binding has no variables to bind.
     */
    @Override
    public final boolean setVariable(int id, Object vm) {return true;}
}
