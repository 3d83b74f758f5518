/*
 * Drives a live room screen's bound views from a view model whose balance, streamer list and
 * publisher arrive as state flows, and whose balance title and subtitle arrive as lifecycle live
 * data. Each registered source reports changes through onFieldChange(), which routes by slot to a
 * setter that sets one dirty bit. setViewModel() and invalidateAll() set bits that every source
 * mask includes. executeBindings() takes and clears the bits under the lock, re-reads and
 * re-registers only the sources whose masks match, then writes only the views tied to those same
 * masks.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.model.BalanceModel;
import com.drasavio.android.widget.gift.GiftToolBarView;
import com.drasavio.commoncomponents.blanceView.TvsBalanceView;
import com.drasavio.socket.model.PublisherModel;

import java.util.List;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import app.base.BaseViewModel;
import app.cache.mapping.TextBindingAdapters;
import app.callbacks.ViewHelpers;
import app.gift.ItemViewModel;
import app.live.LiveRoomViewModel;
import adapters.ImageBinder;

public final class LiveRoomBinding extends GiftHomeBinding {

    /**
     * Pending-change bits, guarded by this object's lock. Per source, 0x1 is the balance, 0x2 the
     * title, 0x4 the streamer list, 0x8 the publisher and 0x10 the subtitle. The field starts at 0
     * and the constructor never calls invalidateAll(), so nothing is pending until a setter, a
     * source or invalidateAll() sets a bit.
     */
    public long dirtyFlags;


    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131365173, 6);
        viewIdMap.put(2131364219, 7);
        viewIdMap.put(2131365099, 8);
        viewIdMap.put(2131362579, 9);
        viewIdMap.put(2131363711, 10);
        viewIdMap.put(2131363710, 11);
        viewIdMap.put(2131365004, 12);
        viewIdMap.put(2131366278, 13);
        viewIdMap.put(2131363998, 14);
        viewIdMap.put(2131362557, 15);
        viewIdMap.put(2131364625, 16);
        viewIdMap.put(R.id.tv_close, 17);
        viewIdMap.put(R.id.recipient_bar, 18);
        viewIdMap.put(R.id.recipient_arrow, 19);
        viewIdMap.put(R.id.recipient_panel, 20);
        viewIdMap.put(R.id.recipient_divider, 21);
        viewIdMap.put(R.id.pk_bar, 22);
        viewIdMap.put(R.id.all_pk_button, 23);
        viewIdMap.put(R.id.single_pk_button, 24);
        viewIdMap.put(R.id.rv_coins, 25);
        viewIdMap.put(R.id.btn_pack, 26);
        viewIdMap.put(R.id.btn_gift, 27);
    }

    /**
     * Passes every view straight to the parent and sets no dirty bit, so hasPendingBindings()
     * stays false until setViewModel() or invalidateAll() runs.
     */
    public LiveRoomBinding(final Object _bindingComponent, final View root, final ConstraintLayout coordinator, final ConstraintLayout mClVotingContain, final CoordinatorLayout mLMainContains, final ShapeableImageView btnContact, final AppCompatImageView btnSearch, final ShapeableImageView imgListener, final AppCompatTextView txtPublisherName, final AppCompatTextView txtViewers, final ConstraintLayout bottomSheetRole, final RecyclerView koRvMessages, final View line, final TabLayout tabLayout, final GiftToolBarView giftToolBar, final MaterialTextView txtNumberCoin, final TvsBalanceView btnCoinBuy, final ViewPager2 tevieLiveMessages, final AppCompatTextView tvClose, final ConstraintLayout recipientBar, final AppCompatImageView recipientArrow, final ConstraintLayout recipientPanel, final View recipientDivider, final ConstraintLayout pkBar, final AppCompatImageView allPkButton, final AppCompatImageView singlePkButton, final RecyclerView rvCoins, final AppCompatImageView btnPack, final AppCompatTextView btnGift) {
        super(_bindingComponent, root, coordinator, mClVotingContain, mLMainContains, btnContact, btnSearch, imgListener, txtPublisherName, txtViewers, bottomSheetRole, koRvMessages, line, tabLayout, giftToolBar, txtNumberCoin, btnCoinBuy, tevieLiveMessages, tvClose, recipientBar, recipientArrow, recipientPanel, recipientDivider, pkBar, allPkButton, singlePkButton, rvCoins, btnPack, btnGift);
    }

    /**
     * Stores the model before taking the lock, then sets 0x20. Every source mask in
     * executeBindings() includes 0x20, so the next pass re-reads and re-registers all five sources
     * of the new model, passing null for each slot when value is null.
     */
    @Override
    public final void setViewModel(final LiveRoomViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        // Notifies listeners of variable 35, the id setVariable() routes to this setter.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        // Copies and zeroes the bits in one locked step, so a bit that a source sets while this
        // pass runs stays set for the next pass instead of being lost.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final LiveRoomViewModel viewModel = this.viewModel;
        // 0x1 to 0x10 mark the observed sources, 0x20 a new view model, 0x80 a full rebind
        final long dirtyFlagsAny = (dirtyFlags & 0xBFL);
        // These are the defaults for values not read this pass. Each value is written to a view
        // only under the same mask that computes it, so a default reaches a view only when its
        // source or the model is null.
        String balanceText = null;
        boolean hasMultipleStreamers = false;
        String publisherName = null;
        String balanceSubtitle = null;
        String publisherAvatar = null;
        String balanceTitle = null;
        Boolean publisherIsHost = null;
        if((dirtyFlagsAny != 0)) {
            // Example: the balance flow emits and setBalance() sets 0x1, so dirtyFlags is 0x1.
            // Then 0x1 & 0xA1 is nonzero and this block runs, while 0xA2, 0xA4, 0xA8 and 0xB0 each
            // give 0, so no other source is read.
            if ((dirtyFlags & 0xA1L) != 0) {
                final StateFlow viewModelBalance = (viewModel != null) ? viewModel.getBalance() : null;
                // Re-registers slot 0 each time this block runs, so a replaced model's flow is the
                // one tracked; its emissions come back to onFieldChange() as id 0.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelBalance);

                final BalanceModel balance = (viewModelBalance != null) ? (BalanceModel) viewModelBalance.getValue() : null;
                // A null model, flow or value leaves balanceText null, and that null is still
                // handed to setBalanceValue() below.
                if (balance != null) {
                    balanceText = balance.formatMoney();
                }
            }
            if ((dirtyFlags & 0xA2L) != 0) {
                final androidx.lifecycle.LiveData viewModelBalanceTitle = (viewModel != null) ? viewModel.balanceTitle : null;
                // Title and subtitle use updateLiveDataRegistration() instead of updateStateFlowRegistration, yet they report back through onFieldChange() in
                // slots 1 and 4 the same way.
                updateLiveDataRegistration(1, viewModelBalanceTitle);
                if (viewModelBalanceTitle != null) {
                    balanceTitle = (String) viewModelBalanceTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xA4L) != 0) {
                final StateFlow viewModelStreamerList = (viewModel != null) ? viewModel.getPublishersFlow() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelStreamerList);

                final List streamers = (viewModelStreamerList != null) ? (List) viewModelStreamerList.getValue() : null;

                // Example: a null list gives a count of 0 and a one-item list a count of 1, so
                // both yield false; two or more streamers yield true. The result is passed to
                // setVisibleIfTrue() for backButton.
                int streamerCount = 0;
                if (streamers != null) {
                    streamerCount = streamers.size();
                }
                hasMultipleStreamers = streamerCount >= 2;
            }
            if ((dirtyFlags & 0xA8L) != 0) {
                final StateFlow viewModelPublisher = (viewModel != null) ? viewModel.getPublisher() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelPublisher);

                final PublisherModel publisher = (viewModelPublisher != null) ? (PublisherModel) viewModelPublisher.getValue() : null;
                // When the publisher is missing, the name, avatar and host flag all stay null, and
                // those nulls are applied to the three views below.
                if (publisher != null) {
                    publisherName = publisher.getName();
                    publisherAvatar = publisher.getAvatar();
                    publisherIsHost = publisher.isHost();
                }
            }
            if ((dirtyFlags & 0xB0L) != 0) {
                final androidx.lifecycle.LiveData viewModelBalanceSubtitle = (viewModel != null) ? viewModel.balanceSubtitle : null;
                updateLiveDataRegistration(4, viewModelBalanceSubtitle);
                if (viewModelBalanceSubtitle != null) {
                    balanceSubtitle = (String) viewModelBalanceSubtitle.getValue();
                }
            }
        }
        // Views are written only after all reads, each behind the same mask that gated its value,
        // so a view whose source did not change keeps its content.
        if((dirtyFlagsAny & 0xA8L) != 0) {
            ViewHelpers.setVisibleIfTrue(this.avatarImage, publisherIsHost);
            ImageBinder.loadImage(this.roomCover, publisherAvatar);
            TextBindingAdapters.bindText(this.countText, publisherName);
        }
        if((dirtyFlagsAny & 0xA4L) != 0) {
            ViewHelpers.setVisibleIfTrue(this.backButton, hasMultipleStreamers);
        }
        if((dirtyFlagsAny & 0xA1L) != 0) {
            TextBindingAdapters.setBalanceValue(this.balanceView, balanceText);
        }
        if((dirtyFlagsAny & 0xA2L) != 0) {
            TextBindingAdapters.setBalanceTitle(this.balanceView, balanceTitle);
        }
        if((dirtyFlagsAny & 0xB0L) != 0) {
            TextBindingAdapters.setBalanceSubtitle(this.balanceView, balanceSubtitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets only 0x80 and replaces any pending bits. Because every mask includes 0x80, the next
     * pass still re-reads all sources and rewrites all views.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Each setter called here marks its bit only when rowIndex is 0 and returns false otherwise;
     * any id outside 0 to 4 also returns false.
     */
    @Override
    protected final boolean onFieldChange(final int variableId, final Object obj, final int rowIndex) {
        {
            // Case numbers must match the slots registered in executeBindings(); slots 1 and 4 are the lifecycle
            // sources.
            switch (variableId) {
                case 0 :
                    return setBalance((StateFlow) obj, rowIndex);
                case 1 :
                    return setBalanceTitle((androidx.lifecycle.LiveData) obj, rowIndex);
                case 2 :
                    return setStreamerList((StateFlow) obj, rowIndex);
                case 3 :
                    return setPublisher((StateFlow) obj, rowIndex);
                case 4 :
                    return setBalanceSubtitle((androidx.lifecycle.LiveData) obj, rowIndex);
            }
        }
        return false;
    }

    /**
     * Id 35 goes through setViewModel(), so setting the model this way also marks 0x20 and
     * notifies listeners. Ids other than 35 and 61 return false.
     */
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        {
            if (35 == variableId) {
                this.setViewModel((LiveRoomViewModel) variable);
            }
            else if (61 == variableId) {
                final ItemViewModel itemViewModel = (ItemViewModel) variable;
            }
            else {
                return false;
            }
            return true;
        }

    }

    /**
     * Called from onFieldChange() with the reported row index as fieldId. The flow argument is not
     * read; only bit 0x1 is set, and executeBindings() fetches the value again itself.
     */
    private boolean setBalance(final StateFlow viewModelBalanceField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Follows the same pattern as setBalance(), for the title in slot 1, setting 0x2.
     */
    private boolean setBalanceTitle(final androidx.lifecycle.LiveData viewModelBalanceTitleLive, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Follows the same pattern as setBalance(), for the streamer list in slot 2, setting 0x4.
     */
    private boolean setStreamerList(final StateFlow viewModelStreamerListField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Follows the same pattern as setBalance(), for the publisher in slot 3, setting 0x8.
     */
    private boolean setPublisher(final StateFlow viewModelPublisherField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Follows the same pattern as setBalance(), for the subtitle in slot 4, setting 0x10.
     */
    private boolean setBalanceSubtitle(final androidx.lifecycle.LiveData viewModelBalanceSubtitleLive, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

}
