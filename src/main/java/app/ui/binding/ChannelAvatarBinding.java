/*
 * Binds a channel header layout to a WatchLiveViewModel set as variable 61 and reads two
 * StateFlows from it. errorFlow supplies an EventModel whose end time fills one caption, and
 * pendingFlow supplies a ChannelInformModel whose name, thumbnail and followed state drive the
 * other caption, both avatar views and the secondary button. Changes arrive through
 * onFieldChange() or setVariable() as bits in mDirtyFlags, and requestRebind() schedules
 * executeBindings(), which snapshots the bits and updates only the views tied to them. An included
 * blur layout is a child binding that is invalidated, given the lifecycle owner and executed along
 * with this one. The primary button gets mCallback, whose IndexCallback is this binding's
 * onItemSelected().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.drasavio.android.model.BannerModel;
import com.drasavio.android.model.ChannelInformModel;
import com.drasavio.android.model.EventModel;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonCircle;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.image.TeviStatusAvatarView;

import app.base.BaseViewModel;
import app.channel.WatchLiveViewModel;
import app.ui.callbacks.IndexCallback;
import app.ui.callbacks.IndexClickListener;
import files.FileUriHelper;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import app.cache.mapping.TextBindingAdapters;
import app.callbacks.ViewHelpers;

public final class ChannelAvatarBinding extends ActionCardBinding2 implements IndexCallback {

    /**
     * Describes one include inside the root at index 0: slot 6 holds the binding for
     * include_channel_avatar_blur. The size 12 matches the slot count passed to mapBindings().
     */
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        String[] includeLayoutProps = {"include_channel_avatar_blur"};
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(0, includeLayoutProps,
            new int[] { 6 },
            new int[] { 2131559044 });
        // Views found by id fill slots 7 to 11 of the 12-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365061, 7);
        sViewsWithIds.put(2131366180, 8);
        sViewsWithIds.put(2131366047, 9);
        sViewsWithIds.put(2131363499, 10);
        sViewsWithIds.put(2131364451, 11);
    }

    // bit 0: presenter.errorFlow, bit 1: presenter.pendingFlow, bit 2: presenter, bit 3: full rebind
    public long mDirtyFlags;
    /**
     * Child binding from slot 6; its pending state is folded into this binding's invalidateAll(),
     * hasPendingBindings(), setLifecycleOwner() and executeBindings().
     */
    public final ImageUrlBinding includeAvatarBlur;
    public final IndexClickListener mCallback;


    public ChannelAvatarBinding(View root) {
        // mapBindings() walks the inflated views once and returns them by slot, using sIncludes to
        // create the child binding and sViewsWithIds for the id lookups.
        this(root, mapBindings(null, root, 12, sIncludes, sViewsWithIds));
    }

    private ChannelAvatarBinding(View root, Object[] bindings) {
        super(null, root, (TeviButton) bindings[5], (TeviButtonSolidMain) bindings[3],
                (AppCompatTextView) bindings[2], (TeviStatusAvatarView) bindings[1],
                (TeviButtonCircle) bindings[10], (AppCompatTextView) bindings[4], (TeviButton) bindings[8]);

        // invalidateAll() at the end of this constructor replaces this with bit 3 alone.
        mDirtyFlags = -1L;

        // Clears the tags that mapBindings() used to find these views.
        primaryActionBtn.setTag(null);
        secondaryActionBtn.setTag(null);
        primaryActionCaption.setTag(null);
        avatar.setTag(null);
        includeAvatarBlur = (ImageUrlBinding) bindings[6];
        if (includeAvatarBlur != null) {
            setContainedBinding(includeAvatarBlur);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        secondaryActionCaption.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new IndexClickListener(this, 1);
        invalidateAll();
    }


    @Override
    public final void onItemSelected(int sourceIndex) {

        boolean callbackArg_0 = true;
        BaseViewModel presenter = this.mPresenter;

        // Does nothing while no presenter is set; otherwise it passes
        // FileUriHelper.getDefaultRequest() and true to runRequest().
        if (presenter != null) {
            presenter.runRequest(FileUriHelper.getDefaultRequest(), callbackArg_0);
        }
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are read and cleared under the lock, so a change that arrives while views are
        // being updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        WatchLiveViewModel presenter = this.mPresenter;
        boolean livedataIsFollowedJavaLangBooleanFalse = false;
        String livedataName = null;
        String eventErrorFlowEndTime;
        String livedataImagesGetValueThumb;

        // 0xf covers all four bits; with none set, every value stays null or false and only the
        // included binding is executed.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is bits 0, 2 and 3. Example: pendingFlow alone emits, so dirtyFlags is 2 and 2 &
            // 0xd is 0. errorFlow is then neither re-registered nor read, and
            // secondaryActionCaption is left as it was.
            if ((dirtyFlags & 0xdL) != 0) {
                StateFlow eventErrorFlowLivedata = (presenter != null) ? presenter.errorFlow : null;
                // Registers errorFlow under local id 0 so that its changes reach onFieldChange() and set bit
                // 0.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, eventErrorFlowLivedata);
                EventModel eventErrorFlowGetValue = (eventErrorFlowLivedata != null) ? (EventModel) eventErrorFlowLivedata.getValue() : null;
                // A null presenter, flow value or model each give a null end time, which bindText
                // receives as is.
                eventErrorFlowEndTime = (eventErrorFlowGetValue != null) ? eventErrorFlowGetValue.getEndTime() : null;
            } else {
                eventErrorFlowEndTime = null;
            }
            // 0xe is bits 1, 2 and 3; registering under local id 1 ties pendingFlow emissions to
            // bit 1 in onFieldChange().
            if ((dirtyFlags & 0xeL) != 0) {
                StateFlow livedata = (presenter != null) ? presenter.pendingFlow : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, livedata);
                ChannelInformModel livedataGetValue = (livedata != null) ? (ChannelInformModel) livedata.getValue() : null;
                BannerModel livedataImages;
                boolean livedataIsFollowed;
                if (livedataGetValue != null) {
                    livedataImages = livedataGetValue.getImages();
                    livedataName = livedataGetValue.getName();
                    livedataIsFollowed = livedataGetValue.isFollowed();
                } else {
                    // With no channel model the followed state counts as false, so the negated
                    // flag below becomes true.
                    livedataIsFollowed = false;
                    livedataImages = null;
                }
                livedataImagesGetValueThumb = (livedataImages != null) ? livedataImages.getThumb() : null;
                // Negated, so the secondary button is asked to show when the channel is not
                // followed. Example: isFollowed() true gives false.
                livedataIsFollowedJavaLangBooleanFalse = !livedataIsFollowed;
            } else {
                livedataImagesGetValueThumb = null;
            }
        } else {
            livedataImagesGetValueThumb = null;
            eventErrorFlowEndTime = null;
        }
        // Only a full rebind attaches the listener; presenter or flow changes leave it in place.
        if ((dirtyFlags & 0x8L) != 0) {
            this.primaryActionBtn.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewHelpers.setVisibleIfTrue(this.secondaryActionBtn, livedataIsFollowedJavaLangBooleanFalse);
            TextBindingAdapters.bindText(this.primaryActionCaption, livedataName);
            this.avatar.setAvatar(livedataImagesGetValueThumb);
            // The same thumbnail URL feeds both the avatar and the included blur binding.
            this.includeAvatarBlur.setImageUrl(livedataImagesGetValueThumb);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextBindingAdapters.bindText(this.secondaryActionCaption, eventErrorFlowEndTime);
        }
        // This runs on every pass, even when none of this binding's own bits are set, so the
        // child's pending changes are flushed here.
        executeBindingsOn(this.includeAvatarBlur);
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since executeBindings() is what
        // flushes it.
        if (includeAvatarBlur.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        // The child is invalidated first, so the single rebind requested next covers both
        // bindings.
        includeAvatarBlur.invalidateAll();
        requestRebind();
    }


    @Override
    protected final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        boolean handled = false;
        // Local id 0 is errorFlow and 1 is pendingFlow, matching the ids given to
        // updateStateFlowRegistration(); any other id is unhandled.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            StateFlow pendingFlow = (StateFlow) variable;
            // Only fieldId 0, the whole-value change a flow reports, marks bit 1; other field ids
            // return false.
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    handled = true;
                }
            }
            return handled;
        }
        StateFlow errorFlow = (StateFlow) variable;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                handled = true;
            }
        }
        return handled;
    }


    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its flow registrations follow the same lifecycle.
        includeAvatarBlur.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Any other id returns false and leaves the presenter unchanged; a value that is not a
        // WatchLiveViewModel throws ClassCastException in the cast.
        if (61 == variableId) {
            this.mPresenter = (WatchLiveViewModel) variable;
            synchronized (this) {
                // Bit 2 is in both 0xd and 0xe, so the next pass re-registers and re-reads both
                // flows from the new presenter.
                mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(61);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
