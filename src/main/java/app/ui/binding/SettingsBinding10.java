/*
 * Binds a settings screen to an EventSettingViewModel. executeBindings copies the view model's
 * LiveData and StateFlow values into switches, checkboxes, radio items, icons and visibility. One
 * dirtyBits mask ties the parts together: onFieldChange sets bit 0 to 11 for whichever observed
 * source changed, setVariable sets bit 12 when the view model is replaced, and invalidateAll sets
 * bit 13 for a full rebind. Each pass takes and clears the mask, then recomputes only the values
 * whose bits are pending. Six IndexClickListener instances carry indexes 1 to 6, which are exactly
 * the cases onItemSelected handles, and each case starts one piece of view-model work.
 */
package app.ui.binding;

import android.content.Context;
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LiveData;

import app.R;
import adapters.BindingAdapters;
import app.base.BaseViewModel;
import app.callbacks.ViewHelpers;
import app.event.editor.ApplyPanelThreeLambda;
import app.event.editor.ApplyPanelTwoLambda;
import app.event.editor.EventSettingViewModel;
import app.event.editor.EventStateResetContinuation;
import app.event.editor.PostNotificationFlagContinuation;
import app.event.editor.SetTabTwoLambda;
import app.event.editor.SetTabZeroLambda;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import app.ui.callbacks.IndexCallback;
import app.ui.callbacks.IndexClickListener;
import drawables.DrawableUtils;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.drasavio.commoncomponents.settingLive.SettingRadioItem;
import com.drasavio.commoncomponents.settingLive.SettingSwitchItem;

/**
 * The superclass constructor receives eight views taken from array slots 2, 3, 5, 6, 8, 9, 11 and
 * 12; the other views this class binds are held in its own fields.
 */
public final class SettingsBinding10 extends SettingsToggleBinding implements IndexCallback {

    /**
     * Maps four view ids to slots 23 to 26 of the 27-slot array that mapBindings builds; it is
     * static, so the block below fills it once per class load and every instance shares it.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    /**
     * Two-way listeners for the switches and checkboxes. Each instance is passed as the third
     * argument of CompoundButtonBindingAdapter.setListeners on exactly one view during a full
     * rebind, and the int argument tells apart instances of the same type.
     */
    public final ObservableCallback firstSwitchListener;
    public final BindingChangeListener firstRadioListener;
    public final ChannelToggleListener firstCheckListener;
    public final ToggleListener firstSpinnerListener;
    public final ObservableCallback secondSwitchListener;
    public final BindingChangeListener secondRadioListener;
    public final ChannelToggleListener secondCheckListener;
    public final ToggleListener secondSpinnerListener;
    public final ObservableCallback thirdSwitchListener;
    /**
     * Views taken from array slots 1, 4, 7, 10 and 13 to 22 and held here; slot 0 is the root
     * CoordinatorLayout, which gets its tag cleared but is kept in no field.
     */
    public final SettingRadioItem radioTheme;
    public final View divider;
    public final SettingSwitchItem switchNotify;
    public final SettingSwitchItem switchAutoSync;
    public final View highlight;
    public final LinearLayout groupContainer;
    public final CheckBox checkEmail;
    public final CheckBox checkSms;
    public final CheckBox checkPush;
    public final AppCompatTextView statusText;
    public final SettingSwitchItem switchPrivacy;
    public final SettingSwitchItem switchMarketing;
    public final SettingRadioItem radioLanguage;
    public final SettingSwitchItem switchDarkMode;
    /**
     * Their indexes 1 to 6 match the six cases of onItemSelected; for example, saveClickListener
     * carries 2 and is set on switchToggle, and case 2 reads that switch's checked state.
     */
    public final IndexClickListener confirmClickListener;
    public final IndexClickListener applyClickListener;
    public final IndexClickListener radioClickListener;
    public final IndexClickListener helpClickListener;
    public final IndexClickListener saveClickListener;
    public final IndexClickListener radioChangeListener;
    /**
     * Pending-change mask: bits 0 to 11 each stand for one observed source, bit 12 for a new view
     * model and bit 13 for a full rebind; after construction, every read and write of it happens
     * inside synchronized (this).
     */
    public long dirtyBits;

