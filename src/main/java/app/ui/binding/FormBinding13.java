/*
 * Binding for a post composer form that forwards its seventeen views to PostComposerBinding and
 * binds no data itself. setVariable() accepts any id without storing it, onFieldChange() never
 * reports a change, and executeBindings() only clears the dirty flag, so a rebind changes no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drasavio.android.utils.linkpreview.TeviPreviewLinkView;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

import app.base.BaseViewModel;

public final class FormBinding13 extends PostComposerBinding {

    /**
     * Keys are ids and values are slots 1 to 17, each used once; SparseIntArray keeps keys sorted,
     * so the insertion order here carries no meaning.
     */
    public static final SparseIntArray sViews = new SparseIntArray();
    /**
     * It has no initializer and the constructor never calls invalidateAll(), so it starts at 0 and
     * hasPendingBindings() returns false until invalidateAll() runs.
     */
    public long mDirtyFlags;

    static {
        sViews.put(2131365174, 1);
        sViews.put(2131362147, 2);
        sViews.put(2131362365, 3);
        sViews.put(2131365869, 4);
        sViews.put(2131365957, 5);
        sViews.put(2131363692, 6);
        sViews.put(2131364457, 7);
        sViews.put(2131364092, 8);
        sViews.put(2131363142, 9);
        sViews.put(2131363318, 10);
        sViews.put(2131364145, 11);
        sViews.put(2131363771, 12);
        sViews.put(2131362978, 13);
        sViews.put(2131363419, 14);
        sViews.put(2131364631, 15);
        sViews.put(2131364575, 16);
        sViews.put(2131363315, 17);
    }

    public FormBinding13(Object obj, View view, MaterialButton sendButton,
            LinearLayout attachmentsRow, TextInputEditText messageInput,
            FrameLayout mediaContainer, ShapeableImageView thumbnailOne,
            ShapeableImageView thumbnailTwo, ShapeableImageView thumbnailThree,
            AppCompatImageView removeImage, TextInputLayout messageLayout,
            LinearLayout linkRow, TeviPreviewLinkView linkPreview,
            TeviRecyclerView recyclerView, FrameLayout counterContainer,
            AppCompatTextView counterText, AppCompatTextView hintText) {
        // Views go to the superclass in parameter order; no tags are cleared and no root tag is
        // set here.
        super(obj, view, sendButton, attachmentsRow, messageInput, mediaContainer, thumbnailOne, thumbnailTwo,
                thumbnailThree, removeImage, messageLayout, linkRow, linkPreview, recyclerView, counterContainer,
                counterText, hintText);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final void executeBindings() {
        // The flag is cleared under the same lock that invalidateAll() sets it under, so the two
        // never interleave halfway.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Setting the flag and calling requestRebind() schedules a rebind that here only resets the flag.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object baseViewModel) {
        // Reports every variable as accepted while storing none of them.
        return true;
    }

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray viewIdMap = sViews;
}
