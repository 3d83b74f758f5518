/*
 * Binds a detail card layout to a view model. It locates the views in one inflated hierarchy,
 * subscribes to seven view-model streams, and pushes their current values into view visibility and
 * into four texts of an included layout. Writers (setVariable, onFieldChange, invalidateAll) only
 * set bits in mDirtyFlags under a lock and request a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose bits are set. The included binding shares
 * this binding's lifecycle owner, invalidation and pending state, and it is executed at the end of
 * each pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewModel;
import app.braladex.BralaDexViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callbacks.ViewHelpers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.R;
import com.drasavio.commoncomponents.button.TeviButton;

/**
 * Most located views go to DetailBaseBinding through the private constructor; this class keeps
 * only the counter text and the included binding as its own fields.
 */
public final class CounterCardBinding extends DetailBaseBinding {

    /**
     * Counter text view taken from binding slot 1; its visibility follows the sorted-by-date flow.
     */
    public final AppCompatTextView mCounterText;

    /**
     * Binding of the included layout held in slot 6; its setters receive the error, purchase
     * result, loading and success texts, first to fourth in that order.
     */
    public final TextQuadBinding mCounterTimeInclude;

    // Bits 0-6: observed fields, bit 7: view model, bit 8: full rebind.
    public long mDirtyFlags;

