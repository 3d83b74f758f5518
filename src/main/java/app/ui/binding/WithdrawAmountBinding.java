/*
 * Binds a withdraw-amount screen's views to a LiveRoomViewModel and routes their clicks back to
 * it. Fourteen StateFlow and LiveData holders on the model are registered under local ids 0 to 13.
 * When one of them changes, onFieldChange() sets its dirty bit, and executeBindings() later takes
 * and clears the flags and updates only the views whose masks overlap those bits. Clicks from
 * fifteen IndexClickListener instances all arrive at onItemSelected(), which writes a fixed amount
 * string to the model or launches a flag job. setVariable() must supply the model before clicks or
 * holders have any effect, and the invalidateAll() call in the constructor makes the first pass
 * attach every listener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.drasavio.android.model.BalanceModel;
import com.drasavio.commoncomponents.blanceView.TvsBalanceView;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.base.BaseViewModel;
import app.cache.mapping.TextBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.contest.FocusChangeHandler;
import app.game.dialog.LiveRoomViewModel;
import app.game.dialog.SetFlagFalseJob;
import app.game.dialog.SetFlagTrueJob;
import app.game.dialog.SetSecondFlagFalseJob;
import app.game.dialog.SetSecondFlagTrueJob;
import app.post2.MultiClickListener;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import app.ui.callbacks.IndexCallback;
import app.ui.callbacks.IndexClickListener;
import app.core2.ChangeListener;
import app.collections2.ViewClickListener;

/**
 * Extends WalletBinding2, which receives the views passed to super() and holds the viewModel field
 * read throughout. It implements IndexCallback so that every IndexClickListener built with this
 * binding reports back through onItemSelected().
 */
public final class WithdrawAmountBinding extends WalletBinding2 implements IndexCallback {
    // Maps view ids without binding expressions to their index in the bindings array.
    public static final SparseIntArray sIdToIndex = new SparseIntArray();
    /**
     * Given to the nameInput view as its text-changed listener in the 0x8000 block of
     * executeBindings(), so it is attached once per full rebind.
     */
    public final ChangeListener editTextListener = new ChangeListener(this, 25);
    /**
     * Given to the emailInput view as its text-changed listener, also only under the 0x8000 bit.
     */
    public final androidx.core.view.TwoWayValueListener focusListener = new androidx.core.view.TwoWayValueListener(this, 24);
    /**
     * Given to toggleSwitch as its checked-state change listener under the 0x8000 bit, next to the
     * setChecked() call that writes isConfirmed into the switch.
     */
    public final listeners.BindingCallback scrollChangeListener = new listeners.BindingCallback(this, 22);
    /**
     * The amount rows each get their own IndexClickListener on a full rebind, and their selected
     * state is recomputed whenever bit 0x2000 (amountLiveData) or the model changes.
     */
    public final LinearLayout amount10000Layout;
    public final LinearLayout amount100000Layout;
    public final LinearLayout amount1000Layout;
    public final LinearLayout amount250000Layout;
    public final LinearLayout amount25000Layout;
    public final LinearLayout amount2500Layout;
    public final LinearLayout amount500000Layout;
    public final LinearLayout amount50000Layout;
    public final LinearLayout amount5000Layout;
    /**
     * rangeLabelAlt shows the coin range and rangeLabel the multiplier range; both are built from
     * the same format resource with two arguments.
     */
    public final AppCompatTextView rangeLabelAlt;
    public final AppCompatTextView rangeLabel;
    /**
     * Bits 0 to 13 mark one observed holder each, 0x4000 a replaced model and 0x8000 a full
     * rebind. Outside the constructor, every read and write of this field happens inside
     * synchronized(this).
     */
    public long dirtyFlags;
    /**
     * The second constructor argument of each listener is the index onItemSelected() switches on,
     * and that index, not the field name, decides what a click does. For example, maxListener
     * carries index 13, which launches SetFlagTrueJob.
     */
    public final IndexClickListener amount2500Listener;
    public final IndexClickListener amount5000Listener;
    public final IndexClickListener amount100000Listener;
    public final IndexClickListener submitListener;
    public final IndexClickListener infoListener;
    public final IndexClickListener extraListener;
    public final IndexClickListener amount1000Listener;
    public final IndexClickListener amount10Listener;
    public final IndexClickListener amount50000Listener;
    public final IndexClickListener maxListener;
    public final IndexClickListener loadListener;
    public final IndexClickListener amount250000Listener;
    public final IndexClickListener amount10000Listener;
    public final IndexClickListener amount500000Listener;
    public final IndexClickListener amount25000Listener;

