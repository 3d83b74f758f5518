/*
 * Binds the live-room settings panel to a LiveRoomViewModel held in stateHolder. Every clickable
 * view gets an IndexClickListener carrying a number from 1 to 15, and each listener calls back
 * into onItemSelected. That method turns the number into a view model action: emitting a dismiss
 * event, running a room action, choosing one of nine layout keys, or launching a coroutine. The
 * chosen key lives in the view model's layout StateFlow. When it changes, onFieldChange marks the
 * binding dirty, and executeBindings re-reads the key and selects only the option whose key
 * matches.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.drasavio.commoncomponents.button.LayoutOptionView;
import com.drasavio.commoncomponents.button.TeviButtonCircle;
import com.drasavio.commoncomponents.button.TeviSettingLiveButton;
import com.drasavio.ds.components.DsIcon;

import app.audio.Action52;
import app.audio.RoomViewModelBase;
import app.base.BaseViewModel;
import app.live.GoLiveCoroutine;
import app.live.LiveRoomViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import app.ui.callbacks.IndexCallback;
import app.ui.callbacks.IndexClickListener;

/**
 * Implements IndexCallback so the listeners built in the constructor can route clicks back here by
 * index.
 */
public final class SettingsBinding4 extends LiveSettingsBindingBase implements IndexCallback {
    /**
     * Maps view resource ids to slots 16 to 26 of the 27-slot array filled by mapBindings. This
     * table covers only those slots.
     */
    public static final android.util.SparseIntArray viewIdIndex = new android.util.SparseIntArray();
    // dirtyFlags
    public long mDirtyFlags = -1L;
    /**
     * These are the nine layout options. Each one is wired to one of listeners 5 to 13 and is
     * selected when the layout key matches the value its own listener writes.
     */
    public final LayoutOptionView optionOne;
    public final LayoutOptionView optionTwo;
    public final LayoutOptionView optionThree;
    public final LayoutOptionView optionFour;
    public final TeviSettingLiveButton liveToggleButton2;
    public final LayoutOptionView optionFive;
    public final LayoutOptionView optionSix;
    public final LayoutOptionView optionSeven;
    public final LayoutOptionView optionEight;
    public final LayoutOptionView optionNine;
    /**
     * There is one listener per index handled in onItemSelected. All are created once in the
     * constructor and attached in executeBindings only on a full bind.
     */
    public final IndexClickListener clickListener5;
    public final IndexClickListener clickListener4;
    public final IndexClickListener clickListener12;
    public final IndexClickListener clickListener8;
    public final IndexClickListener clickListener6;
    public final IndexClickListener clickListener1;
    public final IndexClickListener clickListener13;
    public final IndexClickListener clickListener9;
    public final IndexClickListener clickListener7;
    public final IndexClickListener clickListener14;
    public final IndexClickListener clickListener2;
    public final IndexClickListener clickListener10;
    public final IndexClickListener clickListener3;
    public final IndexClickListener clickListener15;
    public final IndexClickListener clickListener11;

    public SettingsBinding4(@NonNull View root) {
        // Collects up to 27 views from the inflated root into an array, using viewIdIndex for
        // views found by id, and hands that array to the private constructor.
        this(root, mapBindings(null, root, 27, null, viewIdIndex));
    }

