/*
 * Binds a status card to a LoginViewModel. The view model's message state fills messageText. Its
 * boolean success state sets statusText's color and feeds the loading animation, check icon and
 * details layout. Setting the view model, or a change in either registered StateFlow, ORs a bit
 * into dirtyFlags and requests a rebind. executeBindings then takes and clears those bits under
 * the lock and writes only the views whose bits are set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;
import app.callbacks.ViewHelpers;
import androidx.databinding.adapters.TextViewBindingAdapter;
import login.LoginViewModel;
import adapters.BindingAdapters;
import resources.ResourceUtils;
import kotlinx.coroutines.flow.StateFlow;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Status card binding. Flag bits: 1 = message state changed, 2 = success state changed, 4 = view
 * model replaced, 8 = initial full bind. executeBindings() groups them as 0xd = 1|4|8 for the message and 0xe =
 * 2|4|8 for success.
 */
public final class AnimatedCardBinding extends PaymentStatusBinding {
    /**
     * Pairs each view id with its slot in the 21-entry array that mapBindings fills; slots 0 to 5
     * have no id entry here.
     */
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;
    public final AppCompatTextView statusText;
    public final ConstraintLayout detailsLayout;
    public final AppCompatTextView messageText;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(2131362006, 6);
        sparseIntArray.put(2131363411, 7);
        sparseIntArray.put(2131362523, 8);
        sparseIntArray.put(2131362584, 9);
        sparseIntArray.put(2131362583, 10);
        sparseIntArray.put(2131365333, 11);
        sparseIntArray.put(2131365884, 12);
        sparseIntArray.put(2131363697, 13);
        sparseIntArray.put(2131365232, 14);
        sparseIntArray.put(2131362004, 15);
        sparseIntArray.put(2131362003, 16);
        sparseIntArray.put(2131362574, 17);
        sparseIntArray.put(2131365939, 18);
        sparseIntArray.put(2131363419, 19);
        sparseIntArray.put(2131363744, 20);
    }

    public AnimatedCardBinding(View view) {
        // The 21 slots cover indices 0 through 20, the highest index in viewIndexMap.
        this(null, view, mapBindings(null, view, 21, null, viewIndexMap));
    }

    private AnimatedCardBinding(Object obj, View view, Object[] objArr) {
        // The superclass takes slots in its own parameter order, not slot order; a slot holding
        // another view type throws ClassCastException here.
        super(obj, view, (LottieAnimationView) objArr[16], (LottieAnimationView) objArr[2], (LottieAnimationView) objArr[6], (AppCompatImageView) objArr[1], (ConstraintLayout) objArr[17], (ConstraintLayout) objArr[9], (ConstraintLayout) objArr[0], (AppCompatImageView) objArr[19], (AppCompatTextView) objArr[14], (AppCompatTextView) objArr[18]);
        // All bits start set, so anything checked before invalidateAll() runs sees pending work.
        this.dirtyFlags = -1L;
        this.loadingAnimation.setTag(null);
        this.checkIcon.setTag(null);
        this.thirdContainer.setTag(null);
        this.statusText = (AppCompatTextView) objArr[3];
        this.statusText.setTag(null);
        this.detailsLayout = (ConstraintLayout) objArr[4];
        this.detailsLayout.setTag(null);
        this.messageText = (AppCompatTextView) objArr[5];
        this.messageText.setTag(null);
        // invalidateAll replaces the all-ones start value with bit 8 and requests the first full
        // pass.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final void executeBindings() {
        long j;
        // Copying and resetting in one locked step means a change reported during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LoginViewModel viewModel = this.viewModel;
        boolean failed = false;
        Boolean success = null;
        String message;
        int textColor;
        if ((0xfL & j) != 0L) {
            // Example: after invalidateAll j is 8, and 8 & 0xd is 8, so the message is read. After
            // only a success change j is 2, and 2 & 0xd is 0, so message stays null, but
            // messageText is then left alone below.
            if ((j & 0xdL) != 0L) {
                StateFlow messageState;
                if (viewModel != null) {
                    messageState = viewModel.error;
                } else {
                    messageState = null;
                }
                // Slot 0 registers the message state. onFieldChange() routes slot 0 changes to bit 1, so this
                // slot number and that routing must agree.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, messageState);
                if (messageState != null) {
                    message = (String) messageState.getValue();
                } else {
                    message = null;
                }
            } else {
                message = null;
            }
            long successDirty = j & 0xeL;
            if (successDirty != 0L) {
                StateFlow successState;
                if (viewModel != null) {
                    successState = viewModel.state;
                } else {
                    successState = null;
                }
                // Slot 1 is the success state, and onFieldChange() maps it to bit 2.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, successState);
                if (successState != null) {
                    success = (Boolean) successState.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing view model or value
                // counts as not successful, failed becomes true and statusText takes the second
                // color.
                boolean isSuccess = safeUnbox(success);
                if (successDirty != 0L) {
                    // These bits lie above 0xf, so none of the mask checks later in this pass
                    // change.
                    j |= isSuccess ? 32L : 16L;
                }
                failed = !isSuccess;
                AppCompatTextView colorView;
                int colorId;
                if (isSuccess) {
                    colorView = this.statusText;
                    colorId = 2131099723;
                } else {
                    colorView = this.statusText;
                    colorId = 2131101125;
                }
                textColor = getColorFromResource(colorView, colorId);
            } else {
                textColor = 0;
            }
        } else {
            textColor = 0;
            message = null;
        }
        if ((0xeL & j) != 0L) {
            // The loading animation gets the unboxed negation, while the check icon and details
            // layout get the raw Boolean, which is null when there is no view model or value.
            ViewHelpers.setVisibleIfTrue(this.loadingAnimation, failed);
            ViewHelpers.setVisibleIfTrue(this.checkIcon, success);
            this.statusText.setTextColor(textColor);
            ViewHelpers.setVisibleIfTrue(this.detailsLayout, success);
        }
        // Bit 8 is set only by invalidateAll(), so the layout drawable is applied only on a full rebind.
        if ((8L & j) != 0L) {
            ConstraintLayout layout = this.detailsLayout;
            BindingAdapters.setCompoundDrawables(layout, ResourceUtils.getDrawableCompat(layout, 2131165412), null, null, null, null);
        }
        // Only bits 1, 4 or 8 rewrite the text, so a success-only change keeps the current
        // message.
        if ((j & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.messageText, message);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, dropping earlier bits; 8 alone passes every mask in
            // executeBindings (0xf, 0xd, 0xe and 8), so nothing is skipped.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            return onChangeViewModelState((StateFlow) obj, i2);
        }
        return onChangeViewModelError((StateFlow) obj, i2);
    }

    private boolean onChangeViewModelError(StateFlow stateSource, int i) {
        // Only field id 0 marks the message bit; any other id returns false and sets nothing.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelState(StateFlow stateSource, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object baseViewModel) {
        if (61 != i) {
            return false;
        }
        // A non-null object of another type throws ClassCastException; null passes and is treated
        // as an absent view model in executeBindings.
        this.viewModel = (LoginViewModel) baseViewModel;
        synchronized (this) {
            // Bit 4 is in both the 0xd and 0xe masks, so a new view model re-reads and
            // re-registers both states on the next pass.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(61);
        requestRebind();
        return true;
    }
}
