/*
 * Shows which of three publish visibility options is current by selecting one of three icons from
 * a PublishViewModel state flow. setVariable stores the view model, and executeBindings registers
 * its visibilityFlow so later emissions arrive through onFieldChange. Each pass then reads the
 * flow's String value and sets the icons' selected state. Dirty bits guarded by the instance lock
 * tie these steps together.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;
import app.privacy.PublishViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class PrivacyBinding extends AppBarImagesBinding {
    public static final SparseIntArray VIEW_INDEXES;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_INDEXES = sparseIntArray;
        sparseIntArray.put(2131365174, 4);
        sparseIntArray.put(2131362459, 5);
        sparseIntArray.put(2131362745, 6);
        sparseIntArray.put(2131365830, 7);
        sparseIntArray.put(2131365420, 8);
        sparseIntArray.put(2131362744, 9);
        sparseIntArray.put(2131365829, 10);
        sparseIntArray.put(2131365418, 11);
        sparseIntArray.put(2131365604, 12);
        sparseIntArray.put(2131362762, 13);
        sparseIntArray.put(2131366168, 14);
        sparseIntArray.put(2131365426, 15);
        sparseIntArray.put(2131365605, 16);
    }

    public PrivacyBinding(View root) {
        // Collects 17 view slots: slots 0 to 3 are the root LinearLayout and the three icons, and
        // VIEW_INDEXES fills slots 4 to 16.
        this(root, mapBindings(null, root, 17, null, VIEW_INDEXES));
    }

    private PrivacyBinding(View root, Object[] objArr) {
        super(null, root, (ConstraintLayout) objArr[9], (ConstraintLayout) objArr[6], (ConstraintLayout) objArr[13], (AppCompatImageView) objArr[2], (AppCompatImageView) objArr[1], (AppCompatImageView) objArr[3], (DsAppBar) objArr[4], (MaterialTextView) objArr[12], (MaterialTextView) objArr[16]);
        // -1 marks everything dirty until invalidateAll below narrows it to 4 and schedules the
        // first pass.
        this.dirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        // Clears the layout tags the data binding runtime used to locate these views.
        linearLayout.setTag(null);
        this.iconOne.setTag(null);
        this.iconTwo.setTag(null);
        this.iconThree.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        boolean z;
        boolean z2;
        boolean z3;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PublishViewModel publishViewModel = this.viewModel;
        // bit 0: visibility flow, bit 1: view model, bit 2: invalidateAll
        long changedFlags = 7 & j;
        String str = null;
        if (changedFlags != 0) {
            StateFlow visibilityFlow = null;
            if (publishViewModel != null) {
                visibilityFlow = publishViewModel.visibilityFlow;
            }
            // Registering under local field 0 routes this flow's emissions to onFieldChange; when
            // the view model changes, the new or null flow replaces the earlier registration.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, visibilityFlow);
            if (visibilityFlow != null) {
                str = (String) visibilityFlow.getValue();
            }
            // At most one flag can be true. With the value "public", iconTwo is selected and the
            // other two are not; a null value or any other string, such as "draft", leaves all
            // three unselected.
            if (str != null) {
                z3 = str.equals("unpublished");
                z2 = str.equals("protected");
                z = str.equals("public");
            } else {
                z = false;
                z2 = false;
                z3 = false;
            }
        } else {
            z3 = false;
            z2 = false;
            z = false;
        }
        // changedFlags already holds only the bits of j masked by 7, so this test matches the one
        // above; any of the three bits reapplies all three icons.
        if ((changedFlags & j) != 0) {
            this.iconOne.setSelected(z2);
            this.iconTwo.setSelected(z);
            this.iconThree.setSelected(z3);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        if (i != 0) {
            return false;
        }
        StateFlow observableField = (StateFlow) obj;
        // Emissions of the registered flow arrive as local field 0 with field id 0, and setting
        // bit value 1 makes the next pass re-read the value.
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                z = true;
            }
        }
        return z;
    }

    @Override
    public final boolean setVariable(int i, Object baseViewModel) {
        if (61 != i) {
            return false;
        }
        // Stores the view model and then sets bit value 2 so the next pass registers the new
        // visibilityFlow; any other id returns false and leaves the view model unchanged.
        this.viewModel = (PublishViewModel) baseViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(61);
        requestRebind();
        return true;
    }
}