    private SettingsBinding4(View root, Object[] bindings) {
        // The slot numbers here must agree with viewIdIndex and the layout. A slot holding another
        // view type fails its cast with ClassCastException.
        super(
                null,
                root,
                (ConstraintLayout) bindings[14],
                (ConstraintLayout) bindings[0],
                (TeviSettingLiveButton) bindings[19],
                (TeviSettingLiveButton) bindings[18],
                (View) bindings[1],
                (TeviButtonCircle) bindings[4],
                (View) bindings[2],
                (TeviButtonCircle) bindings[15],
                (AppCompatImageView) bindings[25],
                (LayoutOptionView) bindings[21],
                (AppCompatTextView) bindings[24]
        );
        // The lookup is done, so each bound view's tag is reset to null and left free for other
        // code.
        headerLayout.setTag(null);
        bodyLayout.setTag(null);
        dividerView.setTag(null);
        primaryCircleButton.setTag(null);
        secondDividerView.setTag(null);
        secondaryCircleButton.setTag(null);
        this.optionOne = (com.drasavio.commoncomponents.button.LayoutOptionView) bindings[10];
        this.optionOne.setTag(null);
        this.optionTwo = (com.drasavio.commoncomponents.button.LayoutOptionView) bindings[11];
        this.optionTwo.setTag(null);
        this.optionThree = (com.drasavio.commoncomponents.button.LayoutOptionView) bindings[12];
        this.optionThree.setTag(null);
        this.optionFour = (com.drasavio.commoncomponents.button.LayoutOptionView) bindings[13];
        this.optionFour.setTag(null);
        this.liveToggleButton2 = (com.drasavio.commoncomponents.button.TeviSettingLiveButton) bindings[3];
        this.liveToggleButton2.setTag(null);
        this.optionFive = (com.drasavio.commoncomponents.button.LayoutOptionView) bindings[5];
        this.optionFive.setTag(null);
        this.optionSix = (com.drasavio.commoncomponents.button.LayoutOptionView) bindings[6];
        this.optionSix.setTag(null);
        this.optionSeven = (com.drasavio.commoncomponents.button.LayoutOptionView) bindings[7];
        this.optionSeven.setTag(null);
        this.optionEight = (com.drasavio.commoncomponents.button.LayoutOptionView) bindings[8];
        this.optionEight.setTag(null);
        this.optionNine = (com.drasavio.commoncomponents.button.LayoutOptionView) bindings[9];
        this.optionNine.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Each listener gets this binding and a fixed index, and onItemSelected switches on those
        // same numbers. Changing an index here without changing the switch reroutes that click.
        clickListener5 = new IndexClickListener(this, 5);
        clickListener4 = new IndexClickListener(this, 4);
        clickListener12 = new IndexClickListener(this, 12);
        clickListener8 = new IndexClickListener(this, 8);
        clickListener6 = new IndexClickListener(this, 6);
        clickListener1 = new IndexClickListener(this, 1);
        clickListener13 = new IndexClickListener(this, 13);
        clickListener9 = new IndexClickListener(this, 9);
        clickListener7 = new IndexClickListener(this, 7);
        clickListener14 = new IndexClickListener(this, 14);
        clickListener2 = new IndexClickListener(this, 2);
        clickListener10 = new IndexClickListener(this, 10);
        clickListener3 = new IndexClickListener(this, 3);
        clickListener15 = new IndexClickListener(this, 15);
        clickListener11 = new IndexClickListener(this, 11);
        // Marks the full bind as pending; views are written later in executeBindings(), not here.
        invalidateAll();
    }

