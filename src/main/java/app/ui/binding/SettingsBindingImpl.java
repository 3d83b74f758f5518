/*
 * Binds a settings screen to an EventSettingViewModel by observing nine LiveData and three
 * StateFlow fields and pushing their values into switches, radio items, check boxes, icon
 * backgrounds and visibility. Each observed field owns one dirty bit, 0 to 11, which its onChange
 * handler sets; bit 12 marks a new viewModel and bit 13 a full bind. executeBindings() takes and
 * clears the bits, re-reads only the field groups whose masks match, then applies values under the
 * same masks, so unchanged views are left alone. User input flows back through IndexClickListener
 * callbacks into onItemSelected(), which launches coroutines in the view model's scope, and
 * through SettingsCheckedListener instances attached whenever bit 13 is set.
 */
package app.ui.binding;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;
import app.callbacks.ViewHelpers;
import app.event.editor.ApplyPanelThreeLambda;
import app.event.editor.ApplyPanelTwoLambda;
import app.event.editor.EventSettingViewModel;
import app.event.editor.EventStateResetContinuation;
import app.event.editor.PostNotificationFlagContinuation;
import app.event.editor.SetTabTwoLambda;
import app.event.editor.SetTabZeroLambda;
import app.ui.callbacks.IndexCallback;
import app.ui.callbacks.IndexClickListener;

import com.drasavio.commoncomponents.settingLive.SettingRadioItem;
import com.drasavio.commoncomponents.settingLive.SettingSwitchItem;

public final class SettingsBindingImpl extends SettingsToggleBinding implements IndexCallback {