    static {
        // Each entry sends a layout view id to an array slot from 28 to 65. Slots 28, 34, 39, 47,
        // 53, 57 and 65 are among those handed to super().
        sIdToIndex.put(2131363386, 28);
        sIdToIndex.put(2131366061, 29);
        sIdToIndex.put(2131364457, 30);
        sIdToIndex.put(2131362580, 31);
        sIdToIndex.put(2131365819, 32);
        sIdToIndex.put(2131365393, 33);
        sIdToIndex.put(2131364043, 34);
        sIdToIndex.put(2131363692, 35);
        sIdToIndex.put(2131365958, 36);
        sIdToIndex.put(2131365951, 37);
        sIdToIndex.put(2131365950, 38);
        sIdToIndex.put(2131364044, 39);
        sIdToIndex.put(2131363716, 40);
        sIdToIndex.put(2131366016, 41);
        sIdToIndex.put(2131366161, 42);
        sIdToIndex.put(2131366160, 43);
        sIdToIndex.put(2131362593, 44);
        sIdToIndex.put(2131365954, 45);
        sIdToIndex.put(2131365955, 46);
        sIdToIndex.put(2131364045, 47);
        sIdToIndex.put(2131363213, 48);
        sIdToIndex.put(2131365382, 49);
        sIdToIndex.put(2131362572, 50);
        sIdToIndex.put(2131365733, 51);
        sIdToIndex.put(2131365734, 52);
        sIdToIndex.put(2131364046, 53);
        sIdToIndex.put(2131362537, 54);
        sIdToIndex.put(2131365459, 55);
        sIdToIndex.put(2131365460, 56);
        sIdToIndex.put(2131364047, 57);
        sIdToIndex.put(2131365230, 58);
        sIdToIndex.put(2131365229, 59);
        sIdToIndex.put(2131365648, 60);
        sIdToIndex.put(2131365647, 61);
        sIdToIndex.put(2131362591, 62);
        sIdToIndex.put(2131365934, 63);
        sIdToIndex.put(2131365933, 64);
        sIdToIndex.put(2131362614, 65);
    }

    public WithdrawAmountBinding(final View root) {
        // The slot count of 66 must be greater than the largest index in sIdToIndex, which is 65,
        // so that every mapped view has a place in the array.
        this(root, mapBindings(null, root, 66, null, sIdToIndex));
    }

