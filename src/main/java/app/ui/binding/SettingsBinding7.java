/*
 * Binds a screen to a ModerationViewModel. One observed flow drives the selected state of two
 * icons, and three click listeners carry an index back to this binding, which launches enable or
 * disable jobs on the view model. Views come from two sources: the mapped slots passed to the
 * superclass, and findViewById lookups on the root. Setters and observers only set bits in
 * mDirtyFlags, which executeBindings consumes. The full-rebind bit also attaches the click
 * listeners and applies fixed styling.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBindingKtx;

import app.base.BaseViewModel;
import adapters.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import app.subscription.DisableFlagJob;
import app.subscription.EnableFlagJob;
import app.subscription.ModerationViewModel;
import app.ui.callbacks.IndexCallback;
import app.ui.callbacks.IndexClickListener;
import resources.ResourceUtils;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;

/**
 * Acts as the IndexCallback handed to each of the three listeners built in the constructor.
 */
public final class SettingsBinding7 extends ContentScreenBinding implements IndexCallback {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Bit 0: flag state, bit 1: view model, bit 2: full rebind.
    public long mDirtyFlags;

    /**
     * Built with index 1 and attached to container; onItemSelected maps index 1 to the disable
     * job.
     */
    public final IndexClickListener mCallback1;

    /**
     * Built with index 2 and attached to contentContainer; onItemSelected maps index 2 to the
     * enable job.
     */
    public final IndexClickListener mCallback2;

    /**
     * Built with index 3 and attached to bottomBar.
     */
    public final IndexClickListener mCallback3;

    static {
        // Maps view ids to slots 9 to 36 of the 37-slot array.
        sViewsWithIds.put(2131365265, 9);
        sViewsWithIds.put(2131363499, 10);
        sViewsWithIds.put(2131364457, 11);
        sViewsWithIds.put(2131365645, 12);
        sViewsWithIds.put(2131365650, 13);
        sViewsWithIds.put(2131366172, 14);
        sViewsWithIds.put(2131365948, 15);
        sViewsWithIds.put(2131362567, 16);
        sViewsWithIds.put(2131363440, 17);
        sViewsWithIds.put(2131365660, 18);
        sViewsWithIds.put(2131364279, 19);
        sViewsWithIds.put(2131363692, 20);
        sViewsWithIds.put(2131365806, 21);
        sViewsWithIds.put(2131363375, 22);
        sViewsWithIds.put(2131365655, 23);
        sViewsWithIds.put(2131365654, 24);
        sViewsWithIds.put(2131363553, 25);
        sViewsWithIds.put(2131363557, 26);
        sViewsWithIds.put(2131363552, 27);
        sViewsWithIds.put(2131365659, 28);
        sViewsWithIds.put(2131365656, 29);
        sViewsWithIds.put(2131363554, 30);
        sViewsWithIds.put(2131365657, 31);
        sViewsWithIds.put(2131363555, 32);
        sViewsWithIds.put(2131365658, 33);
        sViewsWithIds.put(2131364451, 34);
        sViewsWithIds.put(2131362246, 35);
        sViewsWithIds.put(2131362222, 36);
    }

    public SettingsBinding7(View view) {
        // 37 slots, with no included layouts.
        this(view, mapBindings(null, view, 37, null, sViewsWithIds));
    }

