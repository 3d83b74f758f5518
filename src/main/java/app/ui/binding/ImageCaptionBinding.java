/*
 * Binding for a layout of one shaped image and one text view, with both views handed to the parent
 * class; this class keeps only a two-entry view-id table and a dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.base.BaseViewModel;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Has no variables, so executeBindings() only clears the flags and setVariable() accepts any id.
 */
public final class ImageCaptionBinding extends ShapeImageTextBinding {
    /**
     * Sends the two ids to slots 1 and 2. The same instance is also exposed as viewIds, so entries
     * put through either name are visible through both.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;
    static {viewIdMap.put(2131363318, 1);viewIdMap.put(2131365337, 2);}
    public ImageCaptionBinding(final Object bindingComponent, final View root, final ShapeableImageView imageView, final AppCompatTextView textView) {
        super(bindingComponent, root, imageView, textView);
    }
    @Override
    protected final void executeBindings() { synchronized(this) {dirtyFlags = 0L;}}
    @Override
    public final boolean hasPendingBindings() {synchronized(this) {return dirtyFlags != 0L ;}}
    /**
     * The flag is set only so that hasPendingBindings reports a pending pass until executeBindings
     * resets it to 0.
     */
    @Override
    public final void invalidateAll() { synchronized(this) { dirtyFlags = 0x1L;} requestRebind();}
    @Override
    protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {return false;}
    @Override
    public final boolean setVariable(final int id, final Object vm) {return true;}

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray viewIds = viewIdMap;
}
