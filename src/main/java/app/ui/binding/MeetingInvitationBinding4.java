/*
 * Binds a meeting invitation row: an avatar loaded from the invitation model, a duration text from
 * invitationDuration, and two switches. Each switch's checked state, icon background and label
 * come from the view model's isMuted or isReminder StateFlow. Setters and flow changes only set
 * bits in dirtyFlags and request a rebind. executeBindings later copies and clears those bits
 * under the lock and recomputes only the groups whose masks match. Clicks on the two switches pass
 * through IndexClickListener into onItemSelected, which forwards them to the view model.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBindingKtx;

import app.adapter.MeetingViewModel;
import app.base.BaseViewModel;
import adapters.BindingAdapters;
import app.callbacks.ViewHelpers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import app.cache.mapping.TextBindingAdapters;
import app.ui.callbacks.IndexCallback;
import app.ui.callbacks.IndexClickListener;
import drawables.DrawableUtils;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButtonSolidSub;
import com.drasavio.socket.model.SocketMeetingInvitationModel;

public final class MeetingInvitationBinding4 extends MeetingInvitationBinding3 implements IndexCallback {

    /**
     * Maps layout ids to slots 9 to 18 of the 19-slot array; slots below 9 have no entries here.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Built once in the constructor; executeBindings attaches it to switchNotifyNewMessage only on
     * a full refresh.
     */
    public final IndexClickListener acceptClick;

    /**
     * Bits: 1 isMuted changed, 2 invitationDuration changed, 4 isReminder changed, 8 invitation
     * set, 0x10 view model set, 0x20 full refresh from invalidateAll.
     */
    public long dirtyFlags;

    /**
     * Held here rather than in the superclass; it is views[8] and shows the invitation avatar.
     */
    public final ShapeableImageView avatarImage;

    public final IndexClickListener declineClick;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131365584, 9);
        sViewsWithIds.put(2131365393, 10);
        sViewsWithIds.put(2131363940, 11);
        sViewsWithIds.put(2131366061, 12);
        sViewsWithIds.put(2131363939, 13);
        sViewsWithIds.put(2131366068, 14);
        sViewsWithIds.put(2131362146, 15);
        sViewsWithIds.put(2131362104, 16);
        sViewsWithIds.put(2131366056, 17);
        sViewsWithIds.put(2131363901, 18);
    }

    public MeetingInvitationBinding4(View root) {
        this(root, mapBindings(null, root, 19, null, sViewsWithIds));
    }

    private MeetingInvitationBinding4(View root, Object[] views) {
        super(null, root, (ConstraintLayout) views[16], (TeviButtonSolidSub) views[15], (SwitchCompat) views[6],
                 (SwitchCompat) views[3], (ConstraintLayout) views[0], (AppCompatImageView) views[1],
                 (AppCompatImageView) views[4], (AppCompatTextView) views[10], (MaterialTextView) views[2],
                 (MaterialTextView) views[5], (AppCompatTextView) views[7]);
        dirtyFlags = -1L;
        switchNotifyNewMessage.setTag(null);
        switchNotifyNewMessageMute.setTag(null);
        layoutContent.setTag(null);
        imvAvata.setTag(null);
        imvLogo.setTag(null);
        avatarImage = (ShapeableImageView) views[8];
        avatarImage.setTag(null);
        txvTime.setTag(null);
        txvSubtitle.setTag(null);
        txvStatus.setTag(null);
        setRootTag(root);
        // Ids 2 and 1 route clicks to onItemSelected: 2 toggles the reminder and 1 the mute.
        acceptClick = new IndexClickListener(this, 2);
        declineClick = new IndexClickListener(this, 1);
        // invalidateAll replaces the -1 with bit 0x20, so the first bind pass runs every group and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void setMeetingInvitation(SocketMeetingInvitationModel meetingInvitation) {
        // Stored before the bit is set, so the bind pass this requests reads the new model.
        this.meetingInvitationModel = meetingInvitation;
        synchronized (this) {
            // Bit 8 only matches the avatar mask 0x28, so the switch and duration groups are not
            // recomputed.
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public final void onItemSelected(int id) {
        // The two ids come from the IndexClickListener instances; any other id does nothing, and a
        // click before a view model is set is dropped.
        switch (id) {
            case 1:
                if (mViewModel != null) {
                    mViewModel.onMuteClick(); // click 1 is on the mute switch
                }
                return;


            case 2:
                if (mViewModel != null) {
                    mViewModel.onReminderClick(); // click 2 is on the reminder switch
                }
                return;


        }
    }

    @Override
    protected final void executeBindings() {
        long l = 0;
        synchronized (this) {
            // Snapshot, then clear under the lock, so a bit set by a flow change during this pass
            // survives for the next one.
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        SocketMeetingInvitationModel meetingInvitation = this.meetingInvitationModel;
        MeetingViewModel viewModel = this.mViewModel;
        String avatarUrl = null;
        int duration = 0;
        boolean reminded = false;
        String title = null;
        Drawable btnMuteBG = null;
        String subtitle = null;
        boolean muted = false;
        Drawable btnRemindBG = null;
        // 0x28 means invitation set or full refresh. With a null invitation, avatarUrl stays null
        // and is still passed to loadImage below.
        if ((l & 0x28L) != 0) {
            if (meetingInvitation != null) {
                avatarUrl = meetingInvitation.getAvatar();
            }
        }
        // 0x37 combines the three flow bits, the view model bit and the full-refresh bit; it gates
        // every view-model read.
        if ((0x37L & l) != 0) {
            // Mask 0x31 means isMuted changed, view model replaced, or full refresh; a
            // duration-only change (bit 2) skips this group.
            if ((l & 0x31L) != 0) {

                StateFlow observable = null;
                if (viewModel != null) {
                    observable = viewModel.isMuted;
                }
                // Registers the current flow under local field 0, so its emissions return through
                // onFieldChange case 0 and set bit 1.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, observable);


                boolean bool = safeUnbox(observable != null ? (Boolean) observable.getValue() : null);


                if ((l & 0x31L) != 0) {
                    if (bool) {
                        l |= 0x2200L;
                    } else {
                        l |= 0x1100L;
                    }
                }


                // The chosen drawable becomes imvAvata's background below; true and false pick
                // different drawables.
                btnMuteBG = DrawableUtils.getDrawable(this.imvAvata.getContext(), bool ? 2131232621 : 2131232620);


                Resources resources = txvTime.getResources();
                // txvTime gets the mute label. The reminder label below uses the same pair of
                // strings, so both switches show matching text for the same state.
                title = bool ? resources.getString(2132021275) : resources.getString(2132021272);
                muted = bool;
            }
            if ((l & 0x32L) != 0) {

                StateFlow observableInt = null;
                if (viewModel != null) {
                    observableInt = viewModel.invitationDuration;
                }
                // Local field 1 links invitationDuration changes to bit 2; local field 2 below
                // links isReminder changes to bit 4.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, observableInt);


                duration = safeUnbox(observableInt != null ? (Integer) observableInt.getValue() : null);
            }
            if ((l & 0x34L) != 0) {

                StateFlow observable = null;
                if (viewModel != null) {
                    observable = viewModel.isReminder;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, observable);


                boolean bool = safeUnbox(observable != null ? (Boolean) observable.getValue() : null);


                if ((l & 0x34L) != 0) {
                    if (bool) {
                        l |= 0x880L;
                    } else {
                        l |= 0x440L;
                    }
                }


                btnRemindBG = DrawableUtils.getDrawable(this.imvLogo.getContext(), bool ? 2131232619 : 2131232618);
                Resources resources = txvSubtitle.getResources();
                subtitle = bool ? resources.getString(2132021275) : resources.getString(2132021272);
                reminded = bool;


            }

        }

        if ((l & 0x34L) != 0) {

            CompoundButtonBindingAdapter.setChecked(switchNotifyNewMessage, reminded);
            imvLogo.setBackground(btnRemindBG);
            TextBindingAdapters.bindText(txvSubtitle, subtitle);
        }
        // Only a full refresh attaches the listeners; they are final fields, so attaching them
        // once per invalidateAll is enough.
        if ((0x20L & l) != 0) {


            switchNotifyNewMessage.setOnClickListener(acceptClick);
            switchNotifyNewMessageMute.setOnClickListener(declineClick);
        }
        // Uses the same 0x31 mask that computed muted, btnMuteBG and title, so those values are
        // always fresh when written.
        if ((0x31L & l) != 0) {


            CompoundButtonBindingAdapter.setChecked(switchNotifyNewMessageMute, muted);
            imvAvata.setBackground(btnMuteBG);
            TextBindingAdapters.bindText(txvTime, title);
        }
        // Example: setMeetingInvitation leaves l = 8, and 8 & 0x28 = 8, so only the avatar is
        // reloaded.
        if ((l & 0x28L) != 0) {

            BindingAdapters.loadImage(avatarImage, avatarUrl);

        }
        if ((l & 0x32L) != 0) {

            txvStatus.setText(ViewHelpers.formatDuration(duration));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 is bit 0x20, which every mask in executeBindings contains, so the next pass
            // rebuilds all views.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int locationSelection, Object objectId, int fieldId) {
        // Case numbers match the local field ids given to updateStateFlowRegistration: 0 isMuted,
        // 1 invitationDuration, 2 isReminder.
        switch (locationSelection) {
            case 0:
                return onChangeViewModelMuteLiveState((StateFlow) objectId, fieldId);
            case 1:
                return onChangeViewModelStart((StateFlow) objectId, fieldId);
            case 2:
                return onChangeViewModelRemindLiveState((StateFlow) objectId, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelMuteLiveState(StateFlow state, int fieldId) {
        // Only field id 0 marks the binding dirty; other ids return false and leave the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStart(StateFlow state, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRemindLiveState(StateFlow state, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        // 40 and 61 are the only accepted ids; any other id returns false to show the variable
        // does not belong here.
        if (40 == variableId) {
            // Both branches cast the value, so an object of the wrong type throws
            // ClassCastException.
            setMeetingInvitation((SocketMeetingInvitationModel) (Object) baseViewModel);
        } else {
            if (61 != variableId) {
                return false;
            }
            this.mViewModel = (MeetingViewModel) baseViewModel;
            synchronized (this) {
                // Example: a new view model leaves l = 0x10, which matches 0x31, 0x32 and 0x34 but
                // not 0x28 or 0x20. All three flows are re-registered and re-read, while the
                // avatar and listeners are left alone.
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(61);
            requestRebind();
        }
        return true;
    }
}