    private WithdrawAmountBinding(final View root, final Object[] array) {
        // The argument order must match WalletBinding2's constructor. Each cast throws
        // ClassCastException if the layout holds a different view type at that slot. Slot 0 is the
        // CoordinatorLayout root and slot 1 the balance view.
        super(null, root, (TeviButtonSolidMain) array[27], (View) array[22], (View) array[24], (View) array[65], (View) array[3], (View) array[5], (AppCompatEditText) array[19], (AppCompatEditText) array[16], (AppCompatImageView) array[21], (AppCompatImageView) array[28], (AppCompatImageView) array[23], (AppCompatImageView) array[2], (AppCompatImageView) array[4], (View) array[34], (View) array[39], (View) array[47], (View) array[53], (View) array[57], (CoordinatorLayout) array[0], (LinearLayout) array[26], (LinearLayout) array[15], (LinearLayout) array[18], (SwitchCompat) array[25], (TvsBalanceView) array[1]);
        // All bits start set until invalidateAll() runs at the end of the constructor. That call narrows the
        // flags to 0x8000, the full-rebind bit, so the first executeBindings() still touches every view.
        this.dirtyFlags = -1L;
        // Each bound view, including the fields of this class filled from slots 6 to 14, 17 and
        // 20, has its tag reset to null once it has been collected into the array.
        this.confirmButton.setTag((Object) null);
        this.topDivider.setTag((Object) null);
        this.bottomDivider.setTag((Object) null);
        this.cardBottom.setTag((Object) null);
        this.cardMiddle.setTag((Object) null);
        this.nameInput.setTag((Object) null);
        this.emailInput.setTag((Object) null);
        this.avatarIcon.setTag((Object) null);
        this.closeIcon.setTag((Object) null);
        this.backIcon.setTag((Object) null);
        this.moreIcon.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        this.leftPanel.setTag((Object) null);
        this.centerPanel.setTag((Object) null);
        this.rightPanel.setTag((Object) null);
        (this.amount25000Layout = (LinearLayout) array[10]).setTag((Object) null);
        (this.amount50000Layout = (LinearLayout) array[11]).setTag((Object) null);
        (this.amount100000Layout = (LinearLayout) array[12]).setTag((Object) null);
        (this.amount250000Layout = (LinearLayout) array[13]).setTag((Object) null);
        (this.amount500000Layout = (LinearLayout) array[14]).setTag((Object) null);
        (this.rangeLabelAlt = (AppCompatTextView) array[17]).setTag((Object) null);
        (this.rangeLabel = (AppCompatTextView) array[20]).setTag((Object) null);
        (this.amount1000Layout = (LinearLayout) array[6]).setTag((Object) null);
        (this.amount2500Layout = (LinearLayout) array[7]).setTag((Object) null);
        (this.amount5000Layout = (LinearLayout) array[8]).setTag((Object) null);
        (this.amount10000Layout = (LinearLayout) array[9]).setTag((Object) null);
        this.toggleSwitch.setTag((Object) null);
        this.balanceView.setTag((Object) null);
        // Click listeners are created after this call and handed to views only in executeBindings(), under the
        // 0x8000 bit. Nothing calls them before the first binding pass.
        this.setRootTag(root);
        // These index values must match the case labels in onItemSelected(). For example, index 4
        // on amount2500Listener makes a tap on that row write "2500".
        this.amount2500Listener = new IndexClickListener(this, 4);
        this.amount5000Listener = new IndexClickListener(this, 5);
        this.amount100000Listener = new IndexClickListener(this, 9);
        this.submitListener = new IndexClickListener(this, 2);
        this.infoListener = new IndexClickListener(this, 14);
        // Index 15 matches no case in onItemSelected(), so a tap on leftPanel, which receives this
        // listener, changes nothing in the model.
        this.extraListener = new IndexClickListener(this, 15);
        this.amount1000Listener = new IndexClickListener(this, 3);
        // Index 12 writes "10". The listener is attached to centerPanel, whose selected state also
        // follows amountLiveData.
        this.amount10Listener = new IndexClickListener(this, 12);
        this.amount50000Listener = new IndexClickListener(this, 8);
        this.maxListener = new IndexClickListener(this, 13);
        this.loadListener = new IndexClickListener(this, 1);
        this.amount250000Listener = new IndexClickListener(this, 10);
        this.amount10000Listener = new IndexClickListener(this, 6);
        this.amount500000Listener = new IndexClickListener(this, 11);
        this.amount25000Listener = new IndexClickListener(this, 7);
        // This must run last. It replaces the -1 set above with 0x8000 and schedules the first
        // executeBindings(), which attaches all the listeners created above.
        this.invalidateAll();
    }