    @Override
    public final void onItemSelected(int index) {
        // Every case copies stateHolder to a local and does nothing when it is null, so clicks
        // before setVariable are dropped. An index outside 1 to 15 matches no case and is ignored.
        switch (index) {
            case 1: {
                {
                        // Index 1 comes from dividerView's listener.
                        LiveRoomViewModel mixpanelCopy = stateHolder;
                        if (mixpanelCopy != null) {
                            mixpanelCopy.emitTaggedEvent(null, "DISMISS_LIVE"); // back, as SettingsBinding5's case 1
                        }
                }
                break;
            }
            case 2: {
                {
                        // Cases 2 to 4 use the same holder through its RoomViewModelBase type and
                        // each calls a different room action. Index 2 comes from
                        // secondDividerView, 3 from liveToggleButton2, and 4 from
                        // primaryCircleButton.
                        RoomViewModelBase mixpanelCopy = stateHolder;
                        if (mixpanelCopy != null) {
                            mixpanelCopy.runAction4();
                        }
                }
                break;
            }
            case 3: {
                {
                        RoomViewModelBase mixpanelCopy1 = stateHolder;
                        if (mixpanelCopy1 != null) {
                            mixpanelCopy1.runAction48();
                        }
                }
                break;
            }
            case 4: {
                {
                        RoomViewModelBase mixpanelCopy = stateHolder;
                        if (mixpanelCopy != null) {
                            mixpanelCopy.runAction3();
                        }
                }
                break;
            }
            case 5: {
                {
                        LiveRoomViewModel mixpanelCopy = stateHolder;
                        if (mixpanelCopy != null) {
                            // Cases 5 to 13 write layout keys P1 to P9 in order. The write changes
                            // the StateFlow observed as field 0, so executeBindings runs again and
                            // moves the selection. For example, optionFive's listener 5 sets P1,
                            // and the next pass selects optionFive alone.
                            mixpanelCopy.getLayoutState().setValue("P1");
                        }
                }
                break;
            }
            case 6: {
                {
                        LiveRoomViewModel mixpanelCopy1 = stateHolder;
                        if (mixpanelCopy1 != null) {
                            mixpanelCopy1.getLayoutState().setValue("P2");
                        }
                }
                break;
            }
            case 7: {
                {
                        LiveRoomViewModel mixpanelCopy2 = stateHolder;
                        if (mixpanelCopy2 != null) {
                            mixpanelCopy2.getLayoutState().setValue("P3");
                        }
                }
                break;
            }
            case 8: {
                {
                        LiveRoomViewModel mixpanelCopy3 = stateHolder;
                        if (mixpanelCopy3 != null) {
                            mixpanelCopy3.getLayoutState().setValue("P4");
                        }
                }
                break;
            }
            case 9: {
                {
                        LiveRoomViewModel mixpanelCopy4 = stateHolder;
                        if (mixpanelCopy4 != null) {
                            mixpanelCopy4.getLayoutState().setValue("P5");
                        }
                }
                break;
            }
            case 10: {
                {
                        LiveRoomViewModel mixpanelCopy5 = stateHolder;
                        if (mixpanelCopy5 != null) {
                            mixpanelCopy5.getLayoutState().setValue("P6");
                        }
                }
                break;
            }
            case 11: {
                {
                        LiveRoomViewModel mixpanelCopy6 = stateHolder;
                        if (mixpanelCopy6 != null) {
                            mixpanelCopy6.getLayoutState().setValue("P7");
                        }
                }
                break;
            }
            case 12: {
                {
                        LiveRoomViewModel mixpanelCopy7 = stateHolder;
                        if (mixpanelCopy7 != null) {
                            mixpanelCopy7.getLayoutState().setValue("P8");
                        }
                }
                break;
            }
            case 13: {
                {
                        LiveRoomViewModel mixpanelCopy8 = stateHolder;
                        if (mixpanelCopy8 != null) {
                            mixpanelCopy8.getLayoutState().setValue("P9");
                        }
                }
                break;
            }
            case 14: {
                {
                        final LiveRoomViewModel mixpanelCopy9 = stateHolder;
                        if (mixpanelCopy9 != null) {
                            // Cases 14 (from headerLayout) and 15 (from secondaryCircleButton)
                            // change no state here. Each starts work through
                            // launchInLifecycleScope with a new coroutine object built from the
                            // view model.
                            BaseViewModel.launchInLifecycleScope(mixpanelCopy9, mixpanelCopy9, new GoLiveCoroutine(mixpanelCopy9, null));
                        }
                }
                break;
            }
            case 15: {
                {
                        final LiveRoomViewModel mixpanelCopy10 = stateHolder;
                        if (mixpanelCopy10 != null) {
                            BaseViewModel.launchInLifecycleScope(mixpanelCopy10, mixpanelCopy10, new Action52(mixpanelCopy10, null));
                        }
                }
                break;
            }
        }
    }
    @Override
    protected final void executeBindings() {
        // Taking and clearing the flags inside the lock means a key change that arrives mid-pass
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local so the whole pass uses the same instance even
        // if setVariable runs meanwhile.
        final LiveRoomViewModel viewModel = stateHolder;
        boolean viewModelCurrentKeyJavaLangObjectNull = false;
        String viewModelCurrentKey = null;
        // Bit 0x1 means the key changed, 0x2 a new view model, and 0x4 a full bind. Any of them
        // requires re-reading the key; for example, after setVariable 0x2 & 0x7 = 0x2, which is
        // nonzero.
        long flag = dirtyFlags & 0x7L;
        boolean viewModelCurrentKeyJavaLangObjectNull1 = false;
        boolean viewModelCurrentKeyJavaLangObjectNull2 = false;
        boolean viewModelCurrentKeyJavaLangObjectNull3 = false;
        boolean viewModelCurrentKeyJavaLangObjectNull4 = false;
        boolean viewModelCurrentKeyJavaLangObjectNull5 = false;
        boolean viewModelCurrentKeyJavaLangObjectNull6 = false;
        boolean viewModelCurrentKeyJavaLangObjectNull7 = false;
        boolean viewModelCurrentKeyJavaLangObjectNull8 = false;
        if (flag != 0) {
            {
                StateFlow currentKeyBox = viewModel != null ? viewModel.getLayoutState() : null; // the room's seat layout key
                // Registers the key holder as observed field 0 so its changes reach onFieldChange().
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, currentKeyBox);
                // Without a view model the holder is null, which drops the old registration and
                // leaves the key null.
                if (currentKeyBox != null) {
                    viewModelCurrentKey = ((String) currentKeyBox.getValue());
                }
            }
            // Calling equals on the literal tolerates a null key. Every comparison is then false
            // and no option ends up selected.
            viewModelCurrentKeyJavaLangObjectNull = "P1".equals(viewModelCurrentKey);
            viewModelCurrentKeyJavaLangObjectNull1 = "P2".equals(viewModelCurrentKey);
            viewModelCurrentKeyJavaLangObjectNull2 = "P3".equals(viewModelCurrentKey);
            viewModelCurrentKeyJavaLangObjectNull3 = "P4".equals(viewModelCurrentKey);
            viewModelCurrentKeyJavaLangObjectNull4 = "P5".equals(viewModelCurrentKey);
            viewModelCurrentKeyJavaLangObjectNull5 = "P6".equals(viewModelCurrentKey);
            viewModelCurrentKeyJavaLangObjectNull6 = "P7".equals(viewModelCurrentKey);
            viewModelCurrentKeyJavaLangObjectNull7 = "P8".equals(viewModelCurrentKey);
            viewModelCurrentKeyJavaLangObjectNull8 = "P9".equals(viewModelCurrentKey);
        }
        // Listeners never change, so they are attached only on a full bind. The constructor's
        // invalidateAll ensures the first pass is one.
        if ((dirtyFlags & 0x4L) != 0) {
            headerLayout.setOnClickListener(clickListener14);
            ((DsIcon) dividerView).setOnClickListener(clickListener1);
            primaryCircleButton.setOnClickListener(clickListener4);
            ((DsIcon) secondDividerView).setOnClickListener(clickListener2);
            secondaryCircleButton.setOnClickListener(clickListener15);
            this.optionOne.setOnClickListener(clickListener10);
            this.optionTwo.setOnClickListener(clickListener11);
            this.optionThree.setOnClickListener(clickListener12);
            this.optionFour.setOnClickListener(clickListener13);
            this.liveToggleButton2.setOnClickListener(clickListener3);
            this.optionFive.setOnClickListener(clickListener5);
            this.optionSix.setOnClickListener(clickListener6);
            this.optionSeven.setOnClickListener(clickListener7);
            this.optionEight.setOnClickListener(clickListener8);
            this.optionNine.setOnClickListener(clickListener9);
        }
        // Each option's selected state comes from one comparison, but the order does not follow
        // the field names. optionOne shows P6 and optionFive shows P1, matching the keys their
        // listeners write.
        if (flag != 0) {
            this.optionOne.setSelected(viewModelCurrentKeyJavaLangObjectNull5);
            this.optionTwo.setSelected(viewModelCurrentKeyJavaLangObjectNull6);
            this.optionThree.setSelected(viewModelCurrentKeyJavaLangObjectNull7);
            this.optionFour.setSelected(viewModelCurrentKeyJavaLangObjectNull8);
            this.optionFive.setSelected(viewModelCurrentKeyJavaLangObjectNull);
            this.optionSix.setSelected(viewModelCurrentKeyJavaLangObjectNull1);
            this.optionSeven.setSelected(viewModelCurrentKeyJavaLangObjectNull2);
            this.optionEight.setSelected(viewModelCurrentKeyJavaLangObjectNull3);
            this.optionNine.setSelected(viewModelCurrentKeyJavaLangObjectNull4);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from any flag being set until executeBindings clears it. The field
            // starts at -1L, but the constructor's invalidateAll overwrites it with 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending 0x1 or 0x2 bits are replaced. Nothing is
            // lost, because 0x4 also falls inside the 0x7 mask and re-reads the key.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the layout key flow, is ever registered.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentKey((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentKey(StateFlow object, int fieldId) {
        // Only fieldId 0 counts as a change. It sets the key bit, and returning true lets the data
        // binding base request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 61 is the only one accepted. The value is cast to LiveRoomViewModel, so a
        // non-null object of another type throws ClassCastException. Null clears the holder and
        // deselects every option on the next pass.
        if (61 == variableId) {
            this.stateHolder = (LiveRoomViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            // Notifies observers of this binding that variable 61 changed before the rebind is
            // scheduled.
            notifyPropertyChanged(61);
            super.requestRebind();
        }
        else {
            // Other ids are rejected with false and leave the flags untouched.
            variableSet = false;
        }
        return variableSet;
    }

    static {
        // Views reached only by id fill slots 16 to 26. Of these, the constructor reads slots 18,
        // 19, 21, 24 and 25.
        viewIdIndex.put(2131365062, 16);
        viewIdIndex.put(2131364289, 17);
        viewIdIndex.put(2131363290, 18);
        viewIdIndex.put(2131363288, 19);
        viewIdIndex.put(2131364291, 20);
        viewIdIndex.put(2131363987, 21);
        viewIdIndex.put(2131363475, 22);
        viewIdIndex.put(2131365528, 23);
        viewIdIndex.put(2131365957, 24);
        viewIdIndex.put(2131363692, 25);
        viewIdIndex.put(2131364451, 26);
    }
}
