/*
 * Keeps the views of this layout in step with a DonationViewModel. Ten view-model sources, nine
 * LiveData and one StateFlow, are registered under slots 0 to 9. A change in slot n sets bit 1<<n
 * in pendingFlags, setting the view model sets bit 1024, and invalidateAll() sets bit 2048.
 * executeBindings() takes and clears those bits, re-reads only the sources whose own bit or bit
 * 1024 or 2048 is set, and writes the values into their views, attaching listeners only on a 2048
 * pass. onItemSelected() forwards actions 1 and 2 to coroutines launched on the view model.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.app.TwoWayTextListener;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.TwoWayValueListener;
import androidx.databinding.ViewDataBindingKtx;

import com.google.android.material.chip.ChipGroup;
import com.drasavio.android.model.DonationMetadataModel;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callbacks.ViewHelpers;
import app.core2.ChangeListener;
import app.donation.ui.DonationViewModel;
import app.donation.ui.SetFlagFalseCoroutine;
import app.donation.ui.SetFlagTrueCoroutine;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.ui.callbacks.IndexCallback;
import app.ui.callbacks.IndexClickListener;
import listeners.BindingCallback;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

public final class DonationFragmentBinding extends BaseSubscriptionBinding implements IndexCallback {
    /**
     * Each key maps to one of slots 14 to 26 of the 27-element array that mapBindings returns.
     */
    public static final SparseIntArray idIndexMap;
    public final IndexClickListener onClickListener1;
    public final IndexClickListener onClickListener2;
    public final IndexClickListener onClickListener3;
    /**
     * Each listener holds this binding and a number; none is attached to a view until a pass in
     * executeBindings() sees bit 2048.
     */
    public final BindingCallback onPriceChanged = new BindingCallback(this, 23);
    public final TwoWayTextListener onAmountChanged = new TwoWayTextListener(this, 25);
    public final ChangeListener onDonateClick = new ChangeListener(this, 27);
    public final TwoWayValueListener onNotifyChanged = new TwoWayValueListener(this, 26);
    public final AppCompatTextView priceText;
    /**
     * Starts at -1 so every bit is set. invalidateAll() in the constructor then sets it to 2048; the
     * view-model bit and the per-field bits are added later as they change.
     */
    public long pendingFlags = -1;
    public final AppCompatEditText amountInput;
    public final AppCompatImageView checkedIcon;
    public final AppCompatImageView uncheckedIcon;

    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(2131365174, 14);
        idIndexMap.put(2131362516, 15);
        idIndexMap.put(2131365444, 16);
        idIndexMap.put(2131362054, 17);
        idIndexMap.put(2131363444, 18);
        idIndexMap.put(2131366031, 19);
        idIndexMap.put(2131366030, 20);
        idIndexMap.put(2131366029, 21);
        idIndexMap.put(2131363913, 22);
        idIndexMap.put(2131363708, 23);
        idIndexMap.put(2131365334, 24);
        idIndexMap.put(2131365335, 25);
        idIndexMap.put(2131362196, 26);
    }

    public DonationFragmentBinding(View view) {
        this(view, mapBindings(null, view, 27, null, idIndexMap));
    }

    private DonationFragmentBinding(View view, Object[] ids) {
        // Slots 0 to 26 are valid because mapBindings was asked for 27 entries; each cast throws
        // ClassCastException if its slot holds a different view type.
        super(null, view, (TeviButtonSolidMain) ids[26], (TeviButtonSolidMain) ids[12], (ChipGroup) ids[15], (AppCompatEditText) ids[1], (ConstraintLayout) ids[13], (ConstraintLayout) ids[4], (ConstraintLayout) ids[6], (ConstraintLayout) ids[0], (SwitchCompat) ids[10], (SwitchCompat) ids[11], (DsAppBar) ids[14], (AppCompatTextView) ids[2], (AppCompatTextView) ids[8]);
        AppCompatImageView image17 = (AppCompatImageView) ids[17];
        AppCompatImageView image18 = (AppCompatImageView) ids[18];
        AppCompatImageView image23 = (AppCompatImageView) ids[23];
        ConstraintLayout layout22 = (ConstraintLayout) ids[22];
        AppCompatTextView text24 = (AppCompatTextView) ids[24];
        AppCompatTextView text25 = (AppCompatTextView) ids[25];
        AppCompatTextView text16 = (AppCompatTextView) ids[16];
        AppCompatTextView text21 = (AppCompatTextView) ids[21];
        AppCompatTextView text20 = (AppCompatTextView) ids[20];
        AppCompatTextView text19 = (AppCompatTextView) ids[19];

        // Tags on the bound views are cleared after mapBindings has read the layout; the views
        // this class keeps for itself get the same treatment below.
        saveButton.setTag(null);
        emailInput.setTag(null);
        infoLayout.setTag(null);
        priceLayout.setTag(null);
        bottomLayout.setTag(null);
        dividerLayout.setTag(null);

        priceText = (AppCompatTextView) ids[3];
        priceText.setTag(null);

        checkedIcon = (AppCompatImageView) ids[5];
        checkedIcon.setTag(null);

        uncheckedIcon = (AppCompatImageView) ids[7];
        uncheckedIcon.setTag(null);

        amountInput = (AppCompatEditText) ids[9];
        amountInput.setTag(null);

        autoRenewSwitch.setTag(null);
        notifySwitch.setTag(null);

        titleText.setTag(null);
        subtitleText.setTag(null);

        setRootTag(view);

        // These final listeners must exist before invalidateAll() requests the first rebind, whose
        // 2048 pass attaches them to infoLayout, priceLayout and bottomLayout.
        onClickListener2 = new IndexClickListener(this, 2);
        onClickListener3 = new IndexClickListener(this, 3);
        onClickListener1 = new IndexClickListener(this, 1);

        // Marks the whole binding dirty so that the first executeBindings() attaches the listeners.
        invalidateAll();
    }

    @Override
    public final void onItemSelected(int donationAction) {
        // Only actions 1 and 2 do anything, and only when a view model is set; each launches its
        // coroutine through BaseViewModel.launchInLifecycleScope with the current view model. Any
        // other value, such as 3, is ignored.
        if (donationAction == 1) {
            DonationViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                BaseViewModel.launchInLifecycleScope(viewModel, viewModel, new SetFlagTrueCoroutine(viewModel));
            }
        } else if (donationAction == 2) {
            DonationViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                BaseViewModel.launchInLifecycleScope(viewModel, viewModel, new SetFlagFalseCoroutine(viewModel));
            }
        }
    }

    @Override
    protected final void executeBindings() {
        long flags;
        // onFieldChange() and setVariable() take the same lock. Copying and zeroing the flags
        // under it means a change that arrives during this pass sets new bits for the next pass
        // and is not cleared unseen.
        synchronized (this) {
            flags = pendingFlags;
            pendingFlags = 0;
        }

        DonationViewModel vm = viewModel;
        boolean isRequestInProgress;
        boolean isNotifyRequested;
        boolean priceSelected;
        MediatorLiveData requestInProgress;
        LiveData flagData;
        String str2 = null;
        String str3 = null;
        MutableLiveData planLiveData;
        String str4 = null;
        String str5 = null;
        MutableLiveData metadata;
        String price = null;
        MutableLiveData autoRenewData;
        MutableLiveData planData;
        MutableLiveData amountData;
        boolean priceNotSelected = false;
        Boolean showPriceData = null;
        LiveData emailData;
        boolean flagValue = false;
        StateFlow priceToggle;

        // 4095 covers bits 0 to 11; when none of them is set, no source is read and the booleans
        // fall back to false below.
        if ((flags & 4095) != 0) {
            // Each source mask is 2048 + 1024 + its own bit. Here 3073 = 2048 + 1024 + 1, so
            // summaryFlag is re-read on the first pass, after a new view model, or when slot 0
            // reports a change, but not when only slot 5 changed.
            if ((flags & 3073) != 0) {
                requestInProgress = (vm != null) ? vm.summaryFlag : null;
                // Registers this field under slot 0 so that its later changes call onFieldChange() and set bit
                // 1.
                updateLiveDataRegistration(0, requestInProgress);
                isRequestInProgress = safeUnbox(requestInProgress != null ? (Boolean) requestInProgress.getValue() : null);
            } else {
                isRequestInProgress = false;
            }

            if ((flags & 3074) != 0) {
                flagData = (vm != null) ? vm.amountLiveFormatted : null;
                updateLiveDataRegistration(1, flagData);
                String email1 = flagData != null ? (String) flagData.getValue() : null;
                // The formatted string takes the current amountLiveFormatted value as its
                // argument, and the result goes to titleText.
                str2 = titleText.getResources().getString(2132020445, email1);
            }

            if ((flags & 3076) != 0) {
                metadata = (vm != null) ? vm.metadata : null;
                updateLiveDataRegistration(2, metadata);
                DonationMetadataModel meta = metadata != null ? (DonationMetadataModel) metadata.getValue() : null;
                // A missing metadata value leaves usd null, and the string is still built with it.
                String usd = meta != null ? meta.getMinUsdPrice() : null;
                str3 = priceText.getResources().getString(2132020451, usd);
            }

            if ((flags & 3080) != 0) {
                autoRenewData = (vm != null) ? vm.supporterCountFlag : null;
                updateLiveDataRegistration(3, autoRenewData);
                isNotifyRequested = safeUnbox(autoRenewData != null ? (Boolean) autoRenewData.getValue() : null);
            } else {
                isNotifyRequested = false;
            }

            if ((flags & 3088) != 0) {
                emailData = (vm != null) ? vm.nameLive : null;
                updateLiveDataRegistration(4, emailData);
                if (emailData != null) {
                    price = (String) emailData.getValue();
                }
            } else {
                price = null;
            }

            if ((flags & 3104) != 0) {
                planData = (vm != null) ? vm.amountText : null;
                updateLiveDataRegistration(5, planData);
                if (planData != null) {
                    str4 = (String) planData.getValue();
                }
            } else {
                str4 = null;
            }

            if ((flags & 3136) != 0) {
                planLiveData = (vm != null) ? vm.isVisible : null;
                updateLiveDataRegistration(6, planLiveData);
                priceSelected = safeUnbox(planLiveData != null ? (Boolean) planLiveData.getValue() : null);
            } else {
                priceSelected = false;
            }

            if ((flags & 3200) != 0) {
                amountData = (vm != null) ? vm.nameText : null;
                updateLiveDataRegistration(7, amountData);
                if (amountData != null) {
                    str5 = (String) amountData.getValue();
                }
            }

            if ((flags & 3328) != 0) {
                // The flagData local is reused here for summaryState, which is registered under
                // slot 8 and drives the visibility of priceText.
                flagData = (vm != null) ? vm.summaryState : null;
                updateLiveDataRegistration(8, flagData);
                if (flagData != null) {
                    showPriceData = (Boolean) flagData.getValue();
                }
            }

            if ((flags & 3584) != 0) {
                priceToggle = (vm != null) ? vm.donateFlag : null;

                // firstOptionSelected is an StateFlow, not LiveData, so it is registered
                // through a different path under slot 9.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, priceToggle);

                flagValue = safeUnbox(priceToggle != null ? (Boolean) priceToggle.getValue() : null);
                // priceNotSelected is always the opposite of flagValue, and both are applied in
                // the same 3584 block, so exactly one of checkedIcon and uncheckedIcon ends up
                // selected.
                priceNotSelected = !flagValue;
            }

        } else {
            // This branch runs only when no bit from 0 to 11 is set. The strings keep their null
            // start values, and every mask check below is also false, since each mask lies inside
            // 4095.
            isRequestInProgress = false;
            isNotifyRequested = false;
            priceSelected = false;
        }

        // Each view update below uses the same mask as the read that produced its value, so a view
        // is written only in a pass that just recomputed that value.
        if ((flags & 3073) != 0) {
            saveButton.setEnabled(isRequestInProgress);
        }

        if ((flags & 3104) != 0) {
            TextViewBindingAdapter.setText(emailInput, str4);
        }

        // Listeners are attached only on a pass carrying bit 2048, which invalidateAll() sets. A
        // new view model sets only 1024, so it refreshes values without attaching listeners again.
        if ((flags & 2048) != 0) {
            TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, onPriceChanged);
            infoLayout.setOnClickListener(onClickListener3);
            priceLayout.setOnClickListener(onClickListener1);
            bottomLayout.setOnClickListener(onClickListener2);
            TextViewBindingAdapter.setTextWatcher(amountInput, null, null, null, onAmountChanged);
            CompoundButtonBindingAdapter.setListeners(autoRenewSwitch, null, onDonateClick);
            CompoundButtonBindingAdapter.setListeners(notifySwitch, null, onNotifyChanged);
        }

        if ((flags & 3076) != 0) {
            TextViewBindingAdapter.setText(priceText, str3);
        }

        if ((flags & 3328) != 0) {
            // showPriceData is passed as a Boolean and is null when summaryState is null or holds
            // no value.
            ViewHelpers.setVisibleIfTrue(priceText, showPriceData);
        }

        if ((flags & 3584) != 0) {
            checkedIcon.setSelected(flagValue);
            uncheckedIcon.setSelected(priceNotSelected);
        }

        if ((flags & 3200) != 0) {
            TextViewBindingAdapter.setText(amountInput, str5);
        }

        if ((flags & 3136) != 0) {
            CompoundButtonBindingAdapter.setChecked(autoRenewSwitch, priceSelected);
        }

        if ((flags & 3080) != 0) {
            CompoundButtonBindingAdapter.setChecked(notifySwitch, isNotifyRequested);
        }

        if ((flags & 3074) != 0) {
            TextViewBindingAdapter.setText(titleText, str2);
        }

        if ((flags & 3088) != 0) {
            TextViewBindingAdapter.setText(subtitleText, price);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 2048;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int fieldIndex, Object host, int mode) {
        // For n from 0 to 9, slot n ORs bit 1<<n into pendingFlags and returns true, but only when
        // mode is 0; any other mode or slot returns false, and no rebind is requested here. For
        // example, a donateFlag change in slot 9 sets 512. On the next pass 512 & 3584 is non-zero
        // while 512 & 3073 is zero, so only the two icons are refreshed.
        switch (fieldIndex) {
            case 0:
                LiveData flag = (LiveData) host;
                if (mode == 0) {
                    synchronized (this) {
                        pendingFlags |= 1L;
                    }
                    return true;
                }
                return false;

            case 1:
                LiveData emailData = (LiveData) host;
                if (mode == 0) {
                    synchronized (this) {
                        pendingFlags |= 2L;
                    }
                    return true;
                }
                return false;

            case 2:
                MutableLiveData plans = (MutableLiveData) host;
                if (mode == 0) {
                    synchronized (this) {
                        pendingFlags |= 4L;
                    }
                    return true;
                }
                return false;

            case 3:
                MutableLiveData autoRenew = (MutableLiveData) host;
                if (mode == 0) {
                    synchronized (this) {
                        pendingFlags |= 8L;
                    }
                    return true;
                }
                return false;

            case 4:
                LiveData price = (LiveData) host;
                if (mode == 0) {
                    synchronized (this) {
                        pendingFlags |= 16L;
                    }
                    return true;
                }
                return false;

            case 5:
                MutableLiveData planPrice = (MutableLiveData) host;
                if (mode == 0) {
                    synchronized (this) {
                        pendingFlags |= 32L;
                    }
                    return true;
                }
                return false;

            case 6:
                MutableLiveData email = (MutableLiveData) host;
                if (mode == 0) {
                    synchronized (this) {
                        pendingFlags |= 64L;
                    }
                    return true;
                }
                return false;

            case 7:
                MutableLiveData amount = (MutableLiveData) host;
                if (mode == 0) {
                    synchronized (this) {
                        pendingFlags |= 128L;
                    }
                    return true;
                }
                return false;

            case 8:
                LiveData showPrice = (LiveData) host;
                if (mode == 0) {
                    synchronized (this) {
                        pendingFlags |= 256L;
                    }
                    return true;
                }
                return false;

            case 9:
                StateFlow observableField = (StateFlow) host;
                if (mode == 0) {
                    synchronized (this) {
                        pendingFlags |= 512L;
                    }
                    return true;
                }
                return false;

            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int id, Object model) {
        // Only id 61 is handled, and the model must be a DonationViewModel or null or the cast
        // throws ClassCastException. Bit 1024 makes the next pass re-read every source from the
        // new view model without attaching listeners again. Any other id returns false.
        if (61 == id) {
            viewModel = (DonationViewModel) model;

            synchronized (this) {
                pendingFlags |= 1024;
            }

            notifyPropertyChanged(61);
            requestRebind();
            return true;
        }
        return false;
    }
}