    /**
     * Dispatches a click by listener index. Indices 3 to 12 store a fixed amount string, and 1, 2,
     * 13 and 14 launch a flag job in the model's lifecycle scope. A click that arrives before a
     * view model is bound does nothing.
     */
    @Override
    public final void onItemSelected(final int index) {
        // Every branch reads viewModel into a local once and acts only if it is non-null, so each
        // click uses whatever model setVariable() last stored.
        switch (index) {
            // Index 1 comes from loadListener on cardBottom.
            case 1: {
                final LiveRoomViewModel model = this.viewModel;
                if (model != null) {
                    BaseViewModel.launchInLifecycleScope(model, model, new SetSecondFlagTrueJob(model));
                    break;
                }
                break;
            }
            // Indices 3 to 11 come from the amount rows, from amount1000Layout up to
            // amount500000Layout. Each writes its own amount string through setAmount(); for
            // example, a tap on amount500000Layout arrives here as index 11.
            case 11: {
                final LiveRoomViewModel model14 = this.viewModel;
                if (model14 != null) {
                    model14.setAmount("500000");
                    break;
                }
                break;
            }
            case 10: {
                final LiveRoomViewModel model2 = this.viewModel;
                if (model2 != null) {
                    model2.setAmount("250000");
                    break;
                }
                break;
            }
            case 9: {
                final LiveRoomViewModel model3 = this.viewModel;
                if (model3 != null) {
                    model3.setAmount("100000");
                    break;
                }
                break;
            }
            case 8: {
                final LiveRoomViewModel model4 = this.viewModel;
                if (model4 != null) {
                    model4.setAmount("50000");
                    break;
                }
                break;
            }
            case 7: {
                final LiveRoomViewModel model5 = this.viewModel;
                if (model5 != null) {
                    model5.setAmount("25000");
                    break;
                }
                break;
            }
            case 6: {
                final LiveRoomViewModel model6 = this.viewModel;
                if (model6 != null) {
                    model6.setAmount("10000");
                    break;
                }
                break;
            }
            case 5: {
                final LiveRoomViewModel model7 = this.viewModel;
                if (model7 != null) {
                    model7.setAmount("5000");
                    break;
                }
                break;
            }
            case 4: {
                final LiveRoomViewModel model8 = this.viewModel;
                if (model8 != null) {
                    model8.setAmount("2500");
                    break;
                }
                break;
            }
            case 3: {
                final LiveRoomViewModel model9 = this.viewModel;
                if (model9 != null) {
                    model9.setAmount("1000");
                    break;
                }
                break;
            }
            // Index 2 comes from submitListener on cardMiddle and launches SetSecondFlagFalseJob,
            // the counterpart of the job for index 1.
            case 2: {
                final LiveRoomViewModel model10 = this.viewModel;
                if (model10 != null) {
                    BaseViewModel.launchInLifecycleScope(model10, model10, new SetSecondFlagFalseJob(model10));
                    break;
                }
                break;
            }
            // Index 14 comes from infoListener on bottomDivider.
            case 14: {
                final LiveRoomViewModel model11 = this.viewModel;
                if (model11 != null) {
                    BaseViewModel.launchInLifecycleScope(model11, model11, new SetFlagFalseJob(model11));
                    break;
                }
                break;
            }
            // Index 13 comes from maxListener on topDivider.
            case 13: {
                final LiveRoomViewModel model12 = this.viewModel;
                if (model12 != null) {
                    BaseViewModel.launchInLifecycleScope(model12, model12, new SetFlagTrueJob(model12));
                    break;
                }
                break;
            }
            // Index 12 comes from amount10Listener on centerPanel.
            case 12: {
                final LiveRoomViewModel model13 = this.viewModel;
                if (model13 != null) {
                    model13.setAmount("10");
                }
                break;
            }
        }
    }