    private SettingsBinding7(View root, Object[] bindings) {
        // Passes 20 of the 37 slots in the superclass parameter order; a slot whose view type
        // differs from its cast throws ClassCastException.
        super(null, root, (TeviButtonSolidMain) bindings[36], (TeviButtonSolidMain) bindings[35], (ShapeableImageView) bindings[22], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[20], (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[2], (CoordinatorLayout) bindings[0], (LinearLayout) bindings[8], (NestedScrollView) bindings[11], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[23], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[21]);
        // Replaced by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.iconFive.setTag((Object) null);
        this.iconThree.setTag((Object) null);
        this.iconTwo.setTag((Object) null);
        this.iconFour.setTag((Object) null);
        this.contentContainer.setTag((Object) null);
        this.container.setTag((Object) null);
        this.captionText.setTag((Object) null);
        this.bottomBar.setTag((Object) null);
        this.titleText.setTag((Object) null);
        // These fields are found by id on the root rather than through slots; findViewById returns
        // null for an id not present under root, so any of them can be null.
        this.channelName = root.findViewById(com.drasavio.android.R.id.channelName);
        this.memberLabel = root.findViewById(com.drasavio.android.R.id.memberLabel);
        this.plansRv = root.findViewById(com.drasavio.android.R.id.plansRv);
        this.saveButton = root.findViewById(com.drasavio.android.R.id.saveButton);
        this.addMoreButton = root.findViewById(com.drasavio.android.R.id.addMoreButton);
        this.backButton = root.findViewById(com.drasavio.android.R.id.backButton);
        this.nameText = root.findViewById(com.drasavio.android.R.id.name_text);
        this.descriptionText = root.findViewById(com.drasavio.android.R.id.description_text);
        this.avatarImage = root.findViewById(com.drasavio.android.R.id.avatar_image);
        this.priceText = root.findViewById(com.drasavio.android.R.id.price_text);
        this.starIcon = root.findViewById(com.drasavio.android.R.id.star_icon);
        // Stores this binding on the root view so the binding can be looked up from that view.
        setRootTag(root);
        // The listeners are final fields, so they are created here before invalidateAll; the first
        // pass attaches them.
        this.mCallback1 = new IndexClickListener(this, 1);
        this.mCallback2 = new IndexClickListener(this, 2);
        this.mCallback3 = new IndexClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only id 61 is taken; the value is cast to ModerationViewModel, so any other type throws
        // ClassCastException.
        if (61 == variableId) {
            this.viewModel = (ModerationViewModel) value;
            synchronized (this) {
                // Bit 1 (2) is inside the 7 mask, so a new view model re-reads and re-registers
                // the flag flow on the next pass.
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(61);
            requestRebind();
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-rebind bit; it also falls inside the 7 mask, so the flag is re-read
            // along with the fixed setup.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                StateFlow observableField = (StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        // Only slot 0 is observed; a change reported with field id 0 sets bit 0,
                        // and returning true lets the base class schedule a rebind.
                        this.mDirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public void onItemSelected(int i) {
        // Index 1 launches a DisableFlagJob and index 2 an EnableFlagJob in the view model's
        // lifecycle scope; with no view model, or any other index, nothing happens.
        switch (i) {
            case 1:
                // Reads the field once so the null check and the launch see the same object.
                ModerationViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    BaseViewModel.launchInLifecycleScope(viewModel, viewModel, new DisableFlagJob(viewModel, null));
                }
                break;
            case 2:
                ModerationViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    BaseViewModel.launchInLifecycleScope(viewModel2, viewModel2, new EnableFlagJob(viewModel2, null));
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        StateFlow liveDataHolder;
        boolean notEnabled;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ModerationViewModel viewModel = this.viewModel;
        boolean enabled = false;
        // 7 covers all three bits, so a flag change, a new view model or a full rebind each
        // re-read the flow.
        long flagChanges = dirtyFlags & 7;
        if (flagChanges != 0) {
            if (viewModel != null) {
                // The flag EnableFlagJob/DisableFlagJob set is the view model's loading flow in this version.
                liveDataHolder = viewModel.loading;
            } else {
                liveDataHolder = null;
            }
            // Moves slot 0's observer to the current flow, or drops it when the view model is
            // null, so later emissions call onFieldChange with id 0.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, liveDataHolder);
            // safeUnbox turns a null flow or a null value into false; the variable holds the raw
            // value until the flip below.
            notEnabled = safeUnbox(liveDataHolder != null ? (Boolean) liveDataHolder.getValue() : null);
            enabled = notEnabled;
            // XOR with true negates: a value of true gives enabled true and notEnabled false,
            // selecting iconThree and deselecting iconTwo; null or false gives the reverse.
            notEnabled = true ^ notEnabled;
        } else {
            // Both stay false here, but the guard further down then skips the icons.
            notEnabled = false;
        }
        // Runs only on a full rebind: fixed corner radii, the three click listeners, and the title
        // text formatted with an empty argument.
        if ((dirtyFlags & 4) != 0) {
            AppCompatImageView firstIconView = this.iconFive;
            // Both icons get the same dimension-resource radius; the four remaining arguments are
            // passed as null.
            BindingAdapters.setCornerRadius(firstIconView, ResourceUtils.getDimension(firstIconView, 2131165608), null, null, null, null);
            AppCompatImageView secondIconView = this.iconFour;
            BindingAdapters.setCornerRadius(secondIconView, ResourceUtils.getDimension(secondIconView, 2131165608), null, null, null, null);
            this.contentContainer.setOnClickListener(this.mCallback2);
            this.container.setOnClickListener(this.mCallback1);
            this.bottomBar.setOnClickListener(this.mCallback3);
            AppCompatTextView appCompatTextView = this.titleText;
            TextViewBindingAdapter.setText(appCompatTextView, appCompatTextView.getResources().getString(2132017434, ""));
        }
        if (flagChanges != 0) {
            // iconThree and iconTwo always receive opposite selected states.
            this.iconThree.setSelected(enabled);
            this.iconTwo.setSelected(notEnabled);
        }
    }
}
