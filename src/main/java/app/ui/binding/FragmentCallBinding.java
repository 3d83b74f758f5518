/*
 * Holds two buttons, five images, an animation view with its container, a frame and two texts, all
 * passed straight to the superclass. Its dirty-flag cycle carries no bindings: invalidateAll sets
 * bit 0x1 and requests a rebind, and executeBindings only takes and clears that bit. After a pass,
 * hasPendingBindings therefore reports false until the next invalidation.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;


public final class FragmentCallBinding extends LottieCardBinding2 {

    /**
     * Pairs twelve view keys with consecutive slot indices 1 to 12.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363673, 1);
        sViewsWithIds.put(2131363630, 2);
        sViewsWithIds.put(2131363364, 3);
        sViewsWithIds.put(2131363679, 4);
        sViewsWithIds.put(2131363168, 5);
        sViewsWithIds.put(2131363640, 6);
        sViewsWithIds.put(2131364320, 7);
        sViewsWithIds.put(2131362289, 8);
        sViewsWithIds.put(2131365845, 9);
        sViewsWithIds.put(2131363391, 10);
        sViewsWithIds.put(2131362287, 11);
        sViewsWithIds.put(2131365317, 12);
    }

    /**
     * Nonzero means a rebind is pending; within this class only invalidateAll raises it.
     */
    public long dirtyFlags;

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the same lock that executeBindings uses to clear it, so a 64-bit
        // value is never seen half-written; there are no child bindings to ask.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is not used afterwards; the clearing is what ends the pending state.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The argument order must match the superclass parameters, because several arguments share a
     * type and a swapped pair would still compile.
     */
    public FragmentCallBinding(Object bindingComponent, View root, TeviButton buttonOne, TeviButton buttonTwo, FrameLayout frameContainer, ShapeableImageView imageOne, ShapeableImageView imageTwo, ShapeableImageView imageThree, ShapeableImageView imageFour, ShapeableImageView imageFive, ConstraintLayout lottieContainer, LottieAnimationView lottieView, MaterialTextView textQuote, MaterialTextView textTitle) {
        super(bindingComponent, root, buttonOne, buttonTwo, frameContainer, imageOne, imageTwo, imageThree, imageFour, imageFive, lottieContainer, lottieView, textQuote, textTitle);
    }
}
