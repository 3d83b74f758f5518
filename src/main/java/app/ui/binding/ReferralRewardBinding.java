/*
 * Fills a referral-reward screen from a SpaceViewModel. Three StateFlows on the model (link,
 * campaign and advocate result) each drive their own group of text views. setViewModel() or a
 * change on one of the flows sets a dirty bit. executeBindings() takes and clears the bits,
 * re-registers and reads only the flows whose group is dirty, formats strings from resources and
 * writes just those views. Two IndexClickListeners built with indices 1 and 2 are attached on a
 * full rebind, and onItemSelected() passes index 1 or 2 to one of two model handlers.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBindingKtx;

import app.base.BaseViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.space.ChannelRefreshHandler;
import app.space.RefreshCoroutine;
import app.space.SpaceViewModel;
import kotlinx.coroutines.flow.StateFlow;
import app.ui.callbacks.IndexCallback;
import app.ui.callbacks.IndexClickListener;

import com.drasavio.android.model.AdvocateResultModel;
import com.drasavio.android.model.CampaignModel;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;

public final class ReferralRewardBinding extends ActionHeaderBinding implements IndexCallback {
    /**
     * Maps each key to one slot from 8 to 25; slots 0 to 7 hold the views set up in the
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at all bits set; invalidateAll() in the constructor then replaces it with 16, the full-rebind
     * bit.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatTextView friendsValue;
    public final AppCompatTextView rewardValue;
    public final IndexClickListener mCallback6;
    public final IndexClickListener mCallback5;

    static {
        sViewsWithIds.put(2131363963, 8);
        sViewsWithIds.put(2131366061, 9);
        sViewsWithIds.put(2131365393, 10);
        sViewsWithIds.put(2131363659, 11);
        sViewsWithIds.put(2131364040, 12);
        sViewsWithIds.put(2131365518, 13);
        sViewsWithIds.put(2131363991, 14);
        sViewsWithIds.put(2131365885, 15);
        sViewsWithIds.put(2131363992, 16);
        sViewsWithIds.put(2131363993, 17);
        sViewsWithIds.put(2131363960, 18);
        sViewsWithIds.put(2131365582, 19);
        sViewsWithIds.put(2131365581, 20);
        sViewsWithIds.put(2131364007, 21);
        sViewsWithIds.put(2131364008, 22);
        sViewsWithIds.put(2131364009, 23);
        sViewsWithIds.put(2131364044, 24);
        sViewsWithIds.put(2131365395, 25);
    }

    public ReferralRewardBinding(View paramView) {
        // Asks for 26 slots with no include table, since this layout declares no included
        // bindings.
        this(paramView, mapBindings(null, paramView, 26, null, sViewsWithIds));
    }

    private ReferralRewardBinding(View paramView, Object[] paramArrayOfObject) {
        // Superclass fields are taken from fixed array slots: 7 actionButton, 3 icon, 0
        // container, 2 titleText, 4 subtitleText, 1 statusText.
        super(null, paramView, (TeviButtonSolidMain) paramArrayOfObject[7], (AppCompatImageView) paramArrayOfObject[3],
                (ConstraintLayout) paramArrayOfObject[0], (AppCompatTextView) paramArrayOfObject[2],
                (AppCompatTextView) paramArrayOfObject[4], (AppCompatTextView) paramArrayOfObject[1]);
        // Tags are cleared on all eight views taken from slots 0 to 7.
        this.actionButton.setTag(null);
        this.icon.setTag(null);
        this.container.setTag(null);
        // friendsValue (slot 5) and rewardValue (slot 6) belong to this class, so they are read
        // from the array only after super() returns.
        this.friendsValue = (AppCompatTextView) paramArrayOfObject[5];
        this.friendsValue.setTag(null);
        this.rewardValue = (AppCompatTextView) paramArrayOfObject[6];
        this.rewardValue.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(paramView);
        // Listeners are created before invalidateAll() so a full rebind can attach them to the buttons.
        this.mCallback6 = new IndexClickListener(this, 2);
        this.mCallback5 = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setViewModel(SpaceViewModel paramSpaceViewModel) {
        // The model is stored before its bit is set, so a bind triggered by that bit reads the new
        // model.
        this.viewModel = paramSpaceViewModel;
        synchronized (this) {
            // 8 is the view-model bit; every state mask in executeBindings() includes it, so all three text
            // groups are recomputed.
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(61);
        requestRebind();
    }

    @Override
    public final void onItemSelected(int paramInt) {
        // Index 1 passes a new ChannelRefreshHandler to launchInLifecycleScope, index 2 a new
        // RefreshCoroutine, and any other index does nothing. Without a model both paths do
        // nothing. mCallback5 is built with 1 and attached to icon, and mCallback6 with 2 and
        // attached to actionButton.
        if (paramInt != 1) {
            if (paramInt == 2) {
                SpaceViewModel spaceViewModel = this.viewModel;
                if (spaceViewModel != null) {
                    BaseViewModel.launchInLifecycleScope(spaceViewModel, spaceViewModel, new RefreshCoroutine(spaceViewModel, null));
                }
            }
        } else {
            SpaceViewModel spaceViewModel = this.viewModel;
            if (spaceViewModel != null) {
                BaseViewModel.launchInLifecycleScope(spaceViewModel, spaceViewModel, new ChannelRefreshHandler(spaceViewModel, null));
            }
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The word is copied and cleared in one locked step, and everything below uses only
            // the copy, so a flow change arriving mid-bind sets a new bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Dirty bits: 0x1 title state, 0x2 campaign state, 0x4 advocate result state, 0x8 view model, 0x10 full rebind.
        SpaceViewModel spaceViewModel = this.viewModel;
        String titleValue;
        String statusString;
        String subtitleString;
        String friendsString;
        String rewardString;
        // 0x1f covers all five bits; if none is set every string stays null and none of the writes
        // below runs.
        if ((0x1fL & dirtyFlags) != 0L) {
            // bonus defaults to 0, so with no model or no campaign the status and subtitle strings
            // are still formatted with 0.
            int bonus = 0;
            // Mask 0x19 is bit 1 plus bits 8 and 16. After setViewModel() the word is 8, and 8 &
            // 0x19 = 8, so the title is recomputed; after a campaign-only change the word is 2,
            // which gives 0 and skips it.
            if ((dirtyFlags & 0x19L) != 0L) {
                StateFlow titleState;
                if (spaceViewModel != null) {
                    titleState = spaceViewModel.getLink();
                } else {
                    titleState = null;
                }
                // Slot 0 is registered even when the state is null, so onFieldChange() maps a change on it to
                // bit 1.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, titleState);
                if (titleState != null) {
                    titleValue = (String) titleState.getValue();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }
            // Mask 0x1a is bit 2 plus bits 8 and 16; with a word of 2, only this group and its two
            // writes at the end run.
            if ((dirtyFlags & 0x1aL) != 0L) {
                StateFlow campaignState;
                if (spaceViewModel != null) {
                    campaignState = spaceViewModel.getCampaignState();
                } else {
                    campaignState = null;
                }
                // Slot 1 is registered with the current model's campaign flow, or with null when
                // there is no model; onFieldChange() maps slot 1 to bit 2.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, campaignState);
                CampaignModel campaign;
                if (campaignState != null) {
                    campaign = (CampaignModel) campaignState.getValue();
                } else {
                    campaign = null;
                }
                if (campaign != null) {
                    bonus = campaign.getBonus();
                }
                // Both strings take bonus as their only format argument and are built from each
                // view's own resources.
                statusString = this.statusText.getResources().getString(2132023008, Integer.valueOf(bonus));
                subtitleString = this.subtitleText.getResources().getString(2132022742, Integer.valueOf(bonus));
            } else {
                statusString = null;
                subtitleString = null;
            }
            // Mask 0x1c is bit 4 plus bits 8 and 16.
            if ((dirtyFlags & 0x1cL) != 0L) {
                StateFlow advocateResultState;
                if (spaceViewModel != null) {
                    advocateResultState = spaceViewModel.getAdvocateResult();
                } else {
                    advocateResultState = null;
                }
                // Slot 2 is registered the same way, and onFieldChange() maps it to bit 4.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, advocateResultState);
                AdvocateResultModel advocateResult;
                if (advocateResultState != null) {
                    advocateResult = (AdvocateResultModel) advocateResultState.getValue();
                } else {
                    advocateResult = null;
                }
                String referredUserCountString;
                String totalAward;
                // With no model or no result both strings stay null, and null is still passed as
                // the format argument instead of skipping the format.
                if (advocateResult != null) {
                    referredUserCountString = advocateResult.getReferredUserCountString();
                    totalAward = advocateResult.totalAwardString();
                } else {
                    totalAward = null;
                    referredUserCountString = null;
                }
                friendsString = this.friendsValue.getResources().getString(2132022683, referredUserCountString);
                rewardString = this.rewardValue.getResources().getString(2132022975, totalAward);
            } else {
                rewardString = null;
                friendsString = null;
            }
        } else {
            // Reached only when the word is 0. These nulls just satisfy Java's definite
            // assignment, because every write below needs a bit that is not set.
            rewardString = null;
            titleValue = null;
            statusString = null;
            subtitleString = null;
            friendsString = null;
        }
        // Listeners are attached only on a full rebind (bit 16). invalidateAll() sets that bit, so
        // this happens after construction and after each later invalidateAll().
        if ((0x10L & dirtyFlags) != 0L) {
            this.actionButton.setOnClickListener(this.mCallback6);
            this.icon.setOnClickListener(this.mCallback5);
        }
        // Each write uses the same mask that computed its strings, so a view is only written in a
        // pass that built its text.
        if ((0x1cL & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.friendsValue, friendsString);
            TextViewBindingAdapter.setText(this.rewardValue, rewardString);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitleString);
            TextViewBindingAdapter.setText(this.statusText, statusString);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own word is checked; it has no included bindings to ask.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is the full-rebind bit alone. The masks 0x19, 0x1a and 0x1c all include it, so
            // every text group is recomputed and the listeners are attached.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
        boolean changed = false;
        // Flow slot 0 sets bit 1, slot 1 sets bit 2 and slot 2 sets bit 4, matching the
        // registration slots in executeBindings(). Any other slot returns false, and only a third
        // argument of 0 marks the word. For example, a new campaign value arrives as (1, flow, 0),
        // the word becomes 2, and the next bind recomputes only the subtitle and status.
        if (paramInt1 != 0) {
            if (paramInt1 != 1) {
                if (paramInt1 != 2) {
                    return false;
                }
                StateFlow advocateResultState = (StateFlow) paramObject;
                if (paramInt2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            StateFlow campaignState = (StateFlow) paramObject;
            if (paramInt2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        StateFlow titleState = (StateFlow) paramObject;
        if (paramInt2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int paramInt, Object paramBaseViewModel) {
        boolean handled;
        // 61 is the variable id used for the view model, the same id passed to notifyPropertyChanged() in
        // setViewModel.
        if (61 == paramInt) {
            // Any other id returns false and leaves the model unchanged.
            setViewModel((SpaceViewModel) paramBaseViewModel);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
