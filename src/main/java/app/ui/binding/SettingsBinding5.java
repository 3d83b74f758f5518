/*
 * Binds a live room settings panel to the LiveRoomViewModel held in stateHolder. It marks the
 * option whose layout level matches the model's current level as selected, toggles an icon and a
 * label from a follower limit check, and wires sixteen clickable views to onItemSelected(). Each
 * listener is built with this binding and an index from 1 to 16, and that index chooses the case
 * in the switch: run a model action, launch a coroutine in the model's lifecycle scope, emit a
 * dismiss event, or write a level string into the model's layout StateFlow. In dirtyFlags, bit 1
 * means a new StateFlow value, bit 2 a new stateHolder and bit 4 a full rebind. executeBindings()
 * takes and clears those bits under the lock and updates only the views tied to the bits that were
 * set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.audio.RoomViewModelBase;
import app.base.BaseViewModel;
import app.callbacks.ViewHelpers;
import app.live.GoLiveCoroutine;
import app.live.LiveRoomViewModel;
import app.live.StateOneCoroutine;
import app.live.StateTwoCoroutine;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import app.ui.callbacks.IndexCallback;
import app.ui.callbacks.IndexClickListener;

import com.drasavio.commoncomponents.StatusBarPadding;
import com.drasavio.commoncomponents.button.LayoutOptionView;
import com.drasavio.commoncomponents.button.TeviButtonCircle;
import com.drasavio.commoncomponents.button.TeviSettingLiveButton;

public final class SettingsBinding5 extends LiveSettingsBindingBase implements IndexCallback {
    /**
     * Maps six keys to slots 19 to 24, the highest slots of the 25-entry views array that
     * mapBindings() builds for the constructor.
     */
    public static final SparseIntArray viewIndices;
    /**
     * The initial -1 never reaches executeBindings(), because the constructor's invalidateAll()
     * replaces it with 4. Bit 4 falls inside both masks 7 and 6 and also triggers listener
     * attachment, so the first pass updates every bound view.
     */
    public long dirtyFlags = -1L;
    /**
     * Nine option views, one per layout level. The constructor takes option1View to option9View
     * from slots 7 to 15 of the views array.
     */
    public final LayoutOptionView option4View;
    public final LayoutOptionView option5View;
    public final LayoutOptionView option6View;
    public final LayoutOptionView option7View;
    public final LayoutOptionView option8View;
    public final LayoutOptionView option9View;
    /**
     * Taken from slot 5; its listener carries index 5, which runs runAction48().
     */
    public final TeviSettingLiveButton liveButton;
    public final LayoutOptionView option1View;
    public final LayoutOptionView option2View;
    public final LayoutOptionView option3View;
    /**
     * Sixteen click listeners, one for each index from 1 to 16. Each is built with this binding
     * and its index, and executeBindings() attaches them only on a full rebind.
     */
    public final IndexClickListener actionListener16;
    public final IndexClickListener actionListener4;
    public final IndexClickListener actionListener12;
    public final IndexClickListener actionListener8;
    public final IndexClickListener actionListener5;
    public final IndexClickListener actionListener1;
    public final IndexClickListener actionListener13;
    public final IndexClickListener actionListener9;
    public final IndexClickListener actionListener6;
    public final IndexClickListener actionListener14;
    public final IndexClickListener actionListener2;
    public final IndexClickListener actionListener10;
    public final IndexClickListener actionListener7;
    public final IndexClickListener actionListener3;
    public final IndexClickListener actionListener15;
    public final IndexClickListener actionListener11;

    @Override
    public final void onItemSelected(int index) {
        switch (index) {
            // Index 2 comes from secondDividerView's listener and calls runAction4() on the model
            // through its RoomViewModelBase type.
            case 2:
                RoomViewModelBase viewModel = this.stateHolder;
                if (viewModel != null) {
                    viewModel.runAction4();
                    break;
                }
                break;
            // Index 4 comes from liveToggleButton. It hands a new StateTwoCoroutine to
            // BaseViewModel.launchInLifecycleScope, passing the model as both of the first two
            // arguments.
            case 4:
                LiveRoomViewModel liveViewModel = this.stateHolder;
                if (liveViewModel != null) {
                    BaseViewModel.launchInLifecycleScope(liveViewModel, liveViewModel, new StateTwoCoroutine(liveViewModel, null));
                    break;
                }
                break;
            // Index 6 comes from primaryCircleButton and calls runAction3().
            case 6:
                RoomViewModelBase baseViewModel = this.stateHolder;
                if (baseViewModel != null) {
                    baseViewModel.runAction3();
                    break;
                }
                break;
            // Cases 7–15 select levels L1–L9 in order, matching option1View–option9View; the level is
            // the room's layout key (LiveRoomViewModel.layoutState).
            case 8:
                liveViewModel = this.stateHolder;
                if (liveViewModel != null) {
                    // Example: tapping option2View sends index 8, which writes L2 into the
                    // StateFlow. The emission reaches onFieldChange() and sets bit 1, and the next
                    // executeBindings() marks only option2View selected.
                    liveViewModel.getLayoutState().setValue("L2");
                    break;
                }
                break;
            case 12:
                liveViewModel = this.stateHolder;
                if (liveViewModel != null) {
                    liveViewModel.getLayoutState().setValue("L6");
                    break;
                }
                break;
            // Index 1 is wired to dividerView, which executeBindings() casts to a circle button
            // before attaching the listener.
            case 1:
                liveViewModel = this.stateHolder;
                if (liveViewModel != null) {
                    // Back, as the portrait binding's case 1 (SettingsBinding4); the screen handles DISMISS_LIVE.
                    liveViewModel.emitTaggedEvent(null, "DISMISS_LIVE");
                    break;
                }
                break;
            case 15:
                liveViewModel = this.stateHolder;
                if (liveViewModel != null) {
                    liveViewModel.getLayoutState().setValue("L9");
                    break;
                }
                break;
            // Index 5 comes from liveButton and calls runAction48().
            case 5:
                baseViewModel = this.stateHolder;
                if (baseViewModel != null) {
                    baseViewModel.runAction48();
                    break;
                }
                break;
            // Index 16 comes from headerLayout and launches StateOneCoroutine the same way case 4
            // launches its coroutine.
            case 16:
                liveViewModel = this.stateHolder;
                if (liveViewModel != null) {
                    BaseViewModel.launchInLifecycleScope(liveViewModel, liveViewModel, new StateOneCoroutine(liveViewModel, null));
                    break;
                }
                break;
            // Index 3 comes from liveSwitchButton and launches GoLiveCoroutine in the model's
            // lifecycle scope.
            case 3:
                liveViewModel = this.stateHolder;
                if (liveViewModel != null) {
                    BaseViewModel.launchInLifecycleScope(liveViewModel, liveViewModel, new GoLiveCoroutine(liveViewModel, null));
                    break;
                }
                break;
            case 13:
                liveViewModel = this.stateHolder;
                if (liveViewModel != null) {
                    liveViewModel.getLayoutState().setValue("L7");
                    break;
                }
                break;
            case 11:
                liveViewModel = this.stateHolder;
                if (liveViewModel != null) {
                    liveViewModel.getLayoutState().setValue("L5");
                    break;
                }
                break;
            case 7:
                liveViewModel = this.stateHolder;
                if (liveViewModel != null) {
                    liveViewModel.getLayoutState().setValue("L1");
                    break;
                }
                break;
            case 9:
                liveViewModel = this.stateHolder;
                if (liveViewModel != null) {
                    liveViewModel.getLayoutState().setValue("L3");
                    break;
                }
                break;
            case 14:
                liveViewModel = this.stateHolder;
                if (liveViewModel != null) {
                    liveViewModel.getLayoutState().setValue("L8");
                    break;
                }
                break;
            case 10:
                liveViewModel = this.stateHolder;
                if (liveViewModel != null) {
                    liveViewModel.getLayoutState().setValue("L4");
                    break;
                }
                break;
            // Indices with no case, such as 0 or 17, fall through here and do nothing.
            default:
                break;
        }
    }

    /**
     * Works in three masked steps on a snapshot of dirtyFlags. Mask 7 reads the layout level and
     * recomputes the nine selections, mask 6 reruns the follower limit check, and bit 4 alone
     * attaches the click listeners.
     */
    @Override
    protected final void executeBindings() {
        long dirty;
        boolean level5Selected;
        boolean level1Selected;
        boolean level2Selected;
        boolean level6Selected;
        boolean level4Selected;
        boolean level7Selected;
        boolean level8Selected;
        boolean level3Selected;
        boolean level9Selected;
        boolean showIcon;
        // Copying and clearing happen in one locked step, so a bit set by another thread after
        // this point starts the next pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The model is read once, so every step of this pass sees the same stateHolder even if
        // setVariable() replaces it meanwhile.
        LiveRoomViewModel model = this.stateHolder;
        if ((dirty & 7L) != 0L) {
            String speedMode = null;
            // A null model gives a null holder. Registering the holder as observed field 0 is what
            // lets a later emission reach onFieldChange(), and it happens on every mask-7 pass,
            // including with a null holder.
            StateFlow holder = model == null ? null : model.getLayoutState();
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, holder);
            if (holder != null) {
                speedMode = (String) holder.getValue();
            }
            // These compare by value, so a level read from the server selects its option; a null
            // level selects none.
            level4Selected = "L4".equals(speedMode);
            level5Selected = "L5".equals(speedMode);
            level6Selected = "L6".equals(speedMode);
            level7Selected = "L7".equals(speedMode);
            level8Selected = "L8".equals(speedMode);
            level9Selected = "L9".equals(speedMode);
            level1Selected = "L1".equals(speedMode);
            level2Selected = "L2".equals(speedMode);
            level3Selected = "L3".equals(speedMode);
            // Mask 6 means bit 2 or 4, so a level change alone (bit 1) leaves showIcon false. The
            // icon views are untouched on such a pass too, because their update below uses the
            // same mask.
            if ((dirty & 6L) != 0L && model != null) {
                showIcon = BaseViewModel.Companion.isChannelFollowerLimitReached();
            } else {
                showIcon = false;
            }
        } else {
            // Defaults for a pass with none of bits 1, 2 or 4. Every view update that would use
            // them is skipped under the same masks.
            level5Selected = false;
            level1Selected = false;
            level2Selected = false;
            showIcon = false;
            level3Selected = false;
            level4Selected = false;
            level9Selected = false;
            level6Selected = false;
            level7Selected = false;
            level8Selected = false;
        }
        // Only bit 4, set by invalidateAll(), attaches the listeners, so they are set on a full
        // rebind and not on model or level changes.
        if ((4 & dirty) != 0) {
            this.headerLayout.setOnClickListener(this.actionListener16);
            this.liveToggleButton.setOnClickListener(this.actionListener4);
            this.liveSwitchButton.setOnClickListener(this.actionListener3);
            ((TeviButtonCircle) this.dividerView).setOnClickListener(this.actionListener1);
            this.primaryCircleButton.setOnClickListener(this.actionListener6);
            ((TeviButtonCircle) this.secondDividerView).setOnClickListener(this.actionListener2);
            // option4View to option9View get listeners 10 to 15, and option1View to option3View
            // get 7 to 9, matching the level each of those onItemSelected() cases writes.
            this.option4View.setOnClickListener(this.actionListener10);
            this.option5View.setOnClickListener(this.actionListener11);
            this.option6View.setOnClickListener(this.actionListener12);
            this.option7View.setOnClickListener(this.actionListener13);
            this.option8View.setOnClickListener(this.actionListener14);
            this.option9View.setOnClickListener(this.actionListener15);
            this.liveButton.setOnClickListener(this.actionListener5);
            this.option1View.setOnClickListener(this.actionListener7);
            this.option2View.setOnClickListener(this.actionListener8);
            this.option3View.setOnClickListener(this.actionListener9);
        }
        if ((dirty & 6L) != 0L) {
            ViewHelpers.setVisibleIfTrue(this.iconImage, showIcon);
            ViewHelpers.setVisibleIfTrue(this.optionLabel, showIcon);
        }
        // At most one option ends up selected, because each flag compares the same level string
        // with a different constant. For level L3 only option3View is selected, and for null or an
        // unknown level none is.
        if ((dirty & 7L) != 0L) {
            this.option4View.setSelected(level4Selected);
            this.option5View.setSelected(level5Selected);
            this.option6View.setSelected(level6Selected);
            this.option7View.setSelected(level7Selected);
            this.option8View.setSelected(level8Selected);
            this.option9View.setSelected(level9Selected);
            this.option1View.setSelected(level1Selected);
            this.option2View.setSelected(level2Selected);
            this.option3View.setSelected(level3Selected);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Assigns 4 rather than OR-ing it in, so pending bits 1 or 2 are replaced. Because 4 lies
     * inside masks 7 and 6, the next pass still rereads the model and the follower check.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Only local field 0, the layout StateFlow registered in executeBindings(), is handled; any
     * other id returns false.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return localFieldId != 0 ? false : onChangeStateHolder((StateFlow) object, fieldId);
    }

    private boolean onChangeStateHolder(StateFlow holder, int fieldId) {
        // A fieldId of 0 is a change in the flow's value: it sets bit 1 and returns true, without
        // calling requestRebind() itself. Other ids report no change.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only variable id 61 is accepted. It stores the value as stateHolder, sets bit 2, notifies
     * property 61 and requests a rebind; any other id returns false and changes nothing. A null
     * value clears stateHolder, after which clicks do nothing. A value of another type fails the
     * cast before any flag changes.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean result = true;
        if (61 == variableId) {
            this.stateHolder = (LiveRoomViewModel) value;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged(61);
            requestRebind();
        } else {
            result = false;
        }
        return result;
    }

    static {
        viewIndices = new SparseIntArray();
        viewIndices.put(2131365062, 19);
        viewIndices.put(2131364289, 20);
        viewIndices.put(2131364291, 21);
        viewIndices.put(2131363987, 22);
        viewIndices.put(2131363475, 23);
        viewIndices.put(2131365528, 24);
    }

    /**
     * Has mapBindings() build a 25-slot views array from the root, then delegates to the private
     * constructor, which casts each slot to its view type.
     */
    public SettingsBinding5(View root) {
        this(root, mapBindings(null, root, 25, null, viewIndices));
    }

    private SettingsBinding5(View root, Object[] views) {
        // The superclass takes slots 16, 0, 4, 3, 1, 6, 2, 18, 22 and 17, plus one null. The nine
        // options and the live button are assigned here from slots 7 to 15 and 5.
        super(
            null, root,
            (ConstraintLayout) views[16],
            (ConstraintLayout) views[0], (TeviSettingLiveButton) views[4],
            (TeviSettingLiveButton) views[3],
            (View) views[1], (TeviButtonCircle) views[6],
            (View) views[2], null,
            (AppCompatImageView) views[18], (LayoutOptionView) views[22], (AppCompatTextView) views[17]
        );

        AppCompatImageView iconImage = (AppCompatImageView) views[23];
        LinearLayoutCompat secondDividerView = (LinearLayoutCompat) views[20];
        LinearLayout dividerView = (LinearLayout) views[21];
        StatusBarPadding statusBarPadding = (StatusBarPadding) views[19];
        AppCompatTextView optionLabel = (AppCompatTextView) views[24];
        // Each bound view's tag is set to null, leaving setRootTag(root) below to tag the root
        // with this binding.
        this.headerLayout.setTag(null);
        this.bodyLayout.setTag(null);
        this.liveToggleButton.setTag(null);
        this.liveSwitchButton.setTag(null);
        this.dividerView.setTag(null);
        this.primaryCircleButton.setTag(null);
        this.secondDividerView.setTag(null);
        this.iconImage.setTag(null);
        this.option4View = (LayoutOptionView) views[10];
        this.option4View.setTag(null);
        this.option5View = (LayoutOptionView) views[11];
        this.option5View.setTag(null);
        this.option6View = (LayoutOptionView) views[12];
        this.option6View.setTag(null);
        this.option7View = (LayoutOptionView) views[13];
        this.option7View.setTag(null);
        this.option8View = (LayoutOptionView) views[14];
        this.option8View.setTag(null);
        this.option9View = (LayoutOptionView) views[15];
        this.option9View.setTag(null);
        this.liveButton = (TeviSettingLiveButton) views[5];
        this.liveButton.setTag(null);
        this.option1View = (LayoutOptionView) views[7];
        this.option1View.setTag(null);
        this.option2View = (LayoutOptionView) views[8];
        this.option2View.setTag(null);
        this.option3View = (LayoutOptionView) views[9];
        this.option3View.setTag(null);
        this.optionLabel.setTag(null);
        setRootTag(root);
        // The listeners are created after setRootTag(root) and before invalidateAll(), so the first executeBindings() attaches
        // non-null listeners.
        this.actionListener16 = new IndexClickListener(this, 16);
        this.actionListener4 = new IndexClickListener(this, 4);
        this.actionListener12 = new IndexClickListener(this, 12);
        this.actionListener8 = new IndexClickListener(this, 8);
        this.actionListener5 = new IndexClickListener(this, 5);
        this.actionListener1 = new IndexClickListener(this, 1);
        this.actionListener13 = new IndexClickListener(this, 13);
        this.actionListener9 = new IndexClickListener(this, 9);
        this.actionListener6 = new IndexClickListener(this, 6);
        this.actionListener14 = new IndexClickListener(this, 14);
        this.actionListener2 = new IndexClickListener(this, 2);
        this.actionListener10 = new IndexClickListener(this, 10);
        this.actionListener7 = new IndexClickListener(this, 7);
        this.actionListener3 = new IndexClickListener(this, 3);
        this.actionListener15 = new IndexClickListener(this, 15);
        this.actionListener11 = new IndexClickListener(this, 11);
        // Sets dirtyFlags to 4 and requests the first rebind. If no model has been set by the time
        // that pass runs, no option is selected and the icon views get false.
        invalidateAll();
    }
}
