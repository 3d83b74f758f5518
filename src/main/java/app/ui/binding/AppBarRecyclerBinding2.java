/*
 * Binds a form's views to a PaymentViewModel. Four LiveData sources (form validity, email, wallet
 * address, phone) and a loading StateFlow drive the submit button, three text inputs and a root
 * layout's visibility. dirtyFlags is a bit set that every method shares: onFieldChange and
 * setVariable OR bits into it, invalidateAll resets it to the full-refresh bit, and
 * executeBindings takes and clears it under the lock. executeBindings then re-reads and
 * re-registers only the sources whose bits are set, and later changes come back to it through
 * onFieldChange.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewModel;
import app.billing.task.PaymentViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callbacks.ViewHelpers;
import app.ui.callbacks.PositionCallback;

import app.ui.callbacks.ClickCallback;

import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

import kotlinx.coroutines.flow.StateFlow;

public final class AppBarRecyclerBinding2 extends SeatSearchBinding implements PositionCallback {
    /**
     * Pairs each view id with a slot in the 15-entry array that mapBindings builds; the private
     * constructor reads slots 8 to 14 back by index.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Click listener for the app bar, attached only during a full pass, when bit 64 is set.
     */
    public final ClickCallback callback78;
    /**
     * Text-watcher listeners for searchInput, nameInput and codeInput, in that order; like the app
     * bar listener, they are attached only when bit 64 is set.
     */
    public final CallbackAdapter firstListener;
    public final ActionHandler secondListener;
    public final ClickHandler1 thirdListener;
    /**
     * Bits: 1 form validity, 2 email, 4 wallet address, 8 phone, 16 loading state, 32 view model
     * replaced, 64 full refresh. All reads and writes happen under synchronized(this).
     */
    public long dirtyFlags;

    static {
        viewIds.put(2131363744, 8);
        viewIds.put(2131365269, 9);
        viewIds.put(2131363911, 10);
        viewIds.put(2131365567, 11);
        viewIds.put(2131363950, 12);
        viewIds.put(2131365707, 13);
        viewIds.put(2131364625, 14);
    }

    /**
     * Maps the inflated root into 15 view slots and hands the array to the private constructor.
     */
    public AppBarRecyclerBinding2(View root) {
        this(root, mapBindings(null, root, 15, null, viewIds));
    }

    private AppBarRecyclerBinding2(View view, Object[] objectArr) {
        // Slots 1 to 7 and slot 14 go to the parent's fields; slot 0 is the root layout and is
        // handled below.
        super(null, view, (TeviButtonSolidMain) objectArr[7], (AppCompatEditText) objectArr[6], (AppCompatEditText) objectArr[4], (AppCompatEditText) objectArr[5], (ConstraintLayout) objectArr[2], (RecyclerView) objectArr[14], (DsAppBar) objectArr[1], (AppCompatTextView) objectArr[3]);
        // Slots 8 to 13 are cast into locals only, and no field in this class keeps them.
        AppCompatImageView imageView = (AppCompatImageView) objectArr[8];
        LinearLayout firstLayout = (LinearLayout) objectArr[10];
        LinearLayout secondLayout = (LinearLayout) objectArr[12];
        AppCompatTextView firstText = (AppCompatTextView) objectArr[9];
        AppCompatTextView secondText = (AppCompatTextView) objectArr[11];
        AppCompatTextView thirdText = (AppCompatTextView) objectArr[13];
        this.firstListener = new CallbackAdapter(this, 8);
        this.secondListener = new ActionHandler(this, 5);
        this.thirdListener = new ClickHandler1(this, 4);
        // Setting -1 turns on every bit until invalidateAll, at the end of the constructor,
        // narrows the flags to 64.
        this.dirtyFlags = -1;
        // Each bound view's tag is cleared once the slot array has been built.
        this.submitButton.setTag(null);
        this.searchInput.setTag(null);
        this.nameInput.setTag(null);
        this.codeInput.setTag(null);
        this.rootLayout.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objectArr[0];
        constraintLayout.setTag(null);
        this.appBar.setTag(null);
        this.emptyLabel.setTag(null);
        setRootTag(view);
        // The app bar click callback is created after setRootTag(view), which attaches the binding to the
        // root.
        this.callback78 = new ClickCallback(this, 1, 1);
        // Schedules the first pass with bit 64, which reads every source and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public final void onPositionChanged(int sourceId) {
        BaseViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.initialize();
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PaymentViewModel viewModel = this.viewModel;
        boolean formValid;
        String email;
        String walletAddress;
        String phone;
        Boolean loading;
        String buttonText;
        boolean inputEnabled;
        // When none of bits 1 to 64 is set, the locals take the defaults in the else branch; no
        // view receives them, because every later mask then tests false.
        if ((dirtyFlags & 127) != 0) {
            // 97 is 64|32|1, so validity is refreshed on a full pass, on a new view model, or when
            // the validity source changes.
            if ((dirtyFlags & 97) != 0) {
                MediatorLiveData usdtFormValid;
                if (viewModel != null) {
                    usdtFormValid = viewModel.getUsdtFormValid();
                } else {
                    usdtFormValid = null;
                }
                // Registers the current source as local field 0, so its later value changes reach
                // onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, usdtFormValid);
                // A null source or a null value unboxes to false, which leaves the submit button
                // disabled.
                formValid = safeUnbox(usdtFormValid != null ? (Boolean) usdtFormValid.getValue() : null);
            } else {
                formValid = false;
            }
            // 98 is 64|32|2; the email is registered as field 1 and written to nameInput.
            if ((dirtyFlags & 98) != 0) {
                MutableLiveData customerEmail;
                if (viewModel != null) {
                    customerEmail = viewModel.getCustomerEmail();
                } else {
                    customerEmail = null;
                }
                updateLiveDataRegistration(1, customerEmail);
                if (customerEmail != null) {
                    email = (String) customerEmail.getValue();
                } else {
                    email = null;
                }
            } else {
                email = null;
            }
            // 100 is 64|32|4; the wallet address is registered as field 2 and written to
            // searchInput.
            if ((dirtyFlags & 100) != 0) {
                MutableLiveData usdtWalletAddress;
                if (viewModel != null) {
                    usdtWalletAddress = viewModel.getUsdtWalletAddress();
                } else {
                    usdtWalletAddress = null;
                }
                updateLiveDataRegistration(2, usdtWalletAddress);
                if (usdtWalletAddress != null) {
                    walletAddress = (String) usdtWalletAddress.getValue();
                } else {
                    walletAddress = null;
                }
            } else {
                walletAddress = null;
            }
            // 104 is 64|32|8; the phone is registered as field 3 and written to codeInput.
            if ((dirtyFlags & 104) != 0) {
                MutableLiveData customerPhone;
                if (viewModel != null) {
                    customerPhone = viewModel.getCustomerPhone();
                } else {
                    customerPhone = null;
                }
                updateLiveDataRegistration(3, customerPhone);
                if (customerPhone != null) {
                    phone = (String) customerPhone.getValue();
                } else {
                    phone = null;
                }
            } else {
                phone = null;
            }
            // 112 is 64|32|16 and covers the loading StateFlow, which is registered as field 4
            // through the StateFlow helper rather than the LiveData one.
            long loadingFlags = dirtyFlags & 112;
            if (loadingFlags != 0) {
                StateFlow loadingState;
                if (viewModel != null) {
                    loadingState = viewModel.getLoadingState();
                } else {
                    loadingState = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, loadingState);
                if (loadingState != null) {
                    loading = (Boolean) loadingState.getValue();
                } else {
                    loading = null;
                }
                // A null loading value counts as not loading.
                boolean isLoading = safeUnbox(loading);
                if (loadingFlags != 0) {
                    dirtyFlags |= isLoading ? 256 : 128;
                }
                // The button label is picked from two string resources by the loading state, and
                // searchInput is enabled only while loading is false.
                buttonText = this.submitButton.getResources().getString(isLoading ? 2132021144 : 2132021152);
                inputEnabled = !isLoading;
            } else {
                loading = null;
                inputEnabled = false;
                buttonText = null;
            }
        } else {
            loading = null;
            formValid = false;
            inputEnabled = false;
            walletAddress = null;
            phone = null;
            buttonText = null;
            email = null;
        }
        // rootLayout's visibility receives the raw Boolean, which is null when there is no view
        // model or no value.
        if ((dirtyFlags & 112) != 0) {
            TextViewBindingAdapter.setText(this.submitButton, buttonText);
            this.searchInput.setEnabled(inputEnabled);
            ViewHelpers.setVisible(this.rootLayout, loading);
        }
        if ((dirtyFlags & 97) != 0) {
            this.submitButton.setEnabled(formValid);
        }
        if ((dirtyFlags & 100) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, walletAddress);
        }
        // Runs on bit 64 alone: the listeners and the highlighted label take nothing from the view
        // model, so a new view model (bit 32) does not redo them.
        if ((dirtyFlags & 64) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, this.firstListener);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.secondListener);
            TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, this.thirdListener);
            this.appBar.setOnClickListener(this.callback78);
            AppCompatTextView emptyLabel = this.emptyLabel;
            // The label is built from two string resources and one color resource, all resolved
            // through emptyLabel.
            ViewHelpers.setHighlightedText(emptyLabel, emptyLabel.getResources().getString(2132021138), this.emptyLabel.getResources().getString(2132021121), getColorFromResource(this.emptyLabel, 2131100141));
        }
        if ((dirtyFlags & 98) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, email);
        }
        if ((dirtyFlags & 104) != 0) {
            TextViewBindingAdapter.setText(this.codeInput, phone);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                LiveData usdtFormValid = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                break;
            case 1:
                MutableLiveData customerEmail = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
                break;
            case 2:
                MutableLiveData usdtWalletAddress = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
                break;
            case 3:
                MutableLiveData customerPhone = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    return true;
                }
                break;
            case 4:
                StateFlow loadingState = (StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean z = true;
        if (61 == variableId) {
            viewModel = (PaymentViewModel) value;
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            notifyPropertyChanged(61);
            requestRebind();
        } else {
            z = false;
        }
        return z;
    }
}
