/*
 * Binds a lucky-money result card to a view model exposing three state flows. setVariable() stores
 * the view model and marks it dirty; executeBindings() then re-registers each flow it needs, reads
 * its current value and pushes derived text, images and visibility to the card, while emissions on
 * a registered flow come back through onFieldChange() as one dirty bit each. The dirty bits decide
 * which of three view groups is refreshed, so a channel update, for example, leaves the reward
 * views untouched.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.android.model.BannerModel;
import com.drasavio.android.model.ChannelInformModel;
import com.drasavio.socket.model.GameModel;
import com.drasavio.socket.model.SocketLuckyMoneyMessageModel;

import app.livestream.reward.LuckyMoneyViewModel;
import app.callbacks.ViewHelpers;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlinx.coroutines.flow.StateFlow;
import adapters.ImageBinder;
import drawables.DrawableUtils;
import app.base.BaseViewModel;

/**
 * Binding for the lucky money result card. Dirty bits: 0x1 combined flow, 0x2 channel info flow,
 * 0x4 reward model flow, 0x8 view model variable, 0x10 full rebind requested by invalidateAll().
 */
public final class LuckyMoneyResultBinding extends ProfileCardBindingBase {
    public static final SparseIntArray viewIds;
    public final AppCompatImageView ivRewardIcon;
    public final ShapeableImageView ivThumbnail;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Ids map to slots 12 to 18; slots 0 to 11 are not listed here, and the highest slot, 18,
        // is why 19 slots are requested below.
        sparseIntArray.put(R.id.bl_clThumbnail, 12);
        sparseIntArray.put(R.id.bl_clMessage, 13);
        sparseIntArray.put(R.id.bl_flIcon, 14);
        sparseIntArray.put(R.id.bl_tvTitle, 15);
        sparseIntArray.put(R.id.bl_slLeftDot, 16);
        sparseIntArray.put(R.id.bl_slLeftAddress, 17);
        sparseIntArray.put(R.id.bl_slLeftProduct, 18);
    }

    public LuckyMoneyResultBinding(View root) {
        this(root, mapBindings(null, root, 19, null, viewIds));
    }

    /**
     * The superclass receives views in its own parameter order, which differs from slot order; a
     * wrong index here casts or wires the wrong view.
     */
    private LuckyMoneyResultBinding(View root, Object[] views) {
        super(null, root, (ConstraintLayout) views[10], (FrameLayout) views[16], (ShapeableImageView) views[11], (AppCompatImageView) views[2], (LinearLayout) views[9], (AppCompatTextView) views[8], (AppCompatTextView) views[4],
                (AppCompatTextView) views[6], (AppCompatTextView) views[18], (AppCompatTextView) views[7], (AppCompatTextView) views[5],
                (AppCompatTextView) views[17], (ConstraintLayout) views[0]);
        ConstraintLayout rightLayout = (ConstraintLayout) views[10];
        ConstraintLayout messageLayout = (ConstraintLayout) views[13];
        FrameLayout dotFrame = (FrameLayout) views[16];
        AppCompatImageView iconImage = (AppCompatImageView) views[14];
        ShapeableImageView avatarImage = (ShapeableImageView) views[11];
        AppCompatImageView infoImage = (AppCompatImageView) views[2];
        ConstraintLayout thumbnailLayout = (ConstraintLayout) views[12];
        LinearLayout infoLayout = (LinearLayout) views[9];
        AppCompatTextView nameText = (AppCompatTextView) views[8];
        AppCompatTextView teamText = (AppCompatTextView) views[4];
        AppCompatTextView firstNameText = (AppCompatTextView) views[6];
        AppCompatTextView leftAddressText = (AppCompatTextView) views[17];
        AppCompatTextView leftProductText = (AppCompatTextView) views[18];
        AppCompatTextView statusText = (AppCompatTextView) views[7];
        AppCompatTextView headerText = (AppCompatTextView) views[15];
        // Starting with all bits set means the first pass of executeBindings() refreshes every group. invalidateAll() then
        // narrows this to 0x10, which still matches every mask in executeBindings().
        this.dirtyFlags = -1L;

        this.container.setTag(null);
        this.avatarImage.setTag(null);
        this.btnImage.setTag(null);
        this.infoLayout.setTag(null);

        // Root
        ((ConstraintLayout) views[0]).setTag(null);

        // Reward Icon
        ivRewardIcon = (AppCompatImageView) views[1];
        // ivRewardIcon and ivThumbnail come from slots 1 and 3, which are not handed to the
        // superclass, so this class keeps them in its own final fields.
        ivRewardIcon.setTag(null);

        // Thumbnail
        ivThumbnail = (ShapeableImageView) views[3];
        ivThumbnail.setTag(null);

        // Texts
        this.nameText.setTag(null);
        this.name.setTag(null);
        this.statusText.setTag(null);
        this.titleSecondary.setTag(null);
        this.valueText.setTag(null);

        // setRootTag(root) must run only after every field is assigned, because invalidateAll() schedules a rebind that
        // reads those fields.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        // ViewModel
        Boolean viewModelFlow = null;
        // Each value starts at null or false, which is what the views receive if the view model,
        // its flow or the flow's value is null.
        ChannelInformModel channelInform = null;
        SocketLuckyMoneyMessageModel rewardModel = null;

        String thumbnailUrl = null;
        String channelName = null;
        Drawable drawableRewardIcon = null;
        String currency = null;
        boolean rewardExist = false;
        boolean rewardExistForIcon = false;
        String rewardString = null;
        boolean isShowGoodLuckLater = false;
        GameModel gameModel = null;
        boolean isGameOpened = false;
        boolean isGameClosed = false;
        boolean isRewardMissing = false;

        LuckyMoneyViewModel viewModel = profileViewModel;

        // 0x1f covers every defined bit. Each inner mask adds 0x8 and 0x10 to one flow bit, so a
        // new view model or a full rebind reloads all three flows, while one flow's change reloads
        // only that flow; for example dirty 0x2 enters only the channel block, since 0x2 & 0x19
        // and 0x2 & 0x1c are both zero.
        if ((dirty & 0x1fL) != 0) {
            if ((dirty & 0x19L) != 0) {
                StateFlow combinedFlow = viewModel != null ? viewModel.getCombinedFlow() : null;
                // Re-registration ties local field 0 to the current flow and drops the observer on
                // any previous one, so later emissions reach onFieldChange() with id 0; passing
                // null for a missing view model removes the registration.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, combinedFlow);
                if (combinedFlow != null) {
                    // Throws ClassCastException if the flow holds a non-Boolean value; a null
                    // value leaves viewModelFlow null.
                    viewModelFlow = (Boolean) combinedFlow.getValue();
                }
            }

            // Channel Info
            if ((dirty & 0x1aL) != 0) {
                StateFlow channelInformFlow = viewModel != null ? viewModel.getChannelInformFlowReadOnly() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, channelInformFlow);
                if (channelInformFlow != null) {
                    channelInform = (ChannelInformModel) channelInformFlow.getValue();
                }
                BannerModel images = null;
                if (channelInform != null) {
                    images = channelInform.getImages();
                    channelName = channelInform.getName();
                }
                if (images != null) {
                    thumbnailUrl = images.getThumb();
                }
            }

            // Reward Model
            if ((dirty & 0x1cL) != 0) {
                StateFlow rewardModelFlow = viewModel != null ? viewModel.getRewardModelFlowReadOnly() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, rewardModelFlow);
                if (rewardModelFlow != null) {
                    rewardModel = (SocketLuckyMoneyMessageModel) rewardModelFlow.getValue();
                }
                if (rewardModel != null) {
                    isShowGoodLuckLater = rewardModel.isShowGoodLuckLater();
                    currency = rewardModel.getCurrency();
                    rewardExistForIcon = rewardModel.isRewardExist();
                    gameModel = rewardModel.getGameModel();
                    rewardExist = rewardModel.isRewardExist();
                    rewardString = rewardModel.getRewardString();
                }

                // Reward Icon Drawable
                if ((dirty & 0x1cL) != 0) {
                    dirty |= rewardExistForIcon ? 0x40L : 0x20L;
                }
                // Built inside the reward block only, so the drawable is rebuilt when the reward
                // flow, the view model or a full rebind is dirty; rewardExistForIcon false,
                // including the case of a null reward model, picks the other of the two resources.
                drawableRewardIcon = DrawableUtils.getDrawable(ivRewardIcon.getContext(),
                        rewardExistForIcon ? 2131231586 : 2131231585);
                isRewardMissing = !rewardExist;

                // Game Status
                isGameOpened = gameModel != null && gameModel.isOpen();
                // A null game model counts as not open, so isGameClosed is true whenever there is
                // no reward model or no game.
                isGameClosed = !isGameOpened;
            }
        }

        // This block and the two below use the same masks that gated their inputs, so views are
        // written only in passes where those inputs were just computed, never with defaults left
        // over from skipped groups.
        if ((dirty & 0x1cL) != 0) {
            ViewHelpers.setVisibleIfTrue(this.container, isGameClosed);
            ViewHelpers.setVisibleIfTrue(this.avatarImage, isGameOpened);
            ViewHelpers.setVisibleIfTrue(this.btnImage, isGameClosed);
            ivRewardIcon.setBackground(drawableRewardIcon);
            ViewHelpers.setVisibleIfFalse(ivRewardIcon, isGameClosed);
            ViewHelpers.setVisibleIfTrue(this.nameText, isGameOpened);
            TextViewBindingAdapter.setText(this.name, currency);
            // isRewardMissing drives both the currency text and the reward value text, while
            // statusText follows isShowGoodLuckLater alone.
            ViewHelpers.setVisibleIfFalse(this.name, isRewardMissing);
            ViewHelpers.setVisibleIfTrue(this.statusText, isShowGoodLuckLater);
            TextViewBindingAdapter.setText(this.valueText, rewardString);
            ViewHelpers.setVisibleIfFalse(this.valueText, isRewardMissing);
        }

        if ((dirty & 0x19L) != 0) {
            // viewModelFlow is null here when the view model, its flow or the flow's value is
            // null.
            ViewHelpers.setVisibleIfTrue(this.infoLayout, viewModelFlow);
        }

        if ((dirty & 0x1aL) != 0) {
            ImageBinder.loadImage(ivThumbnail, thumbnailUrl);
            TextViewBindingAdapter.setText(this.titleSecondary, channelName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings(), so a full rebind refreshes all
            // three view groups.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Local ids 0, 1 and 2 match the registrations made in executeBindings(); fieldId 0 means that
     * flow emitted and sets its bit, and returning true reports that the change needs a rebind.
     * Any other combination returns false.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                StateFlow combinedFlow = (StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                StateFlow channelInformFlow = (StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                StateFlow rewardModelFlow = (StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Only id 61 is accepted: it stores the view model, sets bit 0x8 under the lock, notifies
     * listeners of property 61 and schedules a pass; every other id returns false and leaves the
     * stored view model as it was.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (61 == variableId) {
            profileViewModel = (LuckyMoneyViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(61);
            requestRebind();
            return true;
        }
        return false;
    }
}