    /**
     * Rebinds only the views whose inputs changed. Dirty bits 0 to 13 stand for the observed
     * fields, using the same ids passed to g/A below and to onFieldChange(). Bit 0x4000 means the view model
     * was replaced, and 0x8000 means a full rebind. Every mask below includes 0xc000, so a new
     * model or a full rebind refreshes every view.
     */
    @Override
    protected final void executeBindings() {
        // The flags are copied and zeroed in one synchronized step, so a change that arrives
        // during this pass sets a fresh bit that the next pass picks up instead of losing it.
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The model is read once so every block in this pass sees the same one. A null model
        // leaves every holder null and every computed value false or null.
        final LiveRoomViewModel model = this.viewModel;
        boolean isLive;
        boolean isVisible;
        boolean isHidden;
        String multiplierRange;
        String coinRange;
        boolean nameActive;
        boolean switchChecked;
        boolean amountActive;
        boolean is2500;
        String nameText;
        boolean isNotLive;
        boolean is10000;
        String balanceText;
        boolean is10;
        boolean is1000;
        boolean is25000;
        boolean is5000;
        boolean is500000;
        boolean is50000;
        String amountText;
        boolean submitEnabled;
        boolean is250000;
        boolean is100000;
        // If none of bits 0 to 15 is set, the else branch fills in defaults. Those defaults are
        // never written to a view, because each view update below tests a mask inside 0xffff.
        if ((0xffffL & dirtyFlags) != 0L) {
            // Mask 0xc009 covers local ids 0 and 3, since the range text needs both values.
            // Example: a change to giftQuantity sets 0x8; 0x8 & 0xc009 = 0x8, so this text is
            // rebuilt while unrelated blocks are skipped.
            if ((dirtyFlags & 0xc009L) != 0L) {
                StateFlow multiplier;
                StateFlow maxMultiplier;
                if (model != null) {
                    multiplier = model.multiplier;
                    maxMultiplier = model.giftQuantity;
                } else {
                    multiplier = null;
                    maxMultiplier = null;
                }
                // Registering the holder under local id 0 (and 3 below) routes its later changes
                // to onFieldChange(), which sets the matching dirty bit.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, multiplier);
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, maxMultiplier);
                // The casts throw ClassCastException unless the flows hold String values, and a
                // null holder passes a null argument to the formatter.
                String minValue = multiplier != null ? (String) multiplier.getValue() : null;
                String maxValue = maxMultiplier != null ? (String) maxMultiplier.getValue() : null;
                multiplierRange = this.rangeLabel.getResources().getString(2132019235, minValue, maxValue);
            } else {
                multiplierRange = null;
            }
            // isNotLive is the negation of isLive, so avatarIcon and closeIcon always take
            // opposite selected states when this block runs.
            if ((dirtyFlags & 0xc002L) != 0L) {
                StateFlow isLiveState;
                if (model != null) {
                    isLiveState = model.isLiveState;
                } else {
                    isLiveState = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, isLiveState);
                // safeUnbox turns a null Boolean into false, so a missing model or a null value
                // shows the not-live state.
                isLive = safeUnbox(isLiveState != null ? (Boolean) isLiveState.getValue() : null);
                isNotLive = !isLive;
            } else {
                isLive = false;
                isNotLive = false;
            }
            // The amountInput holder (local id 2) supplies the text of the emailInput view, not
            // the nameInput view.
            if ((dirtyFlags & 0xc004L) != 0L) {
                MutableLiveData amountInput;
                if (model != null) {
                    amountInput = model.amountInput;
                } else {
                    amountInput = null;
                }
                // Registering a new holder under an id drops the observer on the previous one, so
                // a replaced model stops driving these views.
                this.updateLiveDataRegistration(2, amountInput);
                if (amountInput != null) {
                    amountText = (String) amountInput.getValue();
                } else {
                    amountText = null;
                }
            } else {
                amountText = null;
            }
            // The nameFlow holder (local id 4) drives only rightPanel's activated state.
            if ((dirtyFlags & 0xc010L) != 0L) {
                LiveData nameFlow;
                if (model != null) {
                    nameFlow = model.nameFlow;
                } else {
                    nameFlow = null;
                }
                this.updateLiveDataRegistration(4, nameFlow);
                nameActive = safeUnbox(nameFlow != null ? (Boolean) nameFlow.getValue() : null);
            } else {
                nameActive = false;
            }
            // Mask 0xc0a0 is bits 5 and 7, the two coin values. The format arguments are coinCount
            // first and maxCoins second, the reverse of the order in which they are fetched.
            if ((dirtyFlags & 0xc0a0L) != 0L) {
                StateFlow maxCoinsState;
                StateFlow coinCountState;
                if (model != null) {
                    maxCoinsState = model.maxCoinsState;
                    coinCountState = model.coinCountState;
                } else {
                    maxCoinsState = null;
                    coinCountState = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, maxCoinsState);
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 7, coinCountState);
                String maxCoins = maxCoinsState != null ? (String) maxCoinsState.getValue() : null;
                String coinCount = coinCountState != null ? (String) coinCountState.getValue() : null;
                coinRange = this.rangeLabelAlt.getResources().getString(2132019235, coinCount, maxCoins);
            } else {
                coinRange = null;
            }
            // The isConfirmed holder (local id 6) sets the switch's checked state, and null
            // unboxes to unchecked.
            if ((dirtyFlags & 0xc040L) != 0L) {
                MutableLiveData switchState;
                if (model != null) {
                    switchState = model.isConfirmed;
                } else {
                    switchState = null;
                }
                this.updateLiveDataRegistration(6, switchState);
                switchChecked = safeUnbox(switchState != null ? (Boolean) switchState.getValue() : null);
            } else {
                switchChecked = false;
            }
            // Like the live state above, isVisible and isHidden are always opposite, and they
            // drive backIcon and moreIcon.
            if ((dirtyFlags & 0xc100L) != 0L) {
                StateFlow isVisibleState;
                if (model != null) {
                    isVisibleState = model.isVisibleState;
                } else {
                    isVisibleState = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 8, isVisibleState);
                isVisible = safeUnbox(isVisibleState != null ? (Boolean) isVisibleState.getValue() : null);
                isHidden = !isVisible;
            } else {
                isVisible = false;
                isHidden = false;
            }
            // amountFlow (local id 9) sets centerPanel's activated state, independently of the
            // selected state that amountLiveData gives the same view.
            if ((dirtyFlags & 0xc200L) != 0L) {
                LiveData amountFlow;
                if (model != null) {
                    amountFlow = model.amountFlow;
                } else {
                    amountFlow = null;
                }
                this.updateLiveDataRegistration(9, amountFlow);
                amountActive = safeUnbox(amountFlow != null ? (Boolean) amountFlow.getValue() : null);
            } else {
                amountActive = false;
            }
            // nameInput (local id 10) holds the text for the nameInput view. A null holder or
            // value passes null to setText.
            if ((dirtyFlags & 0xc400L) != 0L) {
                MutableLiveData nameInput;
                if (model != null) {
                    nameInput = model.nameInput;
                } else {
                    nameInput = null;
                }
                this.updateLiveDataRegistration(10, nameInput);
                if (nameInput != null) {
                    nameText = (String) nameInput.getValue();
                } else {
                    nameText = null;
                }
            } else {
                nameText = null;
            }
            // A null holder and a null BalanceModel both give null text; otherwise formatMoney()
            // supplies the string shown in balanceView.
            if ((dirtyFlags & 0xc800L) != 0L) {
                StateFlow balanceState;
                if (model != null) {
                    balanceState = model.balanceState;
                } else {
                    balanceState = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 11, balanceState);
                BalanceModel balanceModel;
                if (balanceState != null) {
                    balanceModel = (BalanceModel) balanceState.getValue();
                } else {
                    balanceModel = null;
                }
                if (balanceModel != null) {
                    balanceText = balanceModel.formatMoney();
                } else {
                    balanceText = null;
                }
            } else {
                balanceText = null;
            }
            // Mask 0xd000 adds only bit 12, and the confirmButton update at the end uses the same
            // mask, so this value is never applied stale.
            if ((dirtyFlags & 0xd000L) != 0L) {
                LiveData canSubmit;
                if (model != null) {
                    canSubmit = model.canSubmit;
                } else {
                    canSubmit = null;
                }
                this.updateLiveDataRegistration(12, canSubmit);
                submitEnabled = safeUnbox(canSubmit != null ? (Boolean) canSubmit.getValue() : null);
            } else {
                submitEnabled = false;
            }
            // Bit 13 recomputes all ten selection flags together, because one selected amount
            // decides the state of every amount row.
            if ((dirtyFlags & 0xe000L) != 0L) {
                MutableLiveData amountLiveData;
                if (model != null) {
                    amountLiveData = model.amountLiveData;
                } else {
                    amountLiveData = null;
                }
                this.updateLiveDataRegistration(13, amountLiveData);
                String selectedAmount;
                if (amountLiveData != null) {
                    selectedAmount = (String) amountLiveData.getValue();
                } else {
                    selectedAmount = null;
                }
                is2500 = selectedAmount == "2500";
                is10 = selectedAmount == "10";
                is1000 = selectedAmount == "1000";
                is25000 = selectedAmount == "25000";
                is5000 = selectedAmount == "5000";
                is500000 = selectedAmount == "500000";
                is100000 = selectedAmount == "100000";
                is250000 = selectedAmount == "250000";
                is50000 = selectedAmount == "50000";
                is10000 = selectedAmount == "10000";
            } else {
                is100000 = false;
                is250000 = false;
                is10 = false;
                is25000 = false;
                is50000 = false;
                is500000 = false;
                is1000 = false;
                is2500 = false;
                is5000 = false;
                is10000 = false;
            }
        } else {
            nameText = null;
            is100000 = false;
            is250000 = false;
            submitEnabled = false;
            amountText = null;
            isLive = false;
            isNotLive = false;
            is10 = false;
            isVisible = false;
            isHidden = false;
            is25000 = false;
            is50000 = false;
            balanceText = null;
            multiplierRange = null;
            is500000 = false;
            is1000 = false;
            is2500 = false;
            is5000 = false;
            is10000 = false;
            amountActive = false;
            nameActive = false;
            switchChecked = false;
            coinRange = null;
        }
        // The button's enabled state follows canSubmit; with a null model it is disabled, because
        // null unboxes to false.
        if ((dirtyFlags & 0xd000L) != 0L) {
            this.confirmButton.setEnabled(submitEnabled);
        }
        // Listeners are attached only on a full rebind, since the fields never change. A model
        // swap alone (0x4000) does not reattach them, because 0x4000 & 0x8000 is 0.
        if ((0x8000L & dirtyFlags) != 0L) {
            this.topDivider.setOnClickListener(this.maxListener);
            this.bottomDivider.setOnClickListener(this.infoListener);
            this.cardBottom.setOnClickListener(this.loadListener);
            this.cardMiddle.setOnClickListener(this.submitListener);
            // The last argument is the listener TextViewBindingAdapter calls after each text
            // change; the three nulls leave the before, on and after callbacks unset.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.editTextListener);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.focusListener);
            this.leftPanel.setOnClickListener(this.extraListener);
            this.centerPanel.setOnClickListener(this.amount10Listener);
            this.amount25000Layout.setOnClickListener(this.amount25000Listener);
            this.amount50000Layout.setOnClickListener(this.amount50000Listener);
            this.amount100000Layout.setOnClickListener(this.amount100000Listener);
            this.amount250000Layout.setOnClickListener(this.amount250000Listener);
            this.amount500000Layout.setOnClickListener(this.amount500000Listener);
            this.amount1000Layout.setOnClickListener(this.amount1000Listener);
            this.amount2500Layout.setOnClickListener(this.amount2500Listener);
            this.amount5000Layout.setOnClickListener(this.amount5000Listener);
            this.amount10000Layout.setOnClickListener(this.amount10000Listener);
            // The null leaves no plain checked-change callback, and the third argument is notified
            // when the checked state changes.
            CompoundButtonBindingAdapter.setListeners(this.toggleSwitch, null, this.scrollChangeListener);
        }
        // Bit 0x400 comes from the nameInput holder; this is the only place that writes text into
        // the nameInput view.
        if ((0xc400L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.nameInput, nameText);
        }
        // Unlike the listener fields, these two are built with the current model, so they are
        // rebuilt under 0xc000 each time the model is replaced, not only on a full rebind. Each
        // pass through here replaces emailInput's click listener.
        if ((0xc000L & dirtyFlags) != 0L) {
            View view = this.emailInput;
            view.setOnClickListener(new MultiClickListener(24, model, view));
            view.setOnFocusChangeListener(new FocusChangeHandler(model, 8));
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text has not changed,
        // which keeps the cursor in place while the user types into a two-way field.
        if ((dirtyFlags & 0xc004L) != 0L) {
            TextViewBindingAdapter.setText(this.emailInput, amountText);
        }
        if ((dirtyFlags & 0xc002L) != 0L) {
            this.avatarIcon.setSelected(isLive);
            this.closeIcon.setSelected(isNotLive);
        }
        if ((dirtyFlags & 0xc100L) != 0L) {
            this.backIcon.setSelected(isVisible);
            this.moreIcon.setSelected(isHidden);
        }
        // All ten rows update together from the flags computed under bit 13, and centerPanel
        // stands for the "10" amount.
        if ((0xe000L & dirtyFlags) != 0L) {
            this.centerPanel.setSelected(is10);
            this.amount25000Layout.setSelected(is25000);
            this.amount50000Layout.setSelected(is50000);
            this.amount100000Layout.setSelected(is100000);
            this.amount250000Layout.setSelected(is250000);
            this.amount500000Layout.setSelected(is500000);
            this.amount1000Layout.setSelected(is1000);
            this.amount2500Layout.setSelected(is2500);
            this.amount5000Layout.setSelected(is5000);
            this.amount10000Layout.setSelected(is10000);
        }
        // Bit 0x200 comes from amountFlow and touches only centerPanel's activated state.
        if ((0xc200L & dirtyFlags) != 0L) {
            this.centerPanel.setActivated(amountActive);
        }
        if ((dirtyFlags & 0xc010L) != 0L) {
            this.rightPanel.setActivated(nameActive);
        }
        // The text is rebuilt when either coin value changes or the model is replaced.
        if ((dirtyFlags & 0xc0a0L) != 0L) {
            TextViewBindingAdapter.setText(this.rangeLabelAlt, coinRange);
        }
        if ((dirtyFlags & 0xc009L) != 0L) {
            TextViewBindingAdapter.setText(this.rangeLabel, multiplierRange);
        }
        // CompoundButtonBindingAdapter.setChecked writes only when the state differs, so an
        // unchanged value does not fire the switch's change listener again.
        if ((dirtyFlags & 0xc040L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, switchChecked);
        }
        // Bit 0x800 comes from balanceState, and the formatted text goes through the app's own
        // binding adapter.
        if ((dirtyFlags & 0xc800L) != 0L) {
            TextBindingAdapters.setBalanceText(this.balanceView, balanceText);
        }
    }

    /**
     * Returns true while any dirty bit is set, including 0x4000 and 0x8000, and reads the flags
     * under the same lock as the writers.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Requests a full rebind. This replaces any pending bits with 0x8000, which every mask in executeBindings()
     * includes.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32768 equals 0x8000.
            dirtyFlags = 32768L;
        }
        // requestRebind() schedules executeBindings() rather than running it inside this call.
        requestRebind();
    }

    /**
     * Called when an observed field changes. localFieldId is the id used when registering in executeBindings(),
     * and it sets dirty bit 1 << localFieldId, for example 13 sets 0x2000. Only fieldId 0, meaning
     * the whole value changed, marks the view dirty. Any other fieldId, or an unknown local id,
     * returns false and leaves the flags unchanged.
     */
    @Override
    protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Example: isLiveState emits, local id 1 arrives, and bit 0x2 is set, so the next pass
        // refreshes avatarIcon and closeIcon through mask 0xc002. Returning true asks the base
        // class to schedule that pass.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 13: {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2000L;
                        return true;
                    }
                }
                return false;
            }
            case 12: {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1000L;
                        return true;
                    }
                }
                return false;
            }
            case 11: {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x800L;
                        return true;
                    }
                }
                return false;
            }
            case 10: {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x400L;
                        return true;
                    }
                }
                return false;
            }
            case 9: {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x200L;
                        return true;
                    }
                }
                return false;
            }
            case 8: {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x100L;
                        return true;
                    }
                }
                return false;
            }
            case 7: {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80L;
                        return true;
                    }
                }
                return false;
            }
            case 6: {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
                        return true;
                    }
                }
                return false;
            }
            case 5: {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                        return true;
                    }
                }
                return false;
            }
            case 4: {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                        return true;
                    }
                }
                return false;
            }
            case 3: {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                        return true;
                    }
                }
                return false;
            }
            case 2: {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                        return true;
                    }
                }
                return false;
            }
            case 1: {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                        return true;
                    }
                }
                return false;
            }
            // Ids 0 and 3 both feed rangeLabel, so a change to either value rebuilds the whole
            // range text.
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                        return true;
                    }
                }
                return false;
            }
        }
    }

    /**
     * Stores the view model and marks every binding dirty. This is the only place the model is set
     * in this class, and until it runs, clicks and holders have no effect.
     */
    @Override
    public final boolean setVariable(final int variableId, final Object baseViewModel) {
        // 61 is the variable id for the view model. Any other id returns false and leaves the
        // flags untouched.
        if (61 == variableId) {
            // The cast throws ClassCastException for an object that is not a LiveRoomViewModel.
            // Null is accepted and clears the model, after which clicks do nothing.
            this.viewModel = (LiveRoomViewModel) baseViewModel;
            synchronized (this) {
                // Bit 0x4000 is in every view mask, so the next pass re-registers all holders
                // against the new model and rebuilds emailInput's model-bound listeners.
                this.dirtyFlags |= 0x4000L;
            }
            // Tells observers of this binding that property 61 changed, before the rebind is
            // scheduled.
            this.notifyPropertyChanged(61);
            this.requestRebind();
            return true;
        }
        return false;
    }
}