    static {
        idToIndex.put(R.id.title, 23);
        idToIndex.put(R.id.iconStart, 24);
        idToIndex.put(R.id.subtitle, 25);
        idToIndex.put(R.id.iconEnd, 26);
    }

    public SettingsBinding10(View v) {
        // mapBindings walks v and fills a 27-slot array with the views it finds, using idToIndex
        // for views located by id; the private constructor then casts each slot to a view type, so
        // these slot numbers must match the layout.
        this(v, ViewDataBinding.mapBindings(null, v, 27, (ViewDataBinding.IncludedLayouts) (null), SettingsBinding10.idToIndex));
    }

    private SettingsBinding10(View v, Object[] objects) {
        // A slot holding a view of another type would fail here with ClassCastException.
        super((Object) null, v, (SwitchCompat) objects[3], (AppCompatImageView) objects[9], (AppCompatImageView) objects[12], (SettingSwitchItem) objects[6], (ConstraintLayout) objects[11], (ConstraintLayout) objects[8], (ConstraintLayout) objects[2], (SettingRadioItem) objects[5]);
        this.firstSwitchListener = new ObservableCallback(this, 0);
        this.firstRadioListener = new BindingChangeListener(this, 0);
        this.firstCheckListener = new ChannelToggleListener(this, 0);
        this.firstSpinnerListener = new ToggleListener(this, 0);
        this.secondSwitchListener = new ObservableCallback(this, 1);
        this.secondRadioListener = new BindingChangeListener(this, 1);
        this.secondCheckListener = new ChannelToggleListener(this, 1);
        this.secondSpinnerListener = new ToggleListener(this, 1);
        this.thirdSwitchListener = new ObservableCallback(this, 2);
        // -1 marks every bit dirty, but invalidateAll at the end of this constructor replaces it
        // with exactly 8192.
        this.dirtyBits = -1;
        // mapBindings has already located each view, so their tags are cleared here, and
        // setRootTag below tags the root with this binding.
        this.switchToggle.setTag(null);
        this.iconStart.setTag(null);
        this.iconEnd.setTag(null);
        this.settingSwitch.setTag(null);
        this.rowLayout.setTag(null);
        this.subLayout.setTag(null);
        this.rowContainer.setTag(null);
        this.radioItem.setTag(null);
        ((CoordinatorLayout) objects[0]).setTag(null);
        this.radioTheme = (SettingRadioItem) objects[1];
        this.radioTheme.setTag(null);
        this.divider = (View) objects[10];
        this.divider.setTag(null);
        this.switchNotify = (SettingSwitchItem) objects[13];
        this.switchNotify.setTag(null);
        this.switchAutoSync = (SettingSwitchItem) objects[14];
        this.switchAutoSync.setTag(null);
        this.highlight = (View) objects[15];
        this.highlight.setTag(null);
        this.groupContainer = (LinearLayout) objects[16];
        this.groupContainer.setTag(null);
        this.checkEmail = (CheckBox) objects[17];
        this.checkEmail.setTag(null);
        this.checkSms = (CheckBox) objects[18];
        this.checkSms.setTag(null);
        this.checkPush = (CheckBox) objects[19];
        this.checkPush.setTag(null);
        this.statusText = (AppCompatTextView) objects[20];
        this.statusText.setTag(null);
        this.switchPrivacy = (SettingSwitchItem) objects[21];
        this.switchPrivacy.setTag(null);
        this.switchMarketing = (SettingSwitchItem) objects[22];
        this.switchMarketing.setTag(null);
        this.radioLanguage = (SettingRadioItem) objects[4];
        this.radioLanguage.setTag(null);
        this.switchDarkMode = (SettingSwitchItem) objects[7];
        this.switchDarkMode.setTag(null);
        this.setRootTag(v);
        this.confirmClickListener = new IndexClickListener(this, 4);
        this.applyClickListener = new IndexClickListener(this, 5);
        this.radioClickListener = new IndexClickListener(this, 1);
        this.helpClickListener = new IndexClickListener(this, 6);
        this.saveClickListener = new IndexClickListener(this, 2);
        this.radioChangeListener = new IndexClickListener(this, 3);
        // Sets bit 13 and requests a rebind; listeners are attached only on a pass that has bit 13
        // set, so this call is what wires them, and every listener field above is assigned before
        // it.
        this.invalidateAll();
    }

