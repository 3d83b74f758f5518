/*
 * Binds one layout whose only bound step applies a drawable to the container, and does so once per
 * invalidateAll. It observes no fields, accepts every variable without storing it, and exposes its
 * view-id table under two names.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewModel;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import adapters.ImageBinder;
import resources.ResourceResolver;

public final class BannerBinding2 extends ActionBinding {
    public static final SparseIntArray viewIndexes;
    public long pendingFlags;

    static {
        // Static initializers run in textual order, so this block runs before the viewIds
        // initializer at the end of the class, and viewIds gets this filled table rather than
        // null. Slots 2 to 8 are listed and no lower slot appears.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(R.id.levelLanding, 2);
        sparseIntArray.put(2131366074, 3);
        sparseIntArray.put(R.id.leveledTitle, 4);
        sparseIntArray.put(R.id.leveledAvatar, 5);
        sparseIntArray.put(R.id.leveledLevel, 6);
        sparseIntArray.put(R.id.leveledTargetXP, 7);
        sparseIntArray.put(R.id.lowerJobBadge, 8);
    }

    public BannerBinding2(Object obj, View view, TeviButtonSolidMain teviButtonSolidMain, ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2, ConstraintLayout constraintLayout, RecyclerView recyclerView, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        super(obj, view, teviButtonSolidMain, shapeableImageView, shapeableImageView2, constraintLayout, recyclerView, materialTextView, materialTextView2);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits in one locked step, so a bit set while bindings run waits for
        // the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        // Bit 1 is set only by invalidateAll. The drawable is loaded through the container itself
        // and passed as the second argument, with the other four left null.
        if ((dirtyFlags & 1) != 0) {
            ConstraintLayout constraintLayout = this.container;
            ImageBinder.setImage(constraintLayout, ResourceResolver.loadDrawable(constraintLayout, 2131165412), null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 1 is the only bit this class uses.
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray viewIds = viewIndexes;
}