    /**
     * Tells mapBindings where the single include sits, so the include's binding object, not a
     * plain view, lands in its slot.
     */
    public static final IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // 44 must match the bindings array size used in the public constructor.
        IncludedLayouts includedLayouts = new IncludedLayouts(44);
        sIncludes = includedLayouts;
        String[] layouts = {"include_counter_time"};
        // Declares one include inside the view at slot 4 whose binding goes to slot 6; the three
        // arrays are parallel, one entry per include.
        includedLayouts.setIncludes(4, layouts, new int[]{6}, new int[]{2131559046});
        // Maps view ids to slots 7 to 43, so mapBindings can place each view it finds with one of
        // these ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362562, 7);
        sViewsWithIds.put(2131362602, 8);
        sViewsWithIds.put(2131363712, 9);
        sViewsWithIds.put(2131362037, 10);
        sViewsWithIds.put(2131363335, 11);
        sViewsWithIds.put(2131363718, 12);
        sViewsWithIds.put(2131365439, 13);
        sViewsWithIds.put(2131366110, 14);
        sViewsWithIds.put(2131362367, 15);
        sViewsWithIds.put(2131362543, 16);
        sViewsWithIds.put(2131363692, 17);
        sViewsWithIds.put(2131365522, 18);
        sViewsWithIds.put(2131365523, 19);
        sViewsWithIds.put(2131366127, 20);
        sViewsWithIds.put(2131366126, 21);
        sViewsWithIds.put(2131366125, 22);
        sViewsWithIds.put(2131362043, 23);
        sViewsWithIds.put(2131364625, 24);
        sViewsWithIds.put(2131364520, 25);
        sViewsWithIds.put(2131362714, 26);
        sViewsWithIds.put(2131365791, 27);
        sViewsWithIds.put(2131362598, 28);
        sViewsWithIds.put(2131365516, 29);
        sViewsWithIds.put(2131363495, 30);
        sViewsWithIds.put(2131365232, 31);
        sViewsWithIds.put(2131365813, 32);
        sViewsWithIds.put(R.id.tv_coin, 33);
        sViewsWithIds.put(R.id.tv_amount, 34);
        sViewsWithIds.put(R.id.package_list, 35);
        sViewsWithIds.put(R.id.point_wallet_text, 36);
        sViewsWithIds.put(R.id.wallet_desc_text, 37);
        sViewsWithIds.put(R.id.bottom_container, 38);
        sViewsWithIds.put(R.id.cancel_bar, 39);
        sViewsWithIds.put(R.id.tv_toggle, 40);
        sViewsWithIds.put(R.id.rv_languages, 41);
        sViewsWithIds.put(R.id.iv_arrow, 42);
        sViewsWithIds.put(R.id.ln_support_language, 43);
    }

    public CounterCardBinding(View view) {
        // Allocates 44 slots and fills them by walking the view tree once; the resulting array
        // feeds the private constructor.
        this(view, mapBindings(null, view, 44, sIncludes, sViewsWithIds));
    }

    private CounterCardBinding(View root, Object[] bindings) {
        // Each slot is cast to the type the base class expects, so a layout change that puts
        // another view type in a slot throws ClassCastException here; slot numbers and the layout
        // must change together.
        super(null, root, (ConstraintLayout) bindings[10], (TeviButton) bindings[15], (ConstraintLayout) bindings[16], (ConstraintLayout) bindings[28], (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[30], (MaterialTextView) bindings[2], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[3], (LinearLayout) bindings[4], (View) bindings[25], (RecyclerView) bindings[24], (AppCompatTextView) bindings[31], (MaterialTextView) bindings[5], (AppCompatTextView) bindings[29], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[27], (AppCompatTextView) bindings[32], (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[33], (AppCompatTextView) bindings[34], (RecyclerView) bindings[35], (AppCompatTextView) bindings[36], (AppCompatTextView) bindings[37], (ConstraintLayout) bindings[38], (View) bindings[39], (AppCompatTextView) bindings[40], (RecyclerView) bindings[41], (AppCompatImageView) bindings[42], (LinearLayout) bindings[43]);
        // This value is replaced by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        // Resets the tags of the views this binding updates, which mapBindings read to locate
        // them.
        this.footerLayout.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.moreIcon.setTag((Object) null);
        this.infoRow.setTag((Object) null);
        this.mCounterText = (AppCompatTextView) bindings[1];
        this.mCounterText.setTag((Object) null);
        // The include must be assigned before invalidateAll below, which calls into it.
        this.mCounterTimeInclude = (TextQuadBinding) bindings[6];
        TextQuadBinding barrels = this.mCounterTimeInclude;
        if (barrels != null) {
            // Links the include to this binding as its container.
            setContainedBinding(barrels);
        }
        this.valueText.setTag((Object) null);
        // Stores this binding on the root view so the binding can be looked up from that view.
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills every view, including the fixed
        // valueText text.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only variable id 61 is handled; any other id returns false so the caller knows the value
        // was not taken.
        if (61 == variableId) {
            this.viewModel = (BralaDexViewModel) value;
            synchronized (this) {
                // Bit 7 (128) is in every field mask in executeBindings except the fixed-text one,
                // so a new view model re-reads and re-registers all seven streams.
                this.mDirtyFlags |= 128;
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
            // Assigned rather than OR-ed: 256 alone already matches every mask in executeBindings,
            // so older bits would add nothing.
            this.mDirtyFlags = 256;
        }
        // Marks the include as needing a full pass as well.
        this.mCounterTimeInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, even when this binding's own flags are clear.
        if (this.mCounterTimeInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 6 match the updateStateFlowRegistration slot numbers in h and set bits 0 to 6 in the same
        // order. Changing one side means changing the other.
        switch (localFieldId) {
            case 0: {
                Object observableField = object; // purchaseResult is a LiveData
                // Only a change reported with field id 0 sets the bit; other ids return false and
                // leave the flags as they were.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    // Returning true lets the base class request a rebind for the new value.
                    return true;
                }
                return false;
            }
            case 1: {
                // Cases 1 to 6 repeat case 0 for the StateFlow slots, each setting bit 1 << id:
                // slot 3 sets 8, slot 6 sets 64.
                StateFlow observableField = (StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                StateFlow observableField = (StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                StateFlow observableField = (StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                StateFlow observableField = (StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                StateFlow observableField = (StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                StateFlow observableField = (StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 64;
                    }
                    return true;
                }
                return false;
            }
            default:
                // Ids above 6 are never registered by executeBindings, so they land here.
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwards the owner so the include's observers follow the same lifecycle.
        this.mCounterTimeInclude.setLifecycleOwner(owner);
    }

    @Override
    protected void executeBindings() {
        StateFlow sortedByDateHolder;
        StateFlow loadingHolder;
        long dirtyFlags;
        StateFlow sortedByNameHolder;
        androidx.lifecycle.LiveData purchaseResultHolder;
        StateFlow sortedByDefaultHolder;
        StateFlow successHolder;
        StateFlow errorHolder;
        synchronized (this) {
            // Takes and clears the flags in one locked step; a change arriving during the pass
            // sets new bits and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BralaDexViewModel viewModel = this.viewModel;
        String errorText = null;
        String successText = null;
        String purchaseResultText = null;
        String loadingText = null;
        Boolean sortedByDate = null;
        // 511 covers bits 0 to 8, so this is non-zero whenever any flag was set; with no flags
        // every value stays null and no block below runs.
        long viewModelFlags = dirtyFlags & 511;
        Boolean sortedByDefault = null;
        Boolean sortedByName = null;
        if (viewModelFlags != 0) {
            // Each block tests its own bit plus bits 7 and 8, for example 385 = 1 + 128 + 256. If
            // only slot 3 changed (flags 8), only the 392 blocks run, and only the first include
            // text is updated.
            if ((dirtyFlags & 385) != 0) {
                // A null view model registers null, which drops any earlier subscription in slot
                // 0, and leaves the text null.
                if (viewModel != null) {
                    purchaseResultHolder = viewModel.getPurchaseResult();
                } else {
                    purchaseResultHolder = null;
                }
                updateLiveDataRegistration(0, purchaseResultHolder);
                if (purchaseResultHolder != null) {
                    // Non-null values are shown through String.valueOf; a null value leaves the
                    // text null.
                    purchaseResultText = purchaseResultHolder.getValue() != null ? String.valueOf(purchaseResultHolder.getValue()) : null;
                }
            }
            if ((dirtyFlags & 386) != 0) {
                if (viewModel != null) {
                    sortedByDefaultHolder = viewModel.getSortedByDefault();
                } else {
                    sortedByDefaultHolder = null;
                }
                // Re-points slot 1 at the current flow so its later emissions reach onFieldChange
                // with id 1.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, sortedByDefaultHolder);
                if (sortedByDefaultHolder != null) {
                    // A null value stays null and is handed to setVisibleIfTrue as is.
                    sortedByDefault = (Boolean) sortedByDefaultHolder.getValue();
                }
            }
            if ((dirtyFlags & 388) != 0) {
                if (viewModel != null) {
                    sortedByNameHolder = viewModel.getSortedByName();
                } else {
                    sortedByNameHolder = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, sortedByNameHolder);
                if (sortedByNameHolder != null) {
                    sortedByName = (Boolean) sortedByNameHolder.getValue();
                }
            }
            if ((dirtyFlags & 392) != 0) {
                if (viewModel != null) {
                    errorHolder = viewModel.getError();
                } else {
                    errorHolder = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, errorHolder);
                if (errorHolder != null) {
                    errorText = (String) errorHolder.getValue();
                }
            }
            if ((dirtyFlags & 400) != 0) {
                if (viewModel != null) {
                    successHolder = viewModel.getSuccess();
                } else {
                    successHolder = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, successHolder);
                if (successHolder != null) {
                    successText = (String) successHolder.getValue();
                }
            }
            if ((dirtyFlags & 416) != 0) {
                if (viewModel != null) {
                    loadingHolder = viewModel.getLoading();
                } else {
                    loadingHolder = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, loadingHolder);
                if (loadingHolder != null) {
                    loadingText = (String) loadingHolder.getValue();
                }
            }
            if ((dirtyFlags & 448) != 0) {
                if (viewModel != null) {
                    sortedByDateHolder = viewModel.getSortedByDate();
                } else {
                    sortedByDateHolder = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, sortedByDateHolder);
                if (sortedByDateHolder != null) {
                    sortedByDate = (Boolean) sortedByDateHolder.getValue();
                }
            }
        }
        // View updates come after all reads, and each one uses the same mask as the read that
        // produced its value, so a view is only written from a value re-read in this pass.
        if ((dirtyFlags & 388) != 0) {
            ViewHelpers.setVisibleIfTrue(this.titleText, sortedByName);
        }
        if ((dirtyFlags & 386) != 0) {
            ViewHelpers.setVisibleIfTrue(this.moreIcon, sortedByDefault);
            ViewHelpers.setVisibleIfTrue(this.infoRow, sortedByDefault);
        }
        if ((dirtyFlags & 448) != 0) {
            ViewHelpers.setVisibleIfTrue(this.mCounterText, sortedByDate);
        }
        if ((dirtyFlags & 392) != 0) {
            this.mCounterTimeInclude.setFirstText(errorText);
        }
        if ((dirtyFlags & 385) != 0) {
            this.mCounterTimeInclude.setSecondText(purchaseResultText);
        }
        if ((dirtyFlags & 416) != 0) {
            this.mCounterTimeInclude.setThirdText(loadingText);
        }
        if ((dirtyFlags & 400) != 0) {
            this.mCounterTimeInclude.setFourthText(successText);
        }
        // Only a full rebind sets this text; the string resource is formatted with the constant
        // argument "10%", so it never depends on the view model.
        if ((dirtyFlags & 256) != 0) {
            MaterialTextView materialTextView = this.valueText;
            TextViewBindingAdapter.setText(materialTextView, materialTextView.getResources().getString(2132022525, "10%"));
        }
        // Runs the include's pending bindings in this same pass, after the setters above have
        // handed it new texts.
        executeBindingsOn(this.mCounterTimeInclude);
    }
}
