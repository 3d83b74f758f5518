/*
 * Binds a layout that includes two sub-layouts and shows one or the other depending on the view
 * model's isJoined flow. The public constructor maps the views with the include table, clears
 * tags, stores both included bindings and calls invalidateAll(). Bit 0x1 means the flow changed,
 * 0x2 means setVariable() stored a SpaceViewModel, and 0x4 means invalidateAll() ran.
 * executeBindings() re-reads the flow on any bit, passes the view model to both includes only on
 * 0x2 or 0x4, and then runs both included bindings; invalidateAll(), hasPendingBindings() and
 * setLifecycleOwner() also forward to both includes.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import app.base.BaseViewModel;
import common.ViewDataBindingBase;
import app.callbacks.ViewHelpers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import app.space.SpaceViewModel;

public final class ReferralBinding extends ViewDataBindingBase {

    /**
     * Describes four mapped slots; the static block declares the two includes inside slot 1, the
     * ConstraintLayout.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(4);

    static {
        String[] includeNames2 = {"include_referral_joined", "include_referral_un_join"};
        // The two names, the target slots 2 and 3, and the two layout ids are matched to each
        // other by position in their arrays.
        sIncludes.setIncludes(1, includeNames2, new int[] {2, 3}, new int[] {2131559063, 2131559064});
    }

    public final ActionHeaderBinding referralJoined;
    public final ActionButtonBinding2 referralUnjoined;
    /**
     * Written only by setVariable() in this class, and read by executeBindings().
     */
    public SpaceViewModel viewModel;

    public long mDirtyFlags;

    public ReferralBinding(View view) {
        // 4 is the length of objArr; no view-id table is passed, so only the root, slot 1 and the
        // two includes are mapped.
        this(view, mapBindings(null, view, 4, sIncludes, null));
    }

    private ReferralBinding(View view, Object[] objArr) {
        super(1, view, null);
        // Setting -1 turns on every bit; the invalidateAll() call at the end of the constructor
        // replaces it with 0x4.
        this.mDirtyFlags = -1L;

        ((NestedScrollView) objArr[0]).setTag(null);
        ((ConstraintLayout)objArr[1]).setTag(null);
        referralJoined = (ActionHeaderBinding)objArr[2];
        // Registers the included binding as a child of this one; the call is skipped if mapping
        // left the slot null.
        if (referralJoined != null) setContainedBinding(referralJoined);

        referralUnjoined = (ActionButtonBinding2)objArr[3];
        if (referralUnjoined != null) setContainedBinding(referralUnjoined);

        setRootTag(view);
        // Runs after both include fields are assigned, because invalidateAll() calls into them.
        invalidateAll();
    }

    // Marks every binding, including the included layouts, as dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x4L;
        }
        referralJoined.invalidateAll();
        referralUnjoined.invalidateAll();
        requestRebind();
    }

    // Reports whether this binding or an included layout still has pending bindings.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Each included binding is checked only when this binding's own flags are zero; the first
        // one with pending work ends the check.
        return referralJoined.hasPendingBindings() ||
        referralUnjoined.hasPendingBindings();
    }

    // Binds the view model (variable id 61).
    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        if (61 != variableId) {
            return false;
        }
        this.viewModel = (SpaceViewModel) baseViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        requestRebind();
        return true;
    }

    // Passes the lifecycle owner on to the included layouts.
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        referralJoined.setLifecycleOwner(lifecycleOwner);
        referralUnjoined.setLifecycleOwner(lifecycleOwner);
    }

    // Observed field changes.
    @Override
    protected final boolean onFieldChange(int index, Object obj, int sdk) {
        // Only observed field 0, the isJoined flow, is handled; any other index returns false.
        return  index != 0 ? false :
            onChangeViewModelIsJoined((StateFlow)obj, sdk);
    }

    private boolean onChangeViewModelIsJoined(StateFlow obj, int size) {
        return  size != 0 ? false :
            onChangeIsJoined();
    }

    private boolean onChangeIsJoined() {
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }

    // Executes the pending bindings.
    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        boolean invisIfTrue = false;
        Boolean visIfTrue = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SpaceViewModel spaceViewModel = (SpaceViewModel)this.viewModel;
        // Example: a value of true gives visIfTrue true and invisIfTrue false. A null flow or null
        // value leaves visIfTrue null, and safeUnbox(null) is false, so invisIfTrue becomes true.
        if ((dirtyFlags & 0x7L) != 0) {
            StateFlow liveDataHolder = spaceViewModel != null ? spaceViewModel.isJoined : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, liveDataHolder);
            if (liveDataHolder != null) {
                visIfTrue = (Boolean)liveDataHolder.getValue();
            }
            invisIfTrue = !safeUnbox(visIfTrue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The joined include receives the boxed value, which may be null, while the other
            // include gets the negated primitive.
            ViewHelpers.setVisibleIfTrue(this.referralJoined.getRoot(), visIfTrue);
            ViewHelpers.setVisibleIfTrue(this.referralUnjoined.getRoot(), invisIfTrue);
        }
        // Mask 0x6 leaves out 0x1, so a change to isJoined alone only toggles visibility and does
        // not pass the view model to the includes again.
        if ((dirtyFlags & 0x6L) != 0) {
            this.referralJoined.setViewModel(spaceViewModel);
            this.referralUnjoined.setViewModel(spaceViewModel);
        }
        // Runs on every pass, even when this binding had no flags, so pending changes in the
        // included bindings are applied in the same pass as the parent's.
        executeBindingsOn(this.referralJoined);
        executeBindingsOn(this.referralUnjoined);
    }
}
