/*
 * Shows a lucky money reward panel from two view model state flows: channel info supplies a name
 * and thumbnail, and the reward message drives texts, an icon and the visibility of most views.
 * The dirty mask uses bit 1 for channel info changes, bit 2 for reward changes, bit 4 for a new
 * view model and bit 8 for a full pass. executeBindings() reads and clears those bits,
 * re-registers the flows and writes only the views whose mask matched. The constructor ends with
 * invalidateAll(), so the first pass is scheduled as soon as the binding exists.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import app.base.BaseViewModel;
import app.callbacks.ViewHelpers;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.livestream.reward.LuckyMoneyViewModel;

import adapters.BindingAdapters;
import drawables.DrawableUtils;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.android.R;
import com.drasavio.android.model.BannerModel;
import com.drasavio.android.model.ChannelInformModel;
import com.drasavio.socket.model.GameModel;
import com.drasavio.socket.model.SocketLuckyMoneyMessageModel;

public final class LuckyMoneyBinding extends ProfileInfoBinding {

    public static final SparseIntArray viewIdToIndex;
    /**
     * Read and written only under synchronized (this) in this class; it starts at -1 in the
     * constructor and is then set to 8 by invalidateAll().
     */
    public long mDirtyFlags;
    public final AppCompatTextView nameText2;
    public final ShapeableImageView thumbImage;
    public final AppCompatImageView rewardIcon;
    public final ShapeableImageView thumbImageAlt;

    static {
        // The ids here take slots 14 to 22; slots 0 to 13 are not in this map and are filled by
        // mapBindings() from the layout itself, which is why the array holds 23 entries.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.clOnGiftingLive, 14);
        sparseIntArray.put(R.id.clOnGiftingContainer, 15);
        sparseIntArray.put(R.id.llReward, 16);
        sparseIntArray.put(R.id.txvTvDate, 17);
        sparseIntArray.put(R.id.txvDesc, 18);
        sparseIntArray.put(R.id.txvDesc2, 19);
        sparseIntArray.put(R.id.clOnGiftingTopContainer, 20);
        sparseIntArray.put(R.id.clOnGiftingInfo, 21);
        sparseIntArray.put(R.id.llGood, 22);
    }

    public LuckyMoneyBinding(View view) {
        // mapBindings() collects the layout's views into a 23-slot array before the private
        // constructor picks them out by index.
        this(null, view, mapBindings(null, view, 23, null, viewIdToIndex));
    }

    /**
     * Slot indexes must match the layout; a view of the wrong type at any slot fails the cast
     * here.
     */
    private LuckyMoneyBinding(Object obj, View view, Object[] objArr) {
        super(null, view, (ConstraintLayout) objArr[4], (ConstraintLayout) objArr[1],
              (ShapeableImageView) objArr[13], (ConstraintLayout) objArr[5],
              (AppCompatTextView) objArr[12], (AppCompatTextView) objArr[8],
              (AppCompatTextView) objArr[10], (AppCompatTextView) objArr[19],
              (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[9]);
        // All bits are set so nothing reads as clean before the first executeBindings(); invalidateAll() below then narrows
        // this to the full-rebind bit 8.
        this.mDirtyFlags = -1L;
        // Each mapped view's tag is reset to null once the view is held in a field, and
        // setRootTag() then links the root view to this binding.
        this.container.setTag(null);
        this.content.setTag(null);
        this.avatar.setTag(null);
        this.footer.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) objArr[11];
        this.nameText2 = appCompatTextView;
        appCompatTextView.setTag(null);
        this.thumbImage = (ShapeableImageView) objArr[2];
        this.thumbImage.setTag(null);
        this.rewardIcon = (AppCompatImageView) objArr[6];
        this.rewardIcon.setTag(null);
        this.thumbImageAlt = (ShapeableImageView) objArr[7];
        this.thumbImageAlt.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.countText.setTag(null);
        setRootTag(view);
        // Schedules the first executeBindings(), which registers both flows and fills every bound
        // view.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once so all branches use the same view model for this pass.
        LuckyMoneyViewModel luckyMoneyViewModel = this.viewModel;
        Drawable drawable = null;
        boolean showGoodLuckLater;
        boolean rewardMissing;
        String rewardString;
        String rewardText;
        boolean closed;
        boolean isOpen;
        String thumb;
        String name;
        // 15 covers bits 1, 2, 4 and 8; when none is set every local keeps its default and both
        // write blocks below are skipped too.
        if ((15 & j) != 0) {
            // 13 is 1|4|8, so channel info is re-read on its own change, a new view model or a
            // full pass, but not when only the reward flow emitted.
            if ((j & 13) != 0) {
                StateFlow liveDataHolder = luckyMoneyViewModel != null ? luckyMoneyViewModel.getChannelInformFlowReadOnly() : null;
                // Observed as field 0, so a change reaches onFieldChange() with i == 0 and sets bit 1.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, liveDataHolder);
                ChannelInformModel channelInformModel = liveDataHolder != null ? (ChannelInformModel) liveDataHolder.getValue() : null;
                BannerModel images = channelInformModel != null ? channelInformModel.getImages() : null;
                name = channelInformModel != null ? channelInformModel.getName() : null;
                // A channel with no images still yields its name, with a null thumbnail.
                thumb = images != null ? images.getThumb() : null;
            } else {
                name = null;
                thumb = null;
            }
            // 14 is 2|4|8; every view written in the first block below depends on these locals,
            // and that block uses the same test, so it never writes unset values.
            long rewardFlags = j & 14;
            if (rewardFlags != 0) {
                StateFlow liveDataHolder2 = luckyMoneyViewModel != null ? luckyMoneyViewModel.getRewardModelFlowReadOnly() : null;
                // Observed as field 1, so a change reaches onFieldChange() with i == 1 and sets bit 2.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, liveDataHolder2);
                SocketLuckyMoneyMessageModel socketLuckyMoneyMessageModel = liveDataHolder2 != null ? (SocketLuckyMoneyMessageModel) liveDataHolder2.getValue() : null;
                boolean currencyIsTevi;
                boolean rewardExist;
                GameModel gameModel;
                boolean rewardExist2;
                // A null message leaves every flag false, so below isOpen is false, closed is true
                // and rewardMissing is true, and the texts stay null apart from the string
                // resource chosen by the currency check.
                if (socketLuckyMoneyMessageModel != null) {
                    currencyIsTevi = socketLuckyMoneyMessageModel.currencyIsTevi();
                    showGoodLuckLater = socketLuckyMoneyMessageModel.isShowGoodLuckLater();
                    rewardExist = socketLuckyMoneyMessageModel.isRewardExist();
                    gameModel = socketLuckyMoneyMessageModel.getGameModel();
                    rewardExist2 = socketLuckyMoneyMessageModel.isRewardExist();
                    rewardString = socketLuckyMoneyMessageModel.getRewardString();
                } else {
                    showGoodLuckLater = false;
                    rewardExist = false;
                    rewardExist2 = false;
                    rewardString = null;
                    gameModel = null;
                    currencyIsTevi = false;
                }
                // Bits 16/32 and 64/128 record which branch was taken, but they are set on the
                // local copy only and nothing else in executeBindings() reads them.
                if (rewardFlags != 0) {
                    j = currencyIsTevi ? j | 32 : j | 16;
                }
                if ((j & 14) != 0) {
                    j = rewardExist ? j | 128 : j | 64;
                }
                Resources resources;
                int i;
                // The currency check chooses between two string resources for subtitleText.
                if (currencyIsTevi) {
                    resources = this.subtitleText.getResources();
                    i = 2132018985;
                } else {
                    resources = this.subtitleText.getResources();
                    i = 2132018984;
                }
                rewardText = resources.getString(i);
                // The icon background is one of two drawables, picked by whether a reward exists.
                drawable = rewardExist
                        ? DrawableUtils.getDrawable(this.rewardIcon.getContext(), 2131232148)
                        : DrawableUtils.getDrawable(this.rewardIcon.getContext(), 2131232147);
                rewardMissing = !rewardExist2;
                // With no game model the panel counts as not open.
                isOpen = gameModel != null ? gameModel.isOpen() : false;
                closed = !isOpen;
            } else {
                rewardText = null;
                closed = false;
                rewardMissing = false;
                showGoodLuckLater = false;
                isOpen = false;
                rewardString = null;
            }
        } else {
            rewardText = null;
            rewardString = null;
            name = null;
            thumb = null;
            closed = false;
            rewardMissing = false;
            showGoodLuckLater = false;
            isOpen = false;
        }
        // Runs exactly when the reward block above ran, since the bits OR'd into j lie outside 14;
        // closed and isOpen drive the container, content, avatar, footer and title, and
        // rewardMissing is passed for both subtitleText and countText so they follow the same
        // flag.
        if ((14 & j) != 0) {
            ViewHelpers.setVisibleIfTrue(this.container, closed);
            ViewHelpers.setVisibleIfTrue(this.content, closed);
            ViewHelpers.setVisibleIfTrue(this.avatar, isOpen);
            ViewHelpers.setVisibleIfFalse(this.footer, closed);
            this.rewardIcon.setBackground(drawable);
            ViewHelpers.setVisibleIfTrue(this.titleText, isOpen);
            TextViewBindingAdapter.setText(this.subtitleText, rewardText);
            ViewHelpers.setVisibleIfFalse(this.subtitleText, rewardMissing);
            ViewHelpers.setVisibleIfTrue(this.nameText, showGoodLuckLater);
            TextViewBindingAdapter.setText(this.countText, rewardString);
            ViewHelpers.setVisibleIfFalse(this.countText, rewardMissing);
        }
        if ((j & 13) != 0) {
            // The channel name is written to both nameText2 and timeText, and one thumbnail URL
            // goes to both image views.
            TextViewBindingAdapter.setText(this.nameText2, name);
            BindingAdapters.setImageUrl(this.thumbImage, thumb);
            BindingAdapters.setImageUrl(this.thumbImageAlt, thumb);
            TextViewBindingAdapter.setText(this.timeText, name);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 passes both the 13 and 14 masks, so assigning it replaces any earlier bits
            // without losing work.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Field 0 is the channel info flow and field 1 the reward flow, as registered in
     * executeBindings(); only change id 0 sets a bit and returns true, which lets the data binding
     * framework schedule a rebind.
     */
    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        StateFlow observableField;
        if (i == 0) {
            observableField = (StateFlow) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            }
            return false;
        } else if (i != 1) {
            return false;
        } else {
            observableField = (StateFlow) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Accepts only variable id 61 and returns false for others; a null view model passes the cast
     * and leads executeBindings() to the null-message state and null channel texts.
     */
    @Override
    public final boolean setVariable(int i, Object variable) {
        if (61 != i) {
            return false;
        }
        this.viewModel = (LuckyMoneyViewModel) variable;
        synchronized (this) {
            // Bit 4 passes both masks, so a new view model re-registers both flows and refreshes
            // every bound view.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(61);
        requestRebind();
        return true;
    }
}
