/*
 * Binds views to a LiveRoomViewModel through three StateFlows. The event flow drives the thumbnail
 * image, the getLiveFlow() flow the visibility of rootLayout, and the getMuteFlow() flow the
 * visibility of micIcon. Each flow is registered in its own listener slot, and onFieldChange()
 * turns a change there into a dirty bit that the next requestRebind() pass consumes.
 * executeBindings() takes and clears the flags under the lock, then touches only the views whose
 * mask matches. Bit 0x10 from invalidateAll() also applies fixed dimensions and selects titleText,
 * and bit 0x8 comes from setVariable().
 */
package app.ui.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import app.callbacks.ViewHelpers;
import app.live.LiveRoomViewModel;
import com.drasavio.android.R;
import com.drasavio.android.model.BannerModel;
import com.drasavio.android.model.ChannelInformModel;
import com.drasavio.android.model.EventModel;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.meeting.revise.NewSeatContainerView;
import adapters.ImageBinder;
import resources.ResourceResolver;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class EventDetailBinding2 extends ReviseSeatBinding {

    /**
     * Keys are view ids and values are slots 7 to 17 of the eighteen-slot array filled by
     * mapBindings(); slots 0 to 6 are not in this map.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.included_selected_seats, 7);
        viewIdMap.put(2131362548, 8);
        viewIdMap.put(2131363230, 9);
        viewIdMap.put(2131363996, 10);
        viewIdMap.put(2131363702, 11);
        viewIdMap.put(2131364438, 12);
        viewIdMap.put(R.id.liveImageView, 13);
        viewIdMap.put(R.id.chatFragment, 14);
        viewIdMap.put(R.id.llJoin, 15);
        viewIdMap.put(R.id.group_live_room, 16);
        viewIdMap.put(R.id.menuTitle, 17);
    }

    public final ConstraintLayout rootLayout;
    public final ShapeableImageView thumbImage;
    public long mDirtyFlags;

    public EventDetailBinding2(final View rootView) {
        this(rootView, mapBindings(null, rootView, 18, null, viewIdMap));
    }

    private EventDetailBinding2(final View rootView, final Object[] objArgs) {
        // The 3 passed after rootView equals the number of listener slots, 0 to 2, that
        // executeBindings() registers flows in.
        super(null, rootView, 3, null, null, null, null, null, null, null, null, (ConstraintLayout) objArgs[8], null, null,
                (ConstraintLayout) objArgs[0], null, null, null, null, (FrameLayout) objArgs[9], null, null, (AppCompatImageView) objArgs[1],
                (ShapeableImageView) objArgs[6], (AppCompatImageView) objArgs[11], (View) objArgs[16], null, (LinearLayout) objArgs[5], null, null,
                null, (NewSeatContainerView) objArgs[7], null, (RecyclerView) objArgs[17], null,
                (AppCompatTextView) objArgs[4], null, null, null, null);
        final ConstraintLayout mboundView8 = (ConstraintLayout) objArgs[10];
        final LinearLayout linearLayout = (LinearLayout) objArgs[13];
        final LottieAnimationView lottieAnimationView = (LottieAnimationView) objArgs[14];
        final FragmentContainerView fragmentContainerView = (FragmentContainerView) objArgs[12];
        final TeviButton teviButton = (TeviButton) objArgs[15];
        // -1 marks every bit dirty until invalidateAll() narrows it to 0x10.
        this.mDirtyFlags = -1L;
        this.controlPanel.setTag((Object) null);
        this.micIcon.setTag((Object) null);
        this.avatar.setTag((Object) null);
        this.seatRowOne.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) objArgs[2];
        this.rootLayout.setTag((Object) null);
        this.thumbImage = (ShapeableImageView) objArgs[3];
        this.thumbImage.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.setRootTag(rootView);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int id, final Object obj) {
        if (61 == id) {
            // Only variable 61 is accepted. Setting the model sets bit 0x8, which makes executeBindings()
            // register the model's three LiveData holders again.
            this.viewModel = (LiveRoomViewModel) obj;
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            this.notifyPropertyChanged(61);
            this.requestRebind();
            return true;
        }
        // Any other ID returns false and leaves the flags untouched.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 lies inside all three masks 0x19, 0x1A and 0x1C as well as its own block,
            // so a full invalidate re-reads every flow and reapplies the fixed dimensions.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int index, final Object o, final int sourceId) {
        // Listener slots follow the registrations in executeBindings(): 0 is eventData, 1 liveFlagData and 2
        // statusFlagData.
        switch (index) {
            case 2: {
                final StateFlow flagIsPlaying = (StateFlow) o;
                // A change reported with field id 0 sets bit 0x4, which only the 0x1C mask tests,
                // so just micIcon is updated; any other field id returns false and requests
                // nothing.
                if (sourceId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                final StateFlow flagIsLive = (StateFlow) o;
                // Bit 0x2 falls only in the 0x1A mask, so only rootLayout's visibility is
                // refreshed.
                if (sourceId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 0: {
                final StateFlow flagIsPlay = (StateFlow) o;
                // Bit 0x1 falls only in the 0x19 mask, so only the thumbnail is reloaded.
                if (sourceId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    protected void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            // Copies and zeroes the flags inside one lock, so a bit set by another thread during
            // the bind stays set for the next pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // May be null; each flow then resolves to null, and the matching views are given a null
        // value.
        final LiveRoomViewModel model = this.viewModel;
        String url;
        Boolean value;
        Boolean value4;
        // 0x1F covers bits 0x1 to 0x10, so this outer test is true whenever any flag is set; with
        // zero flags the three values stay null and no later block runs.
        if ((mDirtyFlags & 0x1FL) != 0x0L) {
            StateFlow eventData;
            if ((mDirtyFlags & 0x19L) != 0x0L) {
                if (model != null) {
                    eventData = model.eventState;
                } else {
                    eventData = null;
                }
                // Registering slot 0 with the current flow means a later emission reaches
                // onFieldChange() case 0 and sets bit 0x1.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, eventData);
                EventModel value2;
                // Walks from the event to its channel, images and thumb; a null at any step gives
                // a null url, which loadImage() still receives below.
                if (eventData != null) {
                    value2 = (EventModel) eventData.getValue();
                } else {
                    value2 = null;
                }
                ChannelInformModel channelInformModel;
                if (value2 != null) {
                    channelInformModel = value2.getChannel();
                } else {
                    channelInformModel = null;
                }
                BannerModel bannerModel;
                if (channelInformModel != null) {
                    bannerModel = channelInformModel.getImages();
                } else {
                    bannerModel = null;
                }
                if (bannerModel != null) {
                    url = bannerModel.getThumb();
                } else {
                    url = null;
                }
            } else {
                url = null;
            }
            if ((mDirtyFlags & 0x1AL) != 0x0L) {
                if (model != null) {
                    eventData = model.getLiveFlow(); // this version's live flag of the event
                } else {
                    eventData = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, eventData);
                if (eventData != null) {
                    value = (Boolean) eventData.getValue();
                } else {
                    value = null;
                }
            } else {
                value = null;
            }
            if ((mDirtyFlags & 0x1CL) != 0x0L) {
                if (model != null) {
                    eventData = model.getMuteFlow(); // guess: the mic icon follows the mute flag
                } else {
                    eventData = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, eventData);
                if (eventData != null) {
                    value4 = (Boolean) eventData.getValue();
                } else {
                    value4 = null;
                }
            } else {
                value4 = null;
            }
        } else {
            url = null;
            value4 = null;
            value = null;
        }
        if ((mDirtyFlags & 0x1CL) != 0x0L) {
            ViewHelpers.setVisibleIfTrue(this.micIcon, value4);
        }
        // Runs only when invalidateAll() set 0x10, so flags of 0x8 from setVariable() or 0x1 to
        // 0x4 from a flow change skip these fixed radius settings.
        if ((mDirtyFlags & 0x10L) != 0x0L) {
            final Float l = ResourceResolver.getImageDimension(this.avatar, R.dimen.round_radius2);
            ImageBinder.applyDimension(this.avatar, l, null, null, null, null);
            final Float i = ResourceResolver.getLayoutDimension(this.seatRowOne, R.dimen.round_radius2);
            ImageBinder.applyDimension(this.seatRowOne, i, null, null, null, null);
            this.titleText.setSelected(true);
            final Resources resources = this.titleText.getResources();
            final float dimension = resources.getDimension(R.dimen.round_radius);
            ImageBinder.applyDimension(this.titleText, dimension, null, null, null, null);
        }
        // Example: a live flow emission leaves flags of 0x2; 0x2 & 0x1A is nonzero while 0x2 &
        // 0x1C and 0x2 & 0x19 are zero, so only rootLayout's visibility changes in that pass.
        if ((mDirtyFlags & 0x1AL) != 0x0L) {
            ViewHelpers.setVisibleIfTrue(this.rootLayout, value);
        }
        if ((mDirtyFlags & 0x19L) != 0x0L) {
            // After setVariable(61, model) the flags are 0x8, which matches 0x19, 0x1A and 0x1C
            // but not 0x10, so the image and both visibilities update while the dimensions are
            // left alone.
            ImageBinder.loadImage(this.thumbImage, url);
        }
    }

}
