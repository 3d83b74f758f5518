/*
 * Binds a channel setup form to a ChannelSetupViewModel set as variable 61 and observes three
 * StateFlows from it. A String from getLoadingFlow() toggles the avatar badge, a List from
 * getErrorFlow() updates and toggles the name validation view, and a String from getImageFlow()
 * sets and toggles the message text. Each flow is registered under its own local id, so an
 * emission reaches onFieldChange() and sets the matching bit in mDirtyFlags. setVariable() sets
 * the view model bit and invalidateAll() sets the full-rebind bit, and all three request a rebind.
 * executeBindings() takes the bits and refreshes only the views whose masks they hit, applying
 * paddings only on a full rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.NavigationBarPadding;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.validation.NameValidationView;
import com.drasavio.android.R;

import java.util.List;

import adapters.BindingAdapters;
import app.base.BaseViewModel;
import login.ChannelSetupViewModel;
import resources.ResourceUtils;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.helpers.DialogArgs;
import app.callbacks.ViewHelpers;

public final class NameValidationBinding extends MessageComposerBinding {

    /**
     * Slots 7 to 22 are found by view id; slots 0 to 6 are tagged views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each value is the slot that view fills in the bindings array passed to the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363139, 7);
        sViewsWithIds.put(2131362706, 8);
        sViewsWithIds.put(2131366078, 9);
        sViewsWithIds.put(2131363133, 10);
        sViewsWithIds.put(2131363318, 11);
        sViewsWithIds.put(2131363367, 12);
        sViewsWithIds.put(2131362207, 13);
        sViewsWithIds.put(2131365353, 14);
        sViewsWithIds.put(2131362954, 15);
        sViewsWithIds.put(2131365805, 16);
        sViewsWithIds.put(2131366112, 17);
        sViewsWithIds.put(2131364715, 18);
        sViewsWithIds.put(2131364172, 19);
        sViewsWithIds.put(2131362196, 20);
        sViewsWithIds.put(2131364454, 21);
        sViewsWithIds.put(R.id.birthday_text_view, 22);
    }

    // bit 0: loadingFlow, bit 1: errorFlow, bit 2: imageFlow, bit 3: viewModel, bit 4: full rebind
    public long mDirtyFlags;
    /**
     * Slot 2, a tagged view kept here rather than in the parent; it receives the error list and
     * its visibility from errorFlow.
     */
    public final NameValidationView nameValidation;
    /**
     * Slot 4; only its padding is bound, on a full rebind.
     */
    public final LinearLayout footerContainer;
    /**
     * Slot 6; it shows the imageFlow string and is visible only while that string is non-null.
     */
    public final MaterialTextView messageText;


    public NameValidationBinding(View root) {
        // 23 slots, from the root at 0 up to the last id-mapped view at 22.
        this(root, mapBindings(null, root, 23, null, sViewsWithIds));
    }

    private NameValidationBinding(View root, Object[] bindings) {
        // Views from both the tagged slots and the id-mapped slots go to the parent; slots 2, 4
        // and 6 are kept in this class.
        super(null, root, (TeviButtonSolidMain) bindings[20], (TeviButton) bindings[13],
                (AppCompatEditText) bindings[1], (AppCompatEditText) bindings[15], (FrameLayout) bindings[10],
                (FrameLayout) bindings[7], (ShapeableImageView) bindings[11], (ShapeableImageView) bindings[5],
                (LinearLayout) bindings[19], (NavigationBarPadding) bindings[21], (RecyclerView) bindings[18],
                (MaterialTextView) bindings[14], (MaterialTextView) bindings[3], (MaterialTextView) bindings[16],
                (MaterialTextView) bindings[17], (AppCompatImageView) bindings[12],
                (MaterialTextView) bindings[22]);

        // invalidateAll() at the end of the constructor replaces this with bit 4 alone.
        mDirtyFlags = -1L;

        nameInput.setTag(null);
        avatarBadge.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        nameValidation = (NameValidationView) bindings[2];
        nameValidation.setTag(null);
        footerContainer = (LinearLayout) bindings[4];
        footerContainer.setTag(null);
        messageText = (MaterialTextView) bindings[6];
        messageText.setTag(null);
        subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are taken and cleared under the lock, so a flow emission during this pass sets
        // a new bit and requests another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ChannelSetupViewModel viewModel = this.mViewModel;
        List errorFlowGetValue1;
        boolean errorFlowJavaLangObjectNull3;
        String imageFlowGetValue;
        boolean imageFlowGetValueJavaLangObjectNull;
        boolean loadingFlowGetValueJavaLangObjectNull;

        // 0x1f covers all five bits; with none set, every view update below is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is bits 0, 3 and 4: a loadingFlow emission, a new view model or a full rebind.
            if ((dirtyFlags & 0x19L) != 0) {
                StateFlow loadingFlow = (viewModel != null) ? viewModel.getLoadingFlow() : null;
                // Local id 0 must match the loadingFlow case in onFieldChange().
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, loadingFlow);
                String loadingFlowGetValue = (loadingFlow != null) ? (String) loadingFlow.getValue() : null;
                // Only whether the value is non-null is kept; the string itself is not shown
                // anywhere.
                loadingFlowGetValueJavaLangObjectNull = (loadingFlowGetValue) != (null);
            } else {
                loadingFlowGetValueJavaLangObjectNull = false;
            }
            // 0x1a is bits 1, 3 and 4. Example: errorFlow emits, so dirtyFlags is 2. 2 & 0x19 and
            // 2 & 0x1c are both 0, so only nameValidation is updated.
            if ((dirtyFlags & 0x1aL) != 0) {
                StateFlow errorFlow = (viewModel != null) ? viewModel.getErrorFlow() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, errorFlow);
                errorFlowGetValue1 = (errorFlow != null) ? (List) errorFlow.getValue() : null;
                errorFlowJavaLangObjectNull3 = (errorFlowGetValue1) != (null);
            } else {
                errorFlowJavaLangObjectNull3 = false;
                errorFlowGetValue1 = null;
            }
            // 0x1c is bits 2, 3 and 4; imageFlow is registered under local id 2.
            if ((dirtyFlags & 0x1cL) != 0) {
                StateFlow imageFlow = (viewModel != null) ? viewModel.getImageFlow() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, imageFlow);
                imageFlowGetValue = (imageFlow != null) ? (String) imageFlow.getValue() : null;
                imageFlowGetValueJavaLangObjectNull = (imageFlowGetValue) != (null);
            } else {
                imageFlowGetValue = null;
                imageFlowGetValueJavaLangObjectNull = false;
            }
        } else {
            imageFlowGetValue = null;
            errorFlowGetValue1 = null;
            loadingFlowGetValueJavaLangObjectNull = false;
            errorFlowJavaLangObjectNull3 = false;
            imageFlowGetValueJavaLangObjectNull = false;
        }
        // Only the full-rebind bit applies paddings. The same dimension resource is read three
        // ways and passed as the first value to setPadding, with the other four values null.
        if ((dirtyFlags & 0x10L) != 0) {
            BindingAdapters.setPadding(this.nameInput, this.nameInput.getResources().getDimension(2131165563), null, null, null, null);
            BindingAdapters.setPadding(this.footerContainer, ResourceUtils.getDimension(footerContainer, 2131165563), null, null, null, null);
            BindingAdapters.setPadding(this.subtitleText, ResourceUtils.getTextDimension(subtitleText, 2131165563), null, null, null, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ViewHelpers.setVisibleIfTrue(this.avatarBadge, loadingFlowGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Receives the list even when it is null, before the visibility is set from the same
            // null test.
            DialogArgs.INSTANCE.updateValidationState(this.nameValidation, errorFlowGetValue1);
            ViewHelpers.setVisibleIfTrue(this.nameValidation, errorFlowJavaLangObjectNull3);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Text and visibility come from one snapshot of imageFlow, so the two cannot disagree
            // within a pass.
            TextViewBindingAdapter.setText(this.messageText, imageFlowGetValue);
            ViewHelpers.setVisibleIfTrue(this.messageText, imageFlowGetValueJavaLangObjectNull);
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-rebind bit; the flow bits are set later by onFieldChange().
            mDirtyFlags = 16L;
        }
        requestRebind();
    }


    @Override
    protected final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        boolean handled = false;
        // Local ids 0, 1 and 2 are loadingFlow, errorFlow and imageFlow, as set by the
        // updateStateFlowRegistration() calls; other ids are unhandled.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                StateFlow imageFlow = (StateFlow) variable;
                // Only fieldId 0, the whole-value change a flow reports, sets a bit; otherwise
                // false is returned.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                        handled = true;
                    }
                }
                return handled;
            }
            StateFlow errorFlow = (StateFlow) variable;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    handled = true;
                }
            }
            return handled;
        }
        StateFlow loadingFlow = (StateFlow) variable;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                handled = true;
            }
        }
        return handled;
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Other ids return false; a value that is not a ChannelSetupViewModel throws
        // ClassCastException in the cast.
        if (61 == variableId) {
            this.mViewModel = (ChannelSetupViewModel) variable;
            synchronized (this) {
                // Bit 3 is in 0x19, 0x1a and 0x1c, so the next pass re-registers and re-reads all
                // three flows from the new view model.
                mDirtyFlags |= 8L;
            }
            notifyPropertyChanged(61);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
