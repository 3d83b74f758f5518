/*
 * Binds a channel panel to a WatchLiveViewModel, filling the name, title, verified tick, avatar,
 * follow button and end-time text from two StateFlows. setVariable() stores the view model and
 * marks it dirty. onFieldChange() marks bit 0 or bit 1 when one of the flows emits, and
 * invalidateAll() sets bit 3. executeBindings() copies and clears the flags, then reads and
 * re-registers only the flows whose masks match. It writes only the views those masks cover, and
 * last runs the included avatarBlur binding. That included binding takes part in every pending
 * check, invalidation and lifecycle owner change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.drasavio.android.model.BannerModel;
import com.drasavio.android.model.ChannelInformModel;
import com.drasavio.android.model.EventModel;
import com.drasavio.android.model.VerifiedTickBadge;
import com.drasavio.commoncomponents.NavigationBarPadding;
import com.drasavio.commoncomponents.StatusBarPadding;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonCircle;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.image.TeviStatusAvatarView;

import app.base.BaseViewModel;
import app.callbacks.ViewHelpers;
import app.channel.WatchLiveViewModel;
import kotlinx.coroutines.flow.StateFlow;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ChannelInfoBinding extends ChannelItemBinding4
{
    /**
     * Sized to 13, the same slot count that mapBindings receives, to carry the include details for
     * the root.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(13);
    public static final SparseIntArray viewsWithIds;
    public final ImageUrlBinding avatarBlur;
    public long dirtyFlags;

    static
    {
        final String[] includeNames = {"include_channel_avatar_blur"};
        // The include named include_channel_avatar_blur sits under the view at index 0, and its
        // binding lands in slot 6, which the constructor reads as avatarBlur.
        includedLayouts.setIncludes(0, includeNames, new int[]{6}, new int[]{2131559044});
        // Ids here fill slots 7 to 12; slots 1 to 5 have no entry in this table.
        final SparseIntArray ids = viewsWithIds = new SparseIntArray();
        ids.put(2131365061, 7);
        ids.put(2131366180, 8);
        ids.put(2131366047, 9);
        ids.put(2131362133, 10);
        ids.put(2131363499, 11);
        ids.put(2131364451, 12);
    }

    public ChannelInfoBinding(final View view)
    {
        this(view, mapBindings(null, view, 13, ChannelInfoBinding.includedLayouts, ChannelInfoBinding.viewsWithIds));
    }

    private ChannelInfoBinding(final View view, Object[] bindings) {
        // checked casts only, the base class does not keep these views
        super(null, view, (TeviButton)bindings[10], (TeviButtonSolidMain)bindings[4], (AppCompatTextView)bindings[3], (ChannelNameCommonView)bindings[2],
                (TeviStatusAvatarView)bindings[1], (TeviButtonCircle)bindings[11], (AppCompatTextView)bindings[5],
                (TeviButton)bindings[8]);
        final NavigationBarPadding navigationBarPadding = (NavigationBarPadding)bindings[12];
        final StatusBarPadding statusBarPadding = (StatusBarPadding)bindings[7];
        final AppCompatTextView selectionText = (AppCompatTextView)bindings[9];
        // All bits stay set until the first run of executeBindings(), so that run fills every view.
        this.dirtyFlags = -1L;
        // Tags are cleared on the root and on the five views that executeBindings() writes.
        this.solidButton.setTag(null);
        this.titleText.setTag(null);
        this.channelName.setTag(null);
        this.avatar.setTag(null);
        final ImageUrlBinding blurBinding = (ImageUrlBinding)bindings[6];
        if ((this.avatarBlur = blurBinding) != null)
        {
            // Attaches the blur binding to this one as a contained binding.
            setContainedBinding(blurBinding);
        }
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.subtitleText.setTag(null);
        this.setRootTag(view);
        // The flags become 8 and avatarBlur is invalidated as well, so the first run of
        // executeBindings() takes both the channel and the event branch.
        this.invalidateAll();
    }

    @Override
    protected final void executeBindings()
    {
        long dirtyFlags;
        synchronized (this)
        {
            // The flags are copied and cleared under the lock, so onFieldChange() or setVariable() calls made during the
            // work below set flags for the next run.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // bit 0: channel info, bit 1: event, bit 2: view model, bit 3: full rebind
        final WatchLiveViewModel viewModel = this.viewModel;
        // These defaults are used when the view model, a flow or its value is null.
        boolean notFollowed = false;
        String name = null;
        String endTime = null;
        String verifyTick = null;
        String thumb = null;
        // With all flags clear, both flows are left unread and neither view-writing block below
        // runs.
        if ((dirtyFlags & 0xfL) != 0L)
        {
            // The mask 0xd covers bits 0, 2 and 3, so the channel state is read again when it
            // emits, when the view model is replaced or on a full rebind.
            if ((dirtyFlags & 0xdL) != 0L)
            {
                // PublishInformCoroutine puts the channel inform in pendingState and the event in errorState.
                final StateFlow channelInformState = viewModel != null ? viewModel.pendingFlow : null;
                // Passes slot 0 together with the current channel state. That slot matches
                // localFieldId 0 in onFieldChange().
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, channelInformState);
                // The flow's value is cast to ChannelInformModel, so a value of any other type
                // throws ClassCastException.
                final ChannelInformModel channelInform = channelInformState != null ? (ChannelInformModel)channelInformState.getValue() : null;
                BannerModel images = null;
                boolean followed = false;
                VerifiedTickBadge verifiedTickBadge = null;
                if (channelInform != null)
                {
                    images = channelInform.getImages();
                    name = channelInform.getName();
                    followed = channelInform.isFollowed();
                    verifiedTickBadge = channelInform.getVerifiedTickBadge();
                }
                thumb = images != null ? images.getThumb() : null;
                // Example: with no view model, channelInform stays null and followed stays false,
                // so notFollowed is true. solidButton is then shown, and name, verifyTick and
                // thumb are written as null.
                notFollowed = !followed;
                verifyTick = verifiedTickBadge != null ? verifiedTickBadge.getImage() : null;
            }
            // The mask 0xe covers bits 1, 2 and 3, so a channel-only change (flags 1) skips this
            // read.
            if ((dirtyFlags & 0xeL) != 0L)
            {
                final StateFlow eventState = viewModel != null ? viewModel.errorFlow : null;
                // Passes slot 1, which matches localFieldId 1 in onFieldChange().
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, eventState);
                final EventModel event = eventState != null ? (EventModel)eventState.getValue() : null;
                if (event != null)
                {
                    endTime = event.getEndTime();
                }
            }
        }
        // This uses the same mask as the channel read, so the views below get fresh values and are
        // never written from defaults left by a skipped read.
        if ((dirtyFlags & 0xdL) != 0L)
        {
            ViewHelpers.setVisible(this.solidButton, notFollowed);
            TextViewBindingAdapter.setText(this.titleText, name);
            this.channelName.setTitle(name);
            this.channelName.setVerifyTick(verifyTick);
            this.avatar.setAvatar(thumb);
            // The same thumb URL feeds both the avatar and the blurred background.
            this.avatarBlur.setImageUrl(thumb);
        }
        if ((dirtyFlags & 0xeL) != 0L)
        {
            TextViewBindingAdapter.setText(this.subtitleText, endTime);
        }
        // Runs the included binding on each call, even when this binding's own flags were zero.
        executeBindingsOn(this.avatarBlur);
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.dirtyFlags != 0L)
            {
                return true;
            }
        }
        // Reports pending work when the included blur binding has any, even with this binding's
        // flags clear.
        return this.avatarBlur.hasPendingBindings();
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // The value 8 sets only bit 3, which both 0xd and 0xe contain.
            this.dirtyFlags = 8L;
        }
        // The included binding is marked dirty first, so both are pending before requestRebind() runs.
        this.avatarBlur.invalidateAll(); this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)
    {
        // localFieldId 0 is the channel flow and 1 is the event flow, matching the slots used in
        // executeBindings(); any other id returns false.
        if (localFieldId != 0)
        {
            if (localFieldId != 1)
            {
                return false;
            }
            final StateFlow eventState = (StateFlow)object;
            // Example: the event flow emits, so the flags become 2. Next run, 2 & 0xd is 0 and the
            // channel views are untouched, while 2 & 0xe is 2 and only subtitleText is rewritten.
            if (fieldId == 0)
            {
                synchronized (this)
                {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
        final StateFlow channelInformState = (StateFlow)object;
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded, so the included binding uses the same lifecycle owner as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        this.avatarBlur.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable)
    {
        // Only variable id 61 is accepted; any other id returns false and leaves the flags
        // unchanged.
        if (61 == variableId)
        {
            this.viewModel = (WatchLiveViewModel)variable;
            synchronized (this)
            {
                // Bit 2 (value 4) is in both 0xd and 0xe, so a new view model makes the next run
                // re-register and read both flows.
                this.dirtyFlags |= 0x4L;
            }
            this.notifyPropertyChanged(61);
            this.requestRebind();
            return true;
        }
        return false;
    }
}
