/*
 * Binds a progress-list screen. The public constructor has mapBindings fill a 19-slot array from
 * the root view using the key-to-slot table. The private constructor then hands slots 7, 8, 10,
 * 11, 12, 14, 15, 17 and 18 to ProgressListBinding2 and keeps slots 0 and 1 as the root frame and
 * the content layout. Finally it calls invalidateAll(), whose bit 1 makes executeBindings() apply
 * one spacing value to the content layout. Variables and observed fields are ignored.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

import app.base.BaseViewModel;
import adapters.BindingAdapters;
import resources.ResourceUtils;

public final class ProgressListBinding4 extends ProgressListBinding2 {

    /**
     * Seventeen entries for slots 2 to 18; slots 0 and 1 have no entry here.
     */
    public static final SparseIntArray viewIdIndex;

    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final LinearLayout contentLayout;
    /**
     * Pending bits, read and written only inside synchronized(this).
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(2131366061, 2);
        sparseIntArray.put(2131364730, 3);
        sparseIntArray.put(2131362475, 4);
        sparseIntArray.put(2131365823, 5);
        sparseIntArray.put(2131363385, 6);
        sparseIntArray.put(2131366038, 7);
        sparseIntArray.put(2131364580, 8);
        sparseIntArray.put(2131364178, 9);
        sparseIntArray.put(2131365825, 10);
        sparseIntArray.put(2131366128, 11);
        sparseIntArray.put(2131365773, 12);
        sparseIntArray.put(2131365346, 13);
        sparseIntArray.put(2131364625, 14);
        sparseIntArray.put(2131362198, 15);
        sparseIntArray.put(2131364136, 16);
        sparseIntArray.put(2131362315, 17);
        sparseIntArray.put(2131362197, 18);
    }

    public ProgressListBinding4(@NonNull View view) {
        // 19 is the slot count, one more than the highest index the private constructor reads
        // (18).
        this(view, mapBindings(null, view, 19, null, viewIdIndex));
    }

    private ProgressListBinding4(@NonNull View view, @NonNull Object[] objArr) {
        // The casts follow ProgressListBinding2's parameter order, not slot order; a view of
        // another type in any of these slots makes the matching cast throw ClassCastException.
        super(null, view, (MaterialButton) objArr[18], (MaterialButton) objArr[15], (MaterialButton) objArr[17], (LinearProgressIndicator) objArr[8], (TeviRecyclerView) objArr[14], (MaterialTextView) objArr[12], (MaterialTextView) objArr[10], (MaterialTextView) objArr[7], (MaterialTextView) objArr[11]);
        // invalidateAll() at the end assigns 1 over this value rather than adding to it.
        this.dirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) objArr[0];
        this.rootFrame = frameLayout;
        // The tag is cleared once the frame has been stored in its field; the content layout below
        // is handled the same way.
        frameLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[1];
        this.contentLayout = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        // Called last, after contentLayout has been assigned, because the pass it schedules reads
        // that field.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long j;
        synchronized (this) {
            // Taking and zeroing the flags under the lock lets a later invalidateAll() schedule a
            // fresh pass instead of being absorbed into this one.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 1 exists, set by invalidateAll(), so the top spacing is applied once per full rebind.
        if ((j & 1) != 0) {
            LinearLayout linearLayout = this.contentLayout;
            // The dimension is resolved in pixels against the content layout and used as the first
            // spacing value; the other four values are null.
            BindingAdapters.setSpacing(linearLayout, ResourceUtils.getDimensionPx(linearLayout, 2131165412), null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only 0 means idle; the -1 from construction and the 1 from invalidateAll() both
            // count as pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 1 instead of OR-ing it in, which is safe because bit 1 is the only bit this
            // class reads.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, since this binding registers no observables.
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object baseViewModel) {
        // Accepts any id and stores nothing, so setting a view model leaves the views unchanged.
        return true;
    }
}
