/*
 * Binds a card that shows status text from a GameConfettiViewModel and sizes an image view from a
 * dimension resource. setVariable stores the view model. executeBindings then reads the model's
 * statusText StateFlow and registers it as local field 0, so each later emission reaches
 * onFieldChange, sets bit 1 and triggers another pass. Bit 1 is a new status value, 2 a new view
 * model and 4 a full invalidation. The status is bound again on any of them; the image size only
 * on bit 4.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;

import adapters.BindingAdapters;
import game.confetti.GameConfettiViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import resources.ResourceUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.base.BaseViewModel;

public final class ProfileItemBinding extends SolidButtonCardBinding {
    /**
     * invalidateAll overwrites this with 4 at the end of the constructor.
     */
    public long dirtyFlags = -1L;
    public final ShapeableImageView floatingRoot;
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(2131363419, 3);
        sViewIds.put(2131366061, 4);
        sViewIds.put(2131365585, 5);
        sViewIds.put(2131365582, 6);
        sViewIds.put(2131365533, 7);
        sViewIds.put(2131365534, 8);
        sViewIds.put(2131365535, 9);
        sViewIds.put(2131365536, 10);
        sViewIds.put(2131366092, 11);
        sViewIds.put(2131362750, 12);
        sViewIds.put(2131363396, 13);
        sViewIds.put(2131362342, 14);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // 61 is the only variable id handled; other ids return false and change nothing.
        if (61 != variableId) {
            return false;
        }
        // Any other type fails this cast with a ClassCastException. A null view model is allowed,
        // and on the next pass the binding registers a null flow in place of the old one.
        this.viewModel = (GameConfettiViewModel) value;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(61);
        requestRebind();
        return true;
    }

    public ProfileItemBinding(View view) {
        // Fifteen slots cover indices 0 through 14.
        this(view, mapBindings(null, view, 15, null, sViewIds));
    }

    // Takes the views mapped once from the layout.
    private ProfileItemBinding(View view, Object[] views) {
        // Slots 0 to 2 are not in sViewIds and come from binding tags. Slot 0 is the root, slot 1
        // the image sized here and slot 2 the status text view passed to the superclass.
        super(null, view, (TeviButtonSolidMain) views[14], (AppCompatImageView) views[13], (ShapeableImageView) views[3], (MaterialTextView) views[7], (MaterialTextView) views[8], (MaterialTextView) views[9], (MaterialTextView) views[10], (MaterialTextView) views[5], (AppCompatTextView) views[2]);
        ((ConstraintLayout) views[0]).setTag(null);
        ShapeableImageView shapeableImageView = (ShapeableImageView) views[1];
        this.floatingRoot = shapeableImageView;
        shapeableImageView.setTag(null);
        this.statusView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the status flow, with field id 0 is observed; anything else is
        // ignored and reported as not handled.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirty;
        String status;
        synchronized (this) {
            try {
                dirty = this.dirtyFlags;
                this.dirtyFlags = 0L;
            } catch (Throwable th) {
                throw th;
            }
        }
        GameConfettiViewModel gameConfettiViewModel = this.viewModel;
        // 7 covers all three bits, so the status is read again after an emission, a view model
        // swap or a full invalidation.
        long statusDirty = dirty & 7;
        if (statusDirty != 0) {
            // Reading the flow on each pass keeps the registration in step with the current view
            // model. After a swap from model A to model B, the registration moves to B's flow.
            StateFlow liveDataHolder = gameConfettiViewModel != null ? gameConfettiViewModel.statusText : null;
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, liveDataHolder);
            // A missing view model or flow gives a null status, which is passed to setText as
            // null.
            status = liveDataHolder != null ? (String) liveDataHolder.getValue() : null;
        } else {
            status = null;
        }
        if ((dirty & 4) != 0) {
            // Only a full invalidation, bit 4, applies the size, so status changes do not repeat
            // this lookup.
            BindingAdapters.applyDimension(this.floatingRoot, ResourceUtils.getDimension(this.floatingRoot, 2131165412), null, null, null, null);
        }
        if (statusDirty != 0) {
            TextViewBindingAdapter.setText(this.statusView, status);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            try {
                if (this.dirtyFlags != 0) {
                    return true;
                }
                return false;
            } catch (Throwable th) {
                throw th;
            }
        }
    }
}