    /**
     * Dispatches on the index of the clicked view. Each case re-reads viewModel and does nothing
     * while it is null, so clicks that come before setVariable are dropped, and indexes outside 1
     * to 6 match no case and do nothing.
     */
    @Override
    public final void onItemSelected(int selectedIndex) {
        EventSettingViewModel viewModel;
        switch (selectedIndex) {
            // Index 1 belongs to radioClickListener, which is set on radioTheme; this case hands
            // SetTabZeroLambda to BaseViewModel.launchInLifecycleScope, passing the view model
            // twice.
            case 1: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    BaseViewModel.launchInLifecycleScope(viewModel, viewModel, new SetTabZeroLambda(viewModel, null));
                }
                break;
            }
            case 2: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    // Index 2 comes from switchToggle itself: the checked state read from it here
                    // is the value that PostNotificationFlagContinuation receives, and a null
                    // switch skips the launch.
                    CompoundButton switchToggle = this.switchToggle;
                    if (switchToggle != null) {
                        switchToggle.isChecked();
                        boolean value = switchToggle.isChecked();
                        BaseViewModel.launchInLifecycleScope(viewModel, viewModel, new PostNotificationFlagContinuation(viewModel, value, null));
                    }
                }
                break;
            }
            case 3: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    BaseViewModel.launchInLifecycleScope(viewModel, viewModel, new EventStateResetContinuation(viewModel, null));
                }
                break;
            }
            // Index 4 belongs to confirmClickListener on radioItem; emitEvent is called before
            // SetTabTwoLambda is launched.
            case 4: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.emitEvent(1, null); // this version's tab events (as ApplyPanelTwoLambda emits 2)
                    BaseViewModel.launchInLifecycleScope(viewModel, viewModel, new SetTabTwoLambda(viewModel, null));
                }
                break;
            }
            // Index 5 is subLayout's listener and index 6 is rowLayout's; each only launches one
            // panel lambda.
            case 5: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    BaseViewModel.launchInLifecycleScope(viewModel, viewModel, new ApplyPanelTwoLambda(viewModel, null));
                }
                break;
            }
            case 6: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    BaseViewModel.launchInLifecycleScope(viewModel, viewModel, new ApplyPanelThreeLambda(viewModel, null));
                }
            }
        }

    }

    /**
     * Applies the state of the view model for the bits pending at the time of the call: first the
     * mask is taken, then a value is computed for each dirty source while its observer is
     * re-registered, then the views are written, each write checked against its own mask.
     */
    @Override
    public final void executeBindings() {
        long flags;
        // Taking and zeroing the mask under the lock means a change that arrives during this pass
        // sets its bit afresh and is handled by the next pass instead of being wiped out.
        synchronized (this) {
            flags = this.dirtyBits;
            this.dirtyBits = 0;
        }

        // Read once into a local, so a setVariable arriving in the middle of a pass cannot mix two
        // view models in one pass.
        EventSettingViewModel viewModel = this.viewModel;
        // These are the defaults when a source's block is skipped or the view model is null: false
        // for booleans, null for objects and drawables.
        boolean safeBox = false;
        boolean flagB = false;
        boolean flagA = false;
        boolean isErrorValue = false;
        boolean isCheckingValue = false;
        boolean isPaidValue = false;
        boolean checkedAll = false;
        boolean canSaveValue = false;
        boolean countIsTwo = false;
        boolean countIsOne = false;
        boolean countIsZero = false;
        boolean isLoadingValue = false;
        Boolean isLoadingObj = null;
        boolean isSavingValue = false;
        Boolean isSavingObj = null;
        Drawable startDrawable = null;
        Drawable endDrawable = null;
        // 16383 covers bits 0 to 13, so any pending bit enters this section; each view write below
        // tests its own mask again.
        if ((16383 & flags) != 0L) {
            LiveData isLoadingDataFlow;
            LiveData isSavingDataFlow;
            LiveData secondSwitchFlow;
            // 14337 is 1 + 2048 + 4096 + 8192, that is, bit 0 for flagB, bit 11 for flagC, and the
            // new-view-model and full-rebind bits.
            if ((flags & 14337) != 0L) {
                LiveData flagBDataFlow = null;
                isLoadingDataFlow = null;
                isSavingDataFlow = null;
                if (viewModel != null) {
                    // Email, SMS and push: the flags that ToggleListener, ObservableCallback and
                    // BindingChangeListener write back (flagB, flagA, flagC).
                    flagBDataFlow = viewModel.flagB;
                    isSavingDataFlow = viewModel.getFlagA();
                    isLoadingDataFlow = viewModel.flagC;
                }

                // updateLiveDataRegistration ties slot N to this LiveData, or drops the old one
                // when it is null or different, and later changes come back through onFieldChange
                // with localFieldId N, so the slot numbers here must match the cases there.
                this.updateLiveDataRegistration(0, flagBDataFlow);
                this.updateLiveDataRegistration(3, isSavingDataFlow);
                this.updateLiveDataRegistration(11, isLoadingDataFlow);
                // A LiveData may hold null before its first value; safeUnbox turns a null Boolean
                // into false, so the checkboxes show unchecked until a value arrives.
                Boolean flagBValue = flagBDataFlow != null ? (Boolean) flagBDataFlow.getValue() : null;
                Boolean isSavingValue1 = isSavingDataFlow != null ? (Boolean) isSavingDataFlow.getValue() : null;
                Boolean isLoadingValue1 = isLoadingDataFlow != null ? (Boolean) isLoadingDataFlow.getValue() : null;
                // The locals keep their own names: safeBox holds flagB, flagB holds the value of
                // getFlagA(), and flagA holds flagC, and the writes below use them in that sense.
                safeBox = ViewDataBinding.safeUnbox(flagBValue);
                flagB = ViewDataBinding.safeUnbox(isSavingValue1);
                flagA = ViewDataBinding.safeUnbox(isLoadingValue1);
            }

            // 12290 is bit 1 plus 12288 (bits 12 and 13); the blocks that follow use the same
            // pattern, adding one source bit (2, 4, 5, 6, 7, 8, 9 or 10) to 12288.
            if ((flags & 12290) != 0L) {
                secondSwitchFlow = null;
                if (viewModel != null) {
                    secondSwitchFlow = viewModel.isError; // written back by BindingChangeListener 0
                }

                this.updateLiveDataRegistration(1, secondSwitchFlow);
                Boolean isErrorValue1 = secondSwitchFlow != null ? (Boolean) secondSwitchFlow.getValue() : null;
                isErrorValue = ViewDataBinding.safeUnbox(isErrorValue1);
            }

            if ((flags & 12292) != 0L) {
                secondSwitchFlow = null;
                if (viewModel != null) {
                    secondSwitchFlow = viewModel.isChecking; // written back by ToggleListener 1
                }

                this.updateLiveDataRegistration(2, secondSwitchFlow);
                Boolean isCheckingVar = secondSwitchFlow != null ? (Boolean) secondSwitchFlow.getValue() : null;
                isCheckingValue = ViewDataBinding.safeUnbox(isCheckingVar);
            }

            if ((flags & 12304) != 0L) {
                secondSwitchFlow = null;
                if (viewModel != null) {
                    secondSwitchFlow = viewModel.isPaid; // written back by ObservableCallback 0
                }

                this.updateLiveDataRegistration(4, secondSwitchFlow);
                Boolean isPaidVar = secondSwitchFlow != null ? (Boolean) secondSwitchFlow.getValue() : null;
                isPaidValue = ViewDataBinding.safeUnbox(isPaidVar);
            }

            if ((flags & 12320) != 0L) {
                StateFlow iconRes = null;
                if (viewModel != null) {
                    iconRes = viewModel.allCheckedFlow; // set from this switch by PostNotificationFlagContinuation
                }

                // StateFlows use updateStateFlowRegistration instead of the LiveData call, but
                // they report through the same onFieldChange slots, here slot 5.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, iconRes);
                Boolean mipmapDrawable = iconRes != null ? (Boolean) iconRes.getValue() : null;
                checkedAll = ViewDataBinding.safeUnbox(mipmapDrawable);
            }

            if ((flags & 12352) != 0L) {
                secondSwitchFlow = null;
                if (viewModel != null) {
                    secondSwitchFlow = viewModel.canSave; // written back by ChannelToggleListener 1
                }

                this.updateLiveDataRegistration(6, secondSwitchFlow);
                Boolean canSaveVar = secondSwitchFlow != null ? (Boolean) secondSwitchFlow.getValue() : null;
                canSaveValue = ViewDataBinding.safeUnbox(canSaveVar);
            }

            if ((flags & 12416) != 0L) {
                StateFlow countHolder = null;
                if (viewModel != null) {
                    countHolder = viewModel.checkedCountFlow; // the tab the SetTab lambdas set
                }

                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, countHolder);
                // checkedCount picks one of three radio items: 0 checks radioTheme and gives
                // rowContainer's visibility true, 1 checks radioLanguage, and 2 checks radioItem.
                // Any other value, for example 3, leaves all three false, and a null flow or value
                // unboxes to 0.
                int checkedCount = ViewDataBinding.safeUnbox(countHolder != null ? (Integer) countHolder.getValue() : null);
                countIsOne = checkedCount == 1;
                countIsTwo = checkedCount == 2;
                countIsZero = checkedCount == 0;
            }

            if ((flags & 12544) != 0L) {
                isLoadingDataFlow = null;
                if (viewModel != null) {
                    isLoadingDataFlow = viewModel.isLoading; // written back by ObservableCallback 2
                }

                this.updateLiveDataRegistration(8, isLoadingDataFlow);
                // isLoadingObj keeps the raw Boolean, which may be null, because the visibility
                // helper below takes the object while the switch gets the unboxed value;
                // isSavingObj further down is kept the same way.
                isLoadingObj = isLoadingDataFlow != null ? (Boolean) isLoadingDataFlow.getValue() : null;
                isLoadingValue = ViewDataBinding.safeUnbox(isLoadingObj);
            }

            if ((flags & 12800) != 0L) {
                isSavingDataFlow = null;
                if (viewModel != null) {
                    isSavingDataFlow = viewModel.isSaving; // written back by ChannelToggleListener 0
                }

                this.updateLiveDataRegistration(9, isSavingDataFlow);
                isSavingObj = isSavingDataFlow != null ? (Boolean) isSavingDataFlow.getValue() : null;
                isSavingValue = ViewDataBinding.safeUnbox(isSavingObj);
            }

            if ((flags & 13312) != 0L) {
                StateFlow isSavingVar = null;
                if (viewModel != null) {
                    isSavingVar = viewModel.secondListFlagFlow;
                }

                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, isSavingVar);
                Boolean safeBox1 = isSavingVar != null ? (Boolean) isSavingVar.getValue() : null;
                boolean value = ViewDataBinding.safeUnbox(safeBox1);
                if ((flags & 13312) != 0L) {
                    if (value) {
                        flags |= 163840;
                    } else {
                        flags |= 81920;
                    }
                }

                // The start and end icons swap between the two drawables depending on the flag.
                Context startContext = this.iconStart.getContext();
                int endIconRes;
                if (value) {
                    // With value true, iconStart gets 2131233037 and iconEnd gets 2131233036; with
                    // value false, iconStart gets 2131233036 and iconEnd gets 2131233037, which is
                    // set in the branch below.
                    startDrawable = DrawableUtils.getDrawable(startContext, 2131233037);
                    endIconRes = 2131233036;
                } else {
                    endIconRes = 2131233036;
                    startDrawable = DrawableUtils.getDrawable(startContext, 2131233036);
                }

                Context endContext;
                if (value) {
                    endContext = this.iconEnd.getContext();
                } else {
                    endContext = this.iconEnd.getContext();
                    endIconRes = 2131233037;
                }

                // Each drawable is loaded with the Context of the view that will show it.
                endDrawable = DrawableUtils.getDrawable(endContext, endIconRes);
            }
        }

        // The view writes start here; each is skipped unless its bits are pending, so a source
        // that has not changed leaves its view untouched.
        if ((flags & 12320) != 0L) {
            BindingAdapters.setSwitchChecked(this.switchToggle, checkedAll);
        }

        // This runs only on a pass with bit 13 set, which invalidateAll sets; a new view model
        // (bit 12) leaves the listeners in place.
        if ((flags & 8192) != 0L) {
            this.switchToggle.setOnClickListener(this.saveClickListener);
            // Passing null as the first argument installs only the two-way listener, which is
            // notified on each checked change of the switch inside the item.
            CompoundButtonBindingAdapter.setListeners(this.settingSwitch.getSwitchView(), null, this.firstSwitchListener);
            this.rowLayout.setOnClickListener(this.helpClickListener);
            this.subLayout.setOnClickListener(this.applyClickListener);
            this.radioItem.setOnClickListener(this.confirmClickListener);
            this.radioTheme.setOnClickListener(this.radioClickListener);
            CompoundButtonBindingAdapter.setListeners(this.switchNotify.getSwitchView(), null, this.firstRadioListener);
            CompoundButtonBindingAdapter.setListeners(this.switchAutoSync.getSwitchView(), null, this.firstCheckListener);
            CompoundButtonBindingAdapter.setListeners(this.checkEmail, null, this.firstSpinnerListener);
            CompoundButtonBindingAdapter.setListeners(this.checkSms, null, this.secondSwitchListener);
            CompoundButtonBindingAdapter.setListeners(this.checkPush, null, this.secondRadioListener);
            CompoundButtonBindingAdapter.setListeners(this.switchPrivacy.getSwitchView(), null, this.secondCheckListener);
            CompoundButtonBindingAdapter.setListeners(this.switchMarketing.getSwitchView(), null, this.secondSpinnerListener);
            this.radioLanguage.setOnClickListener(this.radioChangeListener);
            CompoundButtonBindingAdapter.setListeners(this.switchDarkMode.getSwitchView(), null, this.thirdSwitchListener);
        }

        if ((flags & 13312) != 0L) {
            this.iconStart.setBackground(startDrawable);
            this.iconEnd.setBackground(endDrawable);
        }

        if ((flags & 12304) != 0L) {
            BindingAdapters.setChecked(this.settingSwitch, isPaidValue);
        }

        // One isLoading value drives three visibilities and switchDarkMode's checked state
        // together.
        if ((flags & 12544) != 0L) {
            ViewHelpers.setVisibleIfTrue(this.rowLayout, isLoadingObj);
            ViewHelpers.setVisibleIfTrue(this.subLayout, isLoadingObj);
            ViewHelpers.setVisibleIfTrue(this.divider, isLoadingObj);
            BindingAdapters.setChecked(this.switchDarkMode, isLoadingValue);
        }

        if ((flags & 12416) != 0L) {
            ViewHelpers.setVisibleIfTrue(this.rowContainer, countIsZero);
            BindingAdapters.setRadioChecked(this.radioItem, countIsTwo);
            BindingAdapters.setRadioChecked(this.radioTheme, countIsZero);
            BindingAdapters.setRadioChecked(this.radioLanguage, countIsOne);
        }

        if ((flags & 12290) != 0L) {
            BindingAdapters.setChecked(this.switchNotify, isErrorValue);
        }

        if ((flags & 12800) != 0L) {
            BindingAdapters.setChecked(this.switchAutoSync, isSavingValue);
            // highlight, groupContainer and statusText take their visibility from the same
            // isSavingObj, while statusText's text is set separately from the three permission
            // flags.
            ViewHelpers.setVisibleIfTrue(this.highlight, isSavingObj);
            ViewHelpers.setVisibleIfTrue(this.groupContainer, isSavingObj);
            ViewHelpers.setVisibleIfTrue(this.statusText, isSavingObj);
        }

        if ((flags & 12289) != 0L) {
            BindingAdapters.setSwitchChecked(this.checkEmail, safeBox);
        }

        if ((flags & 12296) != 0L) {
            BindingAdapters.setSwitchChecked(this.checkSms, flagB);
        }

        if ((flags & 14336) != 0L) {
            BindingAdapters.setSwitchChecked(this.checkPush, flagA);
        }

        // statusText receives all three flags at once, in this order: the getFlagA() value, flagB
        // and flagC.
        if ((flags & 14337) != 0L) {
            ViewHelpers.setPermissionsText(this.statusText, flagB, safeBox, flagA);
        }

        if ((flags & 12352) != 0L) {
            BindingAdapters.setChecked(this.switchPrivacy, canSaveValue);
        }

        if ((flags & 12292) != 0L) {
            BindingAdapters.setChecked(this.switchMarketing, isCheckingValue);
        }

    }

    /**
     * True while any bit is pending, including the 8192 that the constructor leaves before the
     * first pass.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyBits != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: every mask tested in executeBindings includes 8192, so bit
            // 13 alone recomputes and rewrites everything and no other pending bit is lost.
            this.dirtyBits = 8192;
        }

        this.requestRebind();
    }

    /**
     * Called with the slot number given at registration. fieldId 0 means the whole value changed,
     * and only then is bit 1 << localFieldId marked dirty and true returned; for example, when
     * isPaid emits, slot 4 sets dirtyBits |= 16, and the next pass updates settingSwitch through
     * mask 12304.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        LiveData isLoadingFlow;
        LiveData isSavingFlow;
        LiveData currentValueFlow;
        StateFlow allCheckedFlow;
        LiveData currentItemFlow;
        StateFlow itemsFlow;
        LiveData itemsFlow1;
        StateFlow secondListFlow;
        boolean changedField;
        // Slots 0 to 11 mirror the registrations in executeBindings: 0 flagB, 1 isError, 2
        // isChecking, 3 getFlagA(), 4 isPaid, 5 allCheckedFlow, 6 canSave, 7 checkedCountFlow, 8
        // isLoading, 9 isSaving, 10 secondListFlagFlow and 11 flagC.
        switch (localFieldId) {
            case 0:
                isLoadingFlow = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        changedField = true;
                        this.dirtyBits |= 1;
                    }
                } else {
                    // Any other fieldId leaves the mask unchanged and is reported as not handled.
                    changedField = false;
                }

                return changedField;
            case 1:
                isSavingFlow = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        changedField = true;
                        this.dirtyBits |= 2;
                    }
                } else {
                    changedField = false;
                }

                return changedField;
            case 2:
                currentValueFlow = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        changedField = true;
                        this.dirtyBits |= 4;
                    }
                } else {
                    changedField = false;
                }

                return changedField;
            case 3:
                isLoadingFlow = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        changedField = true;
                        this.dirtyBits |= 8;
                    }
                } else {
                    changedField = false;
                }

                return changedField;
            case 4:
                isSavingFlow = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        changedField = true;
                        this.dirtyBits |= 16;
                    }
                } else {
                    changedField = false;
                }

                return changedField;
            case 5:
                allCheckedFlow = (StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        changedField = true;
                        this.dirtyBits |= 32;
                    }
                } else {
                    changedField = false;
                }

                return changedField;
            case 6:
                currentItemFlow = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        changedField = true;
                        this.dirtyBits |= 64;
                    }
                } else {
                    changedField = false;
                }

                return changedField;
            case 7:
                secondListFlow = (StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        changedField = true;
                        this.dirtyBits |= 128;
                    }
                } else {
                    changedField = false;
                }

                return changedField;
            case 8:
                itemsFlow1 = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        changedField = true;
                        this.dirtyBits |= 256;
                    }
                } else {
                    changedField = false;
                }

                return changedField;
            case 9:
                itemsFlow1 = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        changedField = true;
                        this.dirtyBits |= 512;
                    }
                } else {
                    changedField = false;
                }

                return changedField;
            case 10:
                itemsFlow = (StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        changedField = true;
                        this.dirtyBits |= 1024;
                    }
                } else {
                    changedField = false;
                }

                return changedField;
            case 11:
                isLoadingFlow = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        changedField = true;
                        this.dirtyBits |= 2048;
                    }
                } else {
                    changedField = false;
                }

                return changedField;
            // A slot number outside 0 to 11 changes nothing.
            default:
                return false;
        }
    }

    /**
     * Only variable id 61 is accepted and stored as the view model. A value that is not an
     * EventSettingViewModel fails the cast with ClassCastException, while null is accepted and
     * makes every computed value fall back to its default.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = false;
        if (61 == variableId) {
            handled = true;
            this.viewModel = (EventSettingViewModel) value;
            synchronized (this) {
                // Bit 12 makes every value block recompute against the new model, which also moves
                // each observer registration to the new model's sources, but it leaves the
                // listeners alone.
                this.dirtyBits |= 4096;
            }

            this.notifyPropertyChanged(61);
            this.requestRebind();
        }

        // Returns false for any other id, leaving the state of this binding untouched.
        return handled;
    }
}