    /**
     * Slots 23 to 26 are filled in the constructor's 27-slot array, but no field of this class
     * reads them.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(app.R.id.row_icon_start, 23);
        VIEWS_WITH_IDS.put(app.R.id.row_icon_end, 24);
        VIEWS_WITH_IDS.put(app.R.id.row_label, 25);
        VIEWS_WITH_IDS.put(app.R.id.row_value, 26);
    }

    /**
     * The views below are taken from the mapped slot array in the private constructor; eight more
     * are passed to the superclass.
     */
    public final SettingSwitchItem switchNotifyItem;
    public final SettingSwitchItem switchSoundItem;
    public final SettingRadioItem radioThemeItem;
    public final View dividerView;
    public final View separatorView;
    public final LinearLayout groupLayout;
    public final CheckBox checkBoxOne;
    public final CheckBox checkBoxTwo;
    public final CheckBox checkBoxThree;
    public final AppCompatTextView summaryText;
    public final SettingSwitchItem switchItemFour;
    public final SettingSwitchItem switchItemFive;
    /**
     * Each IndexClickListener carries the index it hands to onItemSelected(), and the field names
     * do not follow it: clickListener6 carries 1 and clickListener9 carries 6.
     */
    public final IndexClickListener clickListener2;
    public final IndexClickListener clickListener3;
    public final IndexClickListener clickListener4;
    public final IndexClickListener clickListener5;
    public final IndexClickListener clickListener6;
    public final SettingRadioItem radioLanguageItem;
    public final SettingSwitchItem switchItemSix;
    public final IndexClickListener clickListener9;
    /**
     * The second constructor argument names the switch or check box whose toggle this listener
     * writes back to the view model (see SettingsCheckedListener).
     */
    public final SettingsCheckedListener itemListener1 = new SettingsCheckedListener(this, 0);
    public final SettingsCheckedListener itemListener2 = new SettingsCheckedListener(this, 1);
    public final SettingsCheckedListener itemListener3 = new SettingsCheckedListener(this, 2);
    public final SettingsCheckedListener itemListener4 = new SettingsCheckedListener(this, 3);
    public final SettingsCheckedListener itemListener5 = new SettingsCheckedListener(this, 4);
    public final SettingsCheckedListener itemListener6 = new SettingsCheckedListener(this, 5);
    public final SettingsCheckedListener itemListener7 = new SettingsCheckedListener(this, 6);
    public final SettingsCheckedListener itemListener8 = new SettingsCheckedListener(this, 7);
    public final SettingsCheckedListener itemListener9 = new SettingsCheckedListener(this, 8);
    /**
     * One bit per observed field in bits 0 to 11, bit 12 (4096) for the viewModel variable and bit
     * 13 (8192) for the first full bind. Starts at all ones so that nothing counts as clean before
     * invalidateAll() runs.
     */
    public long mDirtyFlags = -1L;
    /**
     * Maps 27 slots, indexes 0 to 26, from the root view's hierarchy and passes the array to the
     * private constructor.
     */
    public SettingsBindingImpl(View root) {
        this(root, mapBindings(null, root, 27, null, VIEWS_WITH_IDS));
    }
    private SettingsBindingImpl(View root, Object[] params) {
        // Slots 3, 9, 12, 6, 11, 8, 2 and 5 go to the superclass in that order; every cast here
        // throws ClassCastException if the layout places another view type in a slot.
        super(null, root, (SwitchCompat) params[3], (AppCompatImageView) params[9], (AppCompatImageView) params[12], (SettingSwitchItem) params[6], (ConstraintLayout) params[11], (ConstraintLayout) params[8], (ConstraintLayout) params[2], (SettingRadioItem) params[5]);
        // Views held by the superclass are reached through its fields to reset their tags; slot 0
        // has only its tag reset and is kept in no field.
        this.iconEnd.setTag(null);
        this.iconStart.setTag(null);
        this.radioItem.setTag(null);
        this.radioThemeItem = (SettingRadioItem) params[1];
        this.radioThemeItem.setTag(null);
        this.rowContainer.setTag(null);
        this.rowLayout.setTag(null);
        this.settingSwitch.setTag(null);
        this.subLayout.setTag(null);
        this.switchToggle.setTag(null);
        ((ConstraintLayout) params[0]).setTag(null);
        this.dividerView = (View) params[10];
        this.dividerView.setTag(null);
        this.switchNotifyItem = (SettingSwitchItem) params[13];
        this.switchNotifyItem.setTag(null);
        this.switchSoundItem = (SettingSwitchItem) params[14];
        this.switchSoundItem.setTag(null);
        this.separatorView = (View) params[15];
        this.separatorView.setTag(null);
        this.groupLayout = (LinearLayout) params[16];
        this.groupLayout.setTag(null);
        this.checkBoxOne = (CheckBox) params[17];
        this.checkBoxOne.setTag(null);
        this.checkBoxTwo = (CheckBox) params[18];
        this.checkBoxTwo.setTag(null);
        this.checkBoxThree = (CheckBox) params[19];
        this.checkBoxThree.setTag(null);
        this.summaryText = (AppCompatTextView) params[20];
        this.summaryText.setTag(null);
        this.switchItemFour = (SettingSwitchItem) params[21];
        this.switchItemFour.setTag(null);
        this.switchItemFive = (SettingSwitchItem) params[22];
        this.switchItemFive.setTag(null);
        this.radioLanguageItem = (SettingRadioItem) params[4];
        this.radioLanguageItem.setTag(null);
        this.switchItemSix = (SettingSwitchItem) params[7];
        this.switchItemSix.setTag(null);
        // The click listeners are created after setRootTag(root) and before invalidateAll(), so they exist when the
        // first executeBindings() attaches them under bit 13.
        setRootTag(root);
        this.clickListener9 = new IndexClickListener(this, 6);
        this.clickListener2 = new IndexClickListener(this, 2);
        this.clickListener3 = new IndexClickListener(this, 3);
        this.clickListener4 = new IndexClickListener(this, 4);
        this.clickListener5 = new IndexClickListener(this, 5);
        this.clickListener6 = new IndexClickListener(this, 1);
        // Leaves only bit 13 set, so the first executeBindings() reads every field and attaches
        // all listeners.
        invalidateAll();
    }
    /**
     * Dispatches by the index an IndexClickListener was built with: 1 comes from radioThemeItem, 2
     * from switchToggle, 3 from radioLanguageItem, 4 from radioItem, 5 from subLayout and 6 from
     * rowLayout. Every branch does nothing while viewModel is null, and any other index is
     * ignored.
     */
    @Override
    public final void onItemSelected(int id) {
        if (id == 1) {
            EventSettingViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                BaseViewModel.launchInLifecycleScope(viewModel, viewModel, new SetTabZeroLambda(viewModel, null));
            }
        }
        else if (id == 2) {
            EventSettingViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                CompoundButton mViewA = this.switchToggle;
                if (mViewA != null) {
                    mViewA.isChecked();
                    // CompoundButton toggles before it calls its click listener, so this is the
                    // switch's new checked state, which is handed to the continuation.
                    boolean flag = mViewA.isChecked();
                    BaseViewModel.launchInLifecycleScope(viewModel, viewModel, new PostNotificationFlagContinuation(viewModel, flag, null));
                }
            }
        }
        else if (id == 3) {
            EventSettingViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                BaseViewModel.launchInLifecycleScope(viewModel, viewModel, new EventStateResetContinuation(viewModel, null));
            }
        }
        else if (id == 4) {
            EventSettingViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.emitEvent(1, null);
                BaseViewModel.launchInLifecycleScope(viewModel, viewModel, new SetTabTwoLambda(viewModel, null));
            }
        }
        else if (id == 5) {
            EventSettingViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                BaseViewModel.launchInLifecycleScope(viewModel, viewModel, new ApplyPanelTwoLambda(viewModel, null));
            }
        }
        else if (id == 6) {
            EventSettingViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                BaseViewModel.launchInLifecycleScope(viewModel, viewModel, new ApplyPanelThreeLambda(viewModel, null));
            }
        }
    }
    /**
     * Works in two phases. For each group whose mask hits the taken flags, the read phase gets the
     * field from viewModel, re-registers its observer and unboxes the value, with safeUnbox
     * turning null into false or 0. The apply phase then sets views under the same masks, so a
     * view whose inputs did not change is not touched.
     */
    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under one lock means a change signalled during this pass
        // sets its bit again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Copied to a local so the whole pass works on one viewModel even if setVariable()
        // replaces it in the meantime.
        EventSettingViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData mViewA = null;
        androidx.lifecycle.MutableLiveData mViewB = null;
        androidx.lifecycle.MutableLiveData mViewC = null;
        androidx.lifecycle.MutableLiveData mViewD = null;
        androidx.lifecycle.MutableLiveData mViewE = null;
        StateFlow mViewF = null;
        StateFlow mViewG = null;
        androidx.lifecycle.MutableLiveData mViewH = null;
        androidx.lifecycle.MutableLiveData mViewI = null;
        StateFlow mViewJ = null;
        androidx.lifecycle.MutableLiveData mViewK = null;
        androidx.lifecycle.MutableLiveData mViewL = null;
        Boolean mVar2 = null;
        boolean mFlag1 = false;
        boolean mFlag2 = false;
        boolean mFlag3 = false;
        boolean mFlag4 = false;
        boolean mFlag5 = false;
        boolean mFlag6 = false;
        boolean mFlag7 = false;
        boolean mFlag8 = false;
        boolean mFlag9 = false;
        boolean mFlag10 = false;
        boolean mFlag11 = false;
        boolean mFlag12 = false;
        Drawable d1 = null;
        Drawable d2 = null;
        boolean mFlag14 = false;
        boolean mFlag15 = false;
        Boolean mVar5 = null;
        Boolean mVar6 = null;
        Boolean mVar9 = null;
        Boolean mVar10 = null;
        Boolean mVar11 = null;
        Boolean mVar12 = null;
        Boolean mVar13 = null;
        Boolean mVar14 = null;
        // 0x3fff spans bits 0 to 13; with none of them set, the read phase is skipped and every
        // local keeps its null or false default.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // flagC, flagB and flagD share one group because setPermissionsText needs all three,
            // so a change to flagB alone (bit 3, within mask 0x3809) re-reads the other two as
            // well.
            if ((dirtyFlags & 0x3809L) != 0) {
                if (viewModel != null) {
                    mViewA = viewModel.flagC;
                    mViewD = viewModel.flagB;
                    mViewL = viewModel.flagD;
                }
                // Registers each LiveData under its local field id, which must match the case
                // numbers in onFieldChange() and the bit each onChange handler sets.
                updateLiveDataRegistration(0, mViewA);
                updateLiveDataRegistration(3, mViewD);
                updateLiveDataRegistration(11, mViewL);
                mVar2 = mViewA != null ? (Boolean) mViewA.getValue() : null;
                mVar9 = mViewD != null ? (Boolean) mViewD.getValue() : null;
                mVar14 = mViewL != null ? (Boolean) mViewL.getValue() : null;
                mFlag1 = safeUnbox(mVar2);
                mFlag4 = safeUnbox(mVar9);
                mFlag12 = safeUnbox(mVar14);
            }
            // This group and each one after it tests its own field bit together with 0x3000, so it
            // also runs for a new viewModel (bit 12) or a full bind (bit 13).
            if ((dirtyFlags & 0x3002L) != 0) {
                if (viewModel != null) {
                    mViewB = viewModel.isError;
                }
                updateLiveDataRegistration(1, mViewB);
                mVar5 = mViewB != null ? (Boolean) mViewB.getValue() : null;
                mFlag2 = safeUnbox(mVar5);
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                if (viewModel != null) {
                    mViewC = viewModel.isChecking;
                }
                updateLiveDataRegistration(2, mViewC);
                mVar6 = mViewC != null ? (Boolean) mViewC.getValue() : null;
                mFlag3 = safeUnbox(mVar6);
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                if (viewModel != null) {
                    mViewE = viewModel.isPaid;
                }
                updateLiveDataRegistration(4, mViewE);
                mVar10 = mViewE != null ? (Boolean) mViewE.getValue() : null;
                mFlag5 = safeUnbox(mVar10);
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                if (viewModel != null) {
                    mViewF = viewModel.allCheckedFlow;
                }
                // StateFlows register through the data binding KTX helper rather than
                // updateLiveDataRegistration(); the id 5 must still match case 5 in
                // onFieldChange().
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, mViewF);
                Boolean mVar23 = mViewF != null ? (Boolean) mViewF.getValue() : null;
                mFlag6 = safeUnbox(mVar23);
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                if (viewModel != null) {
                    mViewH = viewModel.canSave;
                }
                updateLiveDataRegistration(6, mViewH);
                mVar11 = mViewH != null ? (Boolean) mViewH.getValue() : null;
                mFlag7 = safeUnbox(mVar11);
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                if (viewModel != null) {
                    mViewG = viewModel.checkedCountFlow;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 7, mViewG);
                Integer mVar30 = mViewG != null ? (Integer) mViewG.getValue() : null;
                // One integer count picks at most one radio item: 0 checks radioThemeItem and
                // passes true for rowContainer's visibility, 1 checks radioLanguageItem, and 2
                // checks radioItem. A count of 3 leaves all three unchecked and passes false for
                // rowContainer; a null value unboxes to 0 and is treated as 0.
                boolean mFlag23 = safeUnbox(mVar30) == 1;
                boolean mFlag24 = safeUnbox(mVar30) == 2;
                mFlag8 = safeUnbox(mVar30) == 0;
                mFlag14 = mFlag23;
                mFlag15 = mFlag24;
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                if (viewModel != null) {
                    mViewI = viewModel.isLoading;
                }
                updateLiveDataRegistration(8, mViewI);
                mVar12 = mViewI != null ? (Boolean) mViewI.getValue() : null;
                mFlag9 = safeUnbox(mVar12);
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                if (viewModel != null) {
                    mViewK = viewModel.isSaving;
                }
                updateLiveDataRegistration(9, mViewK);
                mVar13 = mViewK != null ? (Boolean) mViewK.getValue() : null;
                mFlag10 = safeUnbox(mVar13);
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                if (viewModel != null) {
                    mViewJ = viewModel.secondListFlagFlow;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 10, mViewJ);
                Boolean mVar40 = mViewJ != null ? (Boolean) mViewJ.getValue() : null;
                mFlag11 = safeUnbox(mVar40);
                if ((dirtyFlags & 0x3400L) != 0) {
                    dirtyFlags |= mFlag11 ? 163840L : 81920L;
                }
                // The flag swaps the same two drawable resources between the icons: when it is
                // true iconEnd gets the first and iconStart the second, and when it is false they
                // trade places.
                d1 = drawables.DrawableUtils.loadDrawable(this.iconEnd.getContext(), mFlag11 ? 2131233037 : 2131233036);
                d2 = drawables.DrawableUtils.loadDrawable(this.iconStart.getContext(), mFlag11 ? 2131233036 : 2131233037);
            }
        }
        // Each apply step reuses the mask of the group that read its value, so a view is never
        // given the default left behind by a read that was skipped.
        if ((dirtyFlags & 0x3020L) != 0) {
            adapters.BindingAdapters.setChecked(this.switchToggle, mFlag6);
        }
        // Bit 13 is set only by invalidateAll(), so listeners are attached on the first full bind and are not
        // attached again when data changes.
        if ((dirtyFlags & 0x2000L) != 0) {
            // switchToggle gets a click listener rather than a checked-change listener, so the
            // setChecked() call driven by allCheckedFlow does not call back into onItemSelected().
            this.switchToggle.setOnClickListener(this.clickListener2);
            adapters.BindingAdapters.setSwitchListener(this.settingSwitch, this.itemListener1);
            this.rowLayout.setOnClickListener(this.clickListener9);
            this.subLayout.setOnClickListener(this.clickListener5);
            this.radioItem.setOnClickListener(this.clickListener4);
            this.radioThemeItem.setOnClickListener(this.clickListener6);
            adapters.BindingAdapters.setSwitchListener(this.switchNotifyItem, this.itemListener2);
            adapters.BindingAdapters.setSwitchListener(this.switchSoundItem, this.itemListener3);
            adapters.BindingAdapters.setSwitchListener(this.checkBoxOne, this.itemListener4);
            adapters.BindingAdapters.setSwitchListener(this.checkBoxTwo, this.itemListener5);
            adapters.BindingAdapters.setSwitchListener(this.checkBoxThree, this.itemListener6);
            adapters.BindingAdapters.setSwitchListener(this.switchItemFour, this.itemListener7);
            adapters.BindingAdapters.setSwitchListener(this.switchItemFive, this.itemListener8);
            this.radioLanguageItem.setOnClickListener(this.clickListener3);
            adapters.BindingAdapters.setSwitchListener(this.switchItemSix, this.itemListener9);
        }
        // d1 and d2 stay null unless the 0x3400 read ran, and this mask guarantees that it did,
        // since 0x3400 lies within 0x3fff.
        if ((dirtyFlags & 0x3400L) != 0) {
            this.iconEnd.setBackground(d1);
            this.iconStart.setBackground(d2);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            adapters.BindingAdapters.setSwitchChecked(this.settingSwitch, mFlag5);
        }
        // The three layouts receive the boxed isLoading value, which may be null, while
        // switchItemSix gets it unboxed with null read as false.
        if ((dirtyFlags & 0x3100L) != 0) {
            ViewHelpers.setVisibleIfTrue(this.rowLayout, mVar12);
            ViewHelpers.setVisibleIfTrue(this.subLayout, mVar12);
            ViewHelpers.setVisibleIfTrue(this.dividerView, mVar12);
            adapters.BindingAdapters.setSwitchChecked(this.switchItemSix, mFlag9);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            ViewHelpers.setVisibleIfTrue(this.rowContainer, mFlag8);
            adapters.BindingAdapters.setRadioChecked(this.radioItem, mFlag15);
            adapters.BindingAdapters.setRadioChecked(this.radioThemeItem, mFlag8);
            adapters.BindingAdapters.setRadioChecked(this.radioLanguageItem, mFlag14);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            adapters.BindingAdapters.setSwitchChecked(this.switchNotifyItem, mFlag2);
        }
        // isSaving drives the switchSoundItem check and, as a boxed value that may be null, the
        // visibility of the separator, the group and the summary text.
        if ((dirtyFlags & 0x3200L) != 0) {
            adapters.BindingAdapters.setSwitchChecked(this.switchSoundItem, mFlag10);
            ViewHelpers.setVisibleIfTrue(this.separatorView, mVar13);
            ViewHelpers.setVisibleIfTrue(this.groupLayout, mVar13);
            ViewHelpers.setVisibleIfTrue(this.summaryText, mVar13);
        }
        // Masks 0x3001, 0x3008 and 0x3800 each lie within 0x3809, so each check box gets the value
        // read in this pass; a change to flagB alone updates checkBoxTwo and the summary but not
        // checkBoxOne.
        if ((dirtyFlags & 0x3001L) != 0) {
            adapters.BindingAdapters.setChecked(this.checkBoxOne, mFlag1);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            adapters.BindingAdapters.setChecked(this.checkBoxTwo, mFlag4);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            adapters.BindingAdapters.setChecked(this.checkBoxThree, mFlag12);
        }
        if ((dirtyFlags & 0x3809L) != 0) {
            // The arguments follow the order flagB, flagC, flagD, not the field id order 0, 3, 11.
            ViewHelpers.setPermissionsText(this.summaryText, mFlag4, mFlag1, mFlag12);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            adapters.BindingAdapters.setSwitchChecked(this.switchItemFour, mFlag7);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            adapters.BindingAdapters.setSwitchChecked(this.switchItemFive, mFlag3);
        }
    }
    /**
     * Reports true from construction until the first executeBindings(), since the flags start at
     * -1 and invalidateAll() then leaves 8192.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0)
                return true;
            return false;
        }
    }

    /**
     * Replaces every pending bit with bit 13 alone. That loses nothing, because every mask in
     * executeBindings() includes bit 13, so the next pass re-reads all fields, reapplies all views
     * and attaches the listeners again.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8192L;
        }
        requestRebind();
    }

    /**
     * Routes a change by local field id to the handler that sets that field's bit; ids 0 to 11 are
     * the ones passed to the registration calls, and any other id returns false with no rebind.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object obje, int id) {
        switch(localFieldId) {
            case 0 :
                return onChangeFlagC((androidx.lifecycle.MutableLiveData) obje, id);
            case 1 :
                return onChangeIsError((androidx.lifecycle.MutableLiveData) obje, id);
            case 2 :
                return onChangeIsChecking((androidx.lifecycle.MutableLiveData) obje, id);
            case 3 :
                return onChangeFlagB((androidx.lifecycle.MutableLiveData) obje, id);
            case 4 :
                return onChangeIsPaid((androidx.lifecycle.MutableLiveData) obje, id);
            case 5 :
                return onChangeAllCheckedFlow((kotlinx.coroutines.flow.StateFlow) obje, id);
            case 6 :
                return onChangeCanSave((androidx.lifecycle.MutableLiveData) obje, id);
            case 7 :
                return onChangeCheckedCountFlow((kotlinx.coroutines.flow.StateFlow) obje, id);
            case 8 :
                return onChangeIsLoading((androidx.lifecycle.MutableLiveData) obje, id);
            case 9 :
                return onChangeIsSaving((androidx.lifecycle.MutableLiveData) obje, id);
            case 10 :
                return onChangeSecondListFlagFlow((kotlinx.coroutines.flow.StateFlow) obje, id);
            case 11 :
                return onChangeFlagD((androidx.lifecycle.MutableLiveData) obje, id);
        }
        return false;
    }
    /**
     * Each onChange handler accepts only change id 0, ORs its one bit into the flags under the
     * lock and returns true so the base class requests a rebind; flagC owns bit 0 (1) and is read
     * together with flagB and flagD.
     */
    private boolean onChangeFlagC(androidx.lifecycle.MutableLiveData mVar, int mType) {
        if (mType != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags | 1L;
        }
        return true;
    }
    /**
     * isError owns bit 1 (2) and drives switchNotifyItem.
     */
    private boolean onChangeIsError(androidx.lifecycle.MutableLiveData mVar, int mType) {
        if (mType != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags | 2L;
        }
        return true;
    }
    /**
     * isChecking owns bit 2 (4) and drives switchItemFive.
     */
    private boolean onChangeIsChecking(androidx.lifecycle.MutableLiveData mVar, int mType) {
        if (mType != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags | 4L;
        }
        return true;
    }
    /**
     * flagB owns bit 3 (8) and is read in the shared 0x3809 group.
     */
    private boolean onChangeFlagB(androidx.lifecycle.MutableLiveData mVar, int mType) {
        if (mType != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags | 8L;
        }
        return true;
    }
    /**
     * isPaid owns bit 4 (16) and drives settingSwitch.
     */
    private boolean onChangeIsPaid(androidx.lifecycle.MutableLiveData mVar, int mType) {
        if (mType != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags | 16L;
        }
        return true;
    }
    /**
     * allCheckedFlow owns bit 5 (32) and drives switchToggle.
     */
    private boolean onChangeAllCheckedFlow(kotlinx.coroutines.flow.StateFlow mVar, int mType) {
        if (mType != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags | 32L;
        }
        return true;
    }
    /**
     * canSave owns bit 6 (64) and drives switchItemFour.
     */
    private boolean onChangeCanSave(androidx.lifecycle.MutableLiveData mVar, int mType) {
        if (mType != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags | 64L;
        }
        return true;
    }
    /**
     * checkedCountFlow owns bit 7 (128) and drives the three radio items and rowContainer.
     */
    private boolean onChangeCheckedCountFlow(kotlinx.coroutines.flow.StateFlow mVar, int mType) {
        if (mType != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags | 128L;
        }
        return true;
    }
    /**
     * isLoading owns bit 8 (256) and drives switchItemSix and the visibility of three views.
     */
    private boolean onChangeIsLoading(androidx.lifecycle.MutableLiveData mVar, int mType) {
        if (mType != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags | 256L;
        }
        return true;
    }
    /**
     * isSaving owns bit 9 (512) and drives switchSoundItem and the visibility of three views.
     */
    private boolean onChangeIsSaving(androidx.lifecycle.MutableLiveData mVar, int mType) {
        if (mType != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags | 512L;
        }
        return true;
    }
    /**
     * secondListFlagFlow owns bit 10 (1024) and drives the two icon backgrounds.
     */
    private boolean onChangeSecondListFlagFlow(kotlinx.coroutines.flow.StateFlow mVar, int mType) {
        if (mType != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags | 1024L;
        }
        return true;
    }
    /**
     * flagD owns bit 11 (2048), the highest field bit, and is read in the shared 0x3809 group.
     */
    private boolean onChangeFlagD(androidx.lifecycle.MutableLiveData mVar, int mType) {
        if (mType != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags | 2048L;
        }
        return true;
    }
    /**
     * Accepts only variable id 61: it stores the view model, sets bit 12, notifies property
     * observers and requests a rebind, and any other id returns false. A null value is stored too,
     * so the next pass registers null for every field and applies false or 0 everywhere; a value
     * of another type throws ClassCastException at the cast.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean mVariableSet = true;
        if (61 == variableId) {
            this.viewModel = (EventSettingViewModel) variable;
            synchronized(this) {
                // Bit 12 makes the next executeBindings() re-read every field from the new viewModel and
                // register its observers again.
                mDirtyFlags |= 4096L;
            }
            notifyPropertyChanged(61);
            requestRebind();
        }
        else {
            mVariableSet = false;
        }
            return mVariableSet;
    }
}
