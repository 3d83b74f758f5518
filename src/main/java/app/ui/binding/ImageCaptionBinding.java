package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.base.BaseViewModel;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Has no variables, so h() only clears the flags and z() accepts any id.
 */
public final class ImageCaptionBinding extends ShapeImageTextBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;
    static {viewIdMap.put(2131363318, 1);viewIdMap.put(2131365337, 2);}
    public ImageCaptionBinding(final Object bindingComponent, final View root, final ShapeableImageView imageView, final AppCompatTextView textView) {
        super(bindingComponent, root, imageView, textView);
    }
    @Override
    public final void h() { synchronized(this) {dirtyFlags = 0L;}}
    @Override
    public final boolean n() {synchronized(this) {return dirtyFlags != 0L ;}}
    /**
     * 0x1 is the only flag; setting it schedules one pass that does nothing but clear it.
     */
    @Override
    public final void p() { synchronized(this) { dirtyFlags = 0x1L;} u();}
    @Override
    public final boolean s(final int localFieldId, final int fieldId, final Object object) {return false;}
    @Override
    public final boolean z(final int id, final Object vm) {return true;}

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray viewIds = viewIdMap;
}
