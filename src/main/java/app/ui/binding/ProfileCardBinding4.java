/*
 * Binds a profile header card whose views are all found through a static key-to-slot table and
 * then stay fixed. invalidateAll() sets the pending flag to 1 and requests a rebind, and the
 * following pass resets it to 0 without touching any view. hasPendingBindings() is therefore true
 * only between those two calls. setVariable() keeps nothing and onFieldChange() reports nothing,
 * so invalidateAll() is the only way to mark it dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;

public final class ProfileCardBinding4 extends ProfileHeaderBinding5 {
    /**
     * Ten entries covering slots 1 to 10; slot 0 has no entry.
     */
    public static final SparseIntArray viewIdIndex;

    /**
     * Pending flag, 1 after invalidateAll() and 0 after a pass. The constructor here does not set
     * it, so it starts at 0.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        // Every view here is id-only, since executeBindings() runs no binding expressions.
        sparseIntArray.put(2131365174, 1);
        sparseIntArray.put(2131362160, 2);
        sparseIntArray.put(2131362161, 3);
        sparseIntArray.put(2131362162, 4);
        sparseIntArray.put(2131362467, 5);
        sparseIntArray.put(2131365996, 6);
        sparseIntArray.put(2131364254, 7);
        sparseIntArray.put(2131363379, 8);
        sparseIntArray.put(2131365791, 9);
        sparseIntArray.put(2131362167, 10);
    }

    /**
     * No expressions to evaluate; only clears the flags so hasPendingBindings() reports nothing pending.
     */
    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending; 1 is the only nonzero value assigned here.
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 1 under the lock before requesting the rebind, so the scheduled pass finds
            // the flag set and clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, because no observable is ever registered.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, so every variable appears accepted, but none is kept.
        return true;
    }

    public ProfileCardBinding4(@Nullable Object bindingComponent, @NonNull View root, @NonNull TeviButtonSolidMain actionBtn,
            @NonNull MaterialCardView appBar, @NonNull ShapeableImageView avatarImage, @NonNull LinearLayout captionLayout,
            @NonNull DsAppBar completed, @NonNull MaterialTextView rankText, @NonNull MaterialTextView pointText) {
        // Hands all nine views to ProfileHeaderBinding5 in the order received; this class keeps no
        // view fields of its own.
        super(bindingComponent, root, actionBtn, appBar, avatarImage, captionLayout, completed, rankText, pointText);
    }
}
