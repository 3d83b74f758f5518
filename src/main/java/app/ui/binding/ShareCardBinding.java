/*
 * Binds a share card layout. It maps eleven view slots using sViewsWithIds, hands six of them to
 * ShareBindingBase and keeps the two text views itself, then fills those views from a ShareModel.
 * setShareModel() stores the model and sets bit 0x1, and invalidateAll() sets 0x4. If either bit
 * is set, executeBindings() takes the flags under the lock and copies the model's title and
 * description into the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.model.ShareModel;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;

import app.base.BaseViewModel;
import app.base.PlainDialogBase;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ShareCardBinding extends ShareBindingBase {

    /**
     * Maps view ids to slots 3 through 10; slots 0, 1 and 2 are not in this table, and the
     * constructor clears the tags of those three views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    /**
     * Both text views are assigned in the private constructor, from slots 1 and 2.
     */
    public final MaterialTextView titleText;
    public final MaterialTextView descriptionText;

    public ShareCardBinding(View view) {
        // 11 is the length of objArr, covering slots 0 through 10; no include table is passed.
        this(view, mapBindings(null, view, 11, null, sViewsWithIds));
    }

    private ShareCardBinding(View view, Object[] objArr) {
        // Slot 9 is the button, slot 0 the root ConstraintLayout, slot 6 a FrameLayout, and slots
        // 7, 3 and 5 three images; slots 4, 8 and 10 are mapped but not kept by this class.
        super(null, view, (TeviButtonSolidMain) objArr[9], (ConstraintLayout) objArr[0], (FrameLayout) objArr[6], (ShapeableImageView) objArr[7], (ShapeableImageView) objArr[3], (ShapeableImageView) objArr[5]);
        // -1 sets every bit, so the first executeBindings() call binds everything.
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        this.titleText = (MaterialTextView) objArr[1];
        this.titleText.setTag(null);
        this.descriptionText = (MaterialTextView) objArr[2];
        this.descriptionText.setTag(null);
        setRootTag(view);
        // Runs last, after both text view fields are set, and replaces the -1 flags with 0x4.
        invalidateAll();
    }

    // Marks every binding as dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The assignment drops a pending 0x1, but 0x4 alone still passes the mask of 5, so the
            // model is read anyway.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // Reports whether bindings are still pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    // Observed field changes; this layout observes none.
    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    // Binds the share model (variable id 49); the view model (variable id 61) is accepted but not bound.
    @Override
    public final boolean setVariable(int i, Object baseViewModel) {
        boolean z = true;
        if (49 == i) {
            // Goes through setShareModel(), so setting the flag, notifying and requesting a rebind
            // happen exactly as with a direct setter call.
            setShareModel((ShareModel) (Object) baseViewModel);
        } else if (61 == i) {
            // The cast throws ClassCastException for a non-null object of another type; the result
            // is not kept.
            PlainDialogBase plainDialogBase = (PlainDialogBase) baseViewModel;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final void setShareModel(ShareModel shareModel) {
        // This field is declared in ShareBindingBase and read back in executeBindings().
        this.shareModel = shareModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    // Executes the pending bindings.
    @Override
    protected final void executeBindings() {
        long j;
        String title = null;
        String description = null;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ShareModel shareModel = this.shareModel;
        // Mask 5 is 0x1 | 0x4. Example: after setShareModel() the flags are 1, and 1 & 5 = 1, so
        // the title and description are read. With a null model, both strings stay null and null
        // is still passed to each setText call below.
        if ((j & 5L) != 0 && shareModel != null) {
            description = shareModel.getDescription();
            title = shareModel.getTitle();
        }
        if ((j & 5L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.descriptionText, description);
        }
    }
    static {
        sViewsWithIds.put(2131363329, 3);
        sViewsWithIds.put(2131364098, 4);
        sViewsWithIds.put(2131363627, 5);
        sViewsWithIds.put(2131363133, 6);
        sViewsWithIds.put(2131363318, 7);
        sViewsWithIds.put(2131364204, 8);
        sViewsWithIds.put(2131362342, 9);
        sViewsWithIds.put(2131364521, 10);
    }
}
