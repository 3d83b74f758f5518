/*
 * Binds a detail screen for one order's billing transaction to a PppFeeViewModel. The view model's
 * fee flow is observed as slot 0: its changes set bit 1, setting the view model sets bit 2 and a
 * full invalidation sets bit 4. executeBindings reads the flow's OrderPPPModel, takes its billing
 * transaction and copies eight of its values into the text and visibility of the bound views. The
 * two background drawables are applied only on full invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBindingKtx;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.model.OrderPPPModel;
import com.drasavio.android.model.TransactionHistoryModel;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.toolbar.TeviToolbarBack;

import adapters.BindingAdapters;
import app.base.BaseViewModel;
import app.cashout.ui.PppFeeViewModel;
import app.binding.ProfileHeaderBinding;
import resources.ResourceUtils;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import app.cache.mapping.TextBindingAdapters;
import app.callbacks.ViewHelpers;

public final class OrderPppDetailBinding extends ProfileHeaderBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags;
    public final ConstraintLayout contentLayout;

    // view ids mapped to their binding slots
    static {
        sViewsWithIds.put(2131365174, 13);
        sViewsWithIds.put(2131365477, 14);
        sViewsWithIds.put(2131365532, 15);
        sViewsWithIds.put(2131362817, 16);
        sViewsWithIds.put(2131365929, 17);
        sViewsWithIds.put(2131362804, 18);
        sViewsWithIds.put(2131365268, 19);
        sViewsWithIds.put(2131362262, 20);
    }

    public OrderPppDetailBinding(View view) {
        // Twenty-one slots are mapped: slot 0 is the root LinearLayout, slot 3 the content layout,
        // and slots 13 to 20 come from the id table; the private constructor reads the others by
        // position.
        this(view, mapBindings(null, view, 21, null, sViewsWithIds));
    }

    private OrderPppDetailBinding(View view, Object[] views) {
        // The parent receives thirteen views in a fixed order; many share the MaterialTextView
        // type, so a swapped index still compiles but binds text to the wrong view.
        super(
            null,
            view,
            (ConstraintLayout) views[1],
            (View) views[7],
            (View) views[18],
            (View) views[16],
            (View) views[10],
            (AppCompatTextView) views[9],
            (MaterialTextView) views[6],
            (MaterialTextView) views[2],
            (MaterialTextView) views[8],
            (MaterialTextView) views[5],
            (MaterialTextView) views[12],
            (MaterialTextView) views[11],
            (MaterialTextView) views[4]
        );

        TeviButton actionButton = (TeviButton) views[20];

        ConstraintLayout buttonContainer = (ConstraintLayout) views[1];

        View avatarFrame = (View) views[7];
        View badgeView = (View) views[18];
        View qrcodeView = (View) views[16];
        View avatar = (View) views[10];
        TeviToolbarBack toolbarBack = (TeviToolbarBack) views[13];

        AppCompatTextView status = (AppCompatTextView) views[9];

        MaterialTextView nameOrID = (MaterialTextView) views[19];
        MaterialTextView id = (MaterialTextView) views[6];
        MaterialTextView gender = (MaterialTextView) views[2];
        MaterialTextView countryLang = (MaterialTextView) views[14];
        MaterialTextView price = (MaterialTextView) views[8];
        MaterialTextView diamond = (MaterialTextView) views[15];
        MaterialTextView age = (MaterialTextView) views[5];
        MaterialTextView date = (MaterialTextView) views[12];
        MaterialTextView dateUnlock = (MaterialTextView) views[11];
        MaterialTextView divider = (MaterialTextView) views[17];

        // -1 marks every bit dirty until invalidateAll() sets 4.
        dirtyFlags = -1L;

        // Clears the tags of the root container and of each view that executeBindings writes to.
        this.root.setTag(null);
        this.avatar.setTag(null);
        this.cover.setTag(null);

        LinearLayout container = (LinearLayout) views[0];
        container.setTag(null);

        contentLayout = (ConstraintLayout) views[3];
        contentLayout.setTag(null);

        // The this prefix reaches the inherited fields, because the constructor's locals of the
        // same names hold other slots: the local divider is slot 17, which is not among the views
        // passed to the parent.
        this.nameOrID.setTag(null);
        ((MaterialTextView) this.mcnCommissionText).setTag(null);
        ((MaterialTextView) this.divider).setTag(null);
        ((MaterialTextView) this.timeLabel).setTag(null);
        ((MaterialTextView) this.scoreLabel).setTag(null);
        ((MaterialTextView) this.countLabel).setTag(null);
        ((MaterialTextView) this.pendingExtra).setTag(null);
        ((MaterialTextView) this.grossIncomeText).setTag(null);

        setRootTag(view);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Stores the view model in pendingData, sets bit 2 and asks for a rebind; other ids return
        // false.
        if (61 == variableId) {
            pendingData = (PppFeeViewModel) value;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(61);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only the fee flow in slot 0 with field id 0 marks the binding dirty, by setting bit 1.
        if (localFieldId != 0) return false;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Copying and clearing under one lock means updates made during this pass are kept for the
        // next one.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        PppFeeViewModel vm = (PppFeeViewModel) pendingData;
        String name = null;
        String gender = null;
        String countryLang = null;
        String age = null;
        String price = null;
        String diamond = null;
        boolean isClickable = false;
        boolean showInfo = false;

        if ((flags & 7L) != 0) {
            StateFlow liveData = null;
            if (vm != null) {
                liveData = vm.getFeeFlow();
            }

            // Re-registers slot 0 on every data pass, so a new view model's flow replaces the old
            // one as the source of onFieldChange calls.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, liveData);

            OrderPPPModel data = null;
            if (liveData != null) {
                data = (OrderPPPModel) liveData.getValue();
            }

            TransactionHistoryModel billing = null;
            if (data != null) {
                billing = data.getBillingTransaction();
            }

            // With no view model, flow value or billing transaction, all eight values keep their
            // defaults of null and false.
            if (billing != null) {
                price = billing.getNetRevenue();
                countryLang = billing.mcnCommission();
                isClickable = billing.isRateMCNFree();
                name = billing.getStatus();
                gender = billing.feeService();
                age = billing.timeRemain();
                diamond = billing.grossIncome();
                showInfo = billing.isShowReleaseDate();
            }

            // commission rows are shown only when the MCN rate is not free
            isClickable = !isClickable;
        }

        // bit 4 is only set by a full invalidation
        if ((flags & 4L) != 0) {
            // The background drawables do not depend on the data, so they are set only when bit 4
            // is present; a pass caused by setVariable (flags 2) or the flow (flags 1) skips them.
            ConstraintLayout root = this.root;
            BindingAdapters.setCompoundDrawables(root, ResourceUtils.getDrawable(root, 2131165412), null, null, null, null);

            ConstraintLayout contentLayout = this.contentLayout;
            BindingAdapters.setCompoundDrawables(contentLayout, ResourceUtils.getDrawable(contentLayout, 2131165563), null, null, null, null);
        }

        // Example: with billing null, isClickable is inverted from false to true and showInfo
        // stays false, so avatar, mcnCommissionText and scoreLabel are passed true while cover,
        // countLabel and pendingExtra are passed false.
        if ((flags & 7L) != 0) {
            ViewHelpers.setVisibleIfTrue(avatar, isClickable);
            ViewHelpers.setVisibleIfTrue(cover, showInfo);

            // The status string goes to nameOrID through setTransactionStatus rather than as plain
            // text.
            ViewHelpers.setTransactionStatus(nameOrID, name);

            TextBindingAdapters.setTextOrHide((MaterialTextView) mcnCommissionText, countryLang);

            // Runs after setTextOrHide on the same view, so this call has the last word on its
            // visibility; countLabel below follows the same order with showInfo.
            ViewHelpers.setVisibleIfTrue((MaterialTextView) mcnCommissionText, isClickable);

            TextBindingAdapters.setTextOrHide((MaterialTextView) divider, price);
            TextBindingAdapters.setTextOrHide((MaterialTextView) timeLabel, gender);

            ViewHelpers.setVisibleIfTrue((MaterialTextView) scoreLabel, isClickable);

            TextBindingAdapters.setTextOrHide((MaterialTextView) countLabel, age);

            ViewHelpers.setVisibleIfTrue((MaterialTextView) countLabel, showInfo);
            ViewHelpers.setVisibleIfTrue((MaterialTextView) pendingExtra, showInfo);

            TextBindingAdapters.setTextOrHide((MaterialTextView) grossIncomeText, diamond);
        }
    }
}
