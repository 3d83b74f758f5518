/*
 * Binds a meeting invitation row to a SocketMeetingInvitationModel and a MeetingViewModel. The
 * invitation feeds only the avatar. The view model's isMuted, invitationDuration and isReminder
 * StateFlows are registered in slots 0 to 2, so onFieldChange turns their changes into dirty bits.
 * The two switches get IndexClickListener objects built with indexes 2 and 1, the values
 * onItemSelected switches on to call onReminderClick or onMuteClick.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButtonSolidSub;
import com.drasavio.socket.model.SocketMeetingInvitationModel;

import app.adapter.MeetingViewModel;
import app.base.BaseViewModel;
import app.callbacks.ViewHelpers;
import androidx.databinding.adapters.TextViewBindingAdapter;
import adapters.BindingAdapters;
import kotlinx.coroutines.flow.StateFlow;
import app.ui.callbacks.IndexCallback;
import app.ui.callbacks.IndexClickListener;
import drawables.DrawableUtils;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

/**
 * Binds the meeting invitation row: mute and reminder switches, their icons and labels, the avatar
 * and the duration subtitle. Each change sets a bit in mDirtyFlags and executeBindings() redraws only the views
 * tied to the set bits.
 */
public final class MeetingInvitationBinding5 extends BaseBinding3 implements IndexCallback{
    /**
     * Ten view ids fill slots 9 to 18 of the 19-slot array. Slots 10, 15 and 16 are passed to the
     * base class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131365584, 9);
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
    // views
    public final ShapeableImageView avatar;
    // listeners
    public final IndexClickListener mAcceptListener;
    public final IndexClickListener mRejectListener;
    // Dirty flag
    public long mDirtyFlags = -1L;

    /**
     * Nineteen slots: nine tagged views (0 to 8) plus the ten id-mapped ones.
     */
    public MeetingInvitationBinding5(View root) {
        this(null, root, mapBindings(null, root, 19, null, sViewsWithIds));
    }
    /**
     * The casts follow slot order, for example 6 for notifySwitch and 3 for muteSwitch. A mismatch
     * throws ClassCastException.
     */
    private MeetingInvitationBinding5(Object bindingComponent, View root,Object[] bindings) {
        super(bindingComponent, root
              , (ConstraintLayout) bindings[16]
              , (TeviButtonSolidSub) bindings[15]
              , (SwitchCompat) bindings[6]
              , (SwitchCompat) bindings[3]
              , (ConstraintLayout) bindings[0]
              , (AppCompatImageView) bindings[1]
              , (AppCompatImageView) bindings[4]
              , (AppCompatTextView) bindings[10]
              , (MaterialTextView) bindings[2]
              , (MaterialTextView) bindings[5]
              , (AppCompatTextView) bindings[7]
              );
        this.notifySwitch.setTag(null);
        this.muteSwitch.setTag(null);
        this.invitationContent.setTag(null);
        this.muteIcon.setTag(null);
        this.reminderIcon.setTag(null);
        // The avatar is the only view this class keeps in its own field; the others live in the
        // base class.
        this.avatar = (ShapeableImageView) bindings[8];
        this.avatar.setTag(null);
        this.muteLabel.setTag(null);
        this.reminderLabel.setTag(null);
        this.subTitle.setTag(null);
        setRootTag(root);
        // listeners
        mAcceptListener = new IndexClickListener(this, 2);
        // Index 2 matches the onReminderClick case of onItemSelected, and index 1 the onMuteClick
        // case.
        mRejectListener = new IndexClickListener(this, 1);
        // Runs after the listeners exist, since the first pass attaches them on the 0x20 bit.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bits left over from earlier changes are dropped. The
                // 0x20 bit alone still selects every guarded block in executeBindings(), because each mask
                // tested there contains 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (40 == variableId) {
            // The cast throws ClassCastException if the value is not a
            // SocketMeetingInvitationModel.
            setMeetingInvitation((SocketMeetingInvitationModel) (Object) variable);
        }
        else if (61 == variableId) {
            this.viewModel = (MeetingViewModel) variable;
            synchronized(this) {
                // 0x10 falls in masks 0x31, 0x32 and 0x34 but not 0x28, so a new view model
                // re-reads the three flows without reloading the avatar.
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(61);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setMeetingInvitation(SocketMeetingInvitationModel MeetingInvitation) {
        this.meetingInvitation = MeetingInvitation;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsMuted((Object) object, fieldId);
            case 1 :
                return onChangeViewModelInvitationDuration((Object) object, fieldId);
            case 2 :
                return onChangeViewModelIsReminder((Object) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the bit. The same holds for the duration and reminder handlers.
     */
    private boolean onChangeViewModelIsMuted(Object ViewModelIsMuted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvitationDuration(Object ViewModelInvitationDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsReminder(Object ViewModelIsReminder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemSelected(int index) {
        switch(index) {
            case 2: {
                MeetingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onReminderClick();
                }
                return;
            }
            case 1: {
                MeetingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onMuteClick();
                }
                return;
            }
            default:
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SocketMeetingInvitationModel meetingInvitation = this.meetingInvitation;
        MeetingViewModel viewModel = this.viewModel;
        // read meetingInvitation.avatar
        String meetingInvitationAvatar = (dirtyFlags & 0x28L) != 0 && meetingInvitation != null ? meetingInvitation.getAvatar() : null;
        boolean viewModelIsMutedGet;
        Drawable viewModelIsMutedIcon;
        int viewModelInvitationDurationGet;
        Drawable viewModelIsReminderIcon;
        String viewModelIsReminderText;
        boolean viewModelIsReminderGet;
        String viewModelIsMutedText;

        // 0x37 leaves out the invitation bit 0x8, so an invitation-only change skips every
        // view-model read.
        if ((dirtyFlags & 0x37L) != 0) {
            // 0x31 is the isMuted bit plus the view-model and initial-bind bits.
            long mutedFlags = dirtyFlags & 0x31L;
            if (mutedFlags != 0) {
                // read viewModel.isMuted
                StateFlow isMuted;
                if (viewModel != null) {
                    isMuted = viewModel.isMuted;
                } else {
                    isMuted = null;
                }
                // Points slot 0 at the current view model's flow, so a replaced view model's flow
                // stops driving this row.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, isMuted);
                viewModelIsMutedGet = safeUnbox(isMuted != null ? (Boolean) isMuted.getValue() : null);
                if (mutedFlags != 0) {
                    dirtyFlags |= viewModelIsMutedGet ? 0x2200L : 0x1100L;
                }
                // Chooses the muted or unmuted icon. A null field reads as false through safeUnbox,
                // which gives the unmuted state.
                viewModelIsMutedIcon = DrawableUtils.getDrawable(muteIcon.getContext(), viewModelIsMutedGet ? 2131232621 : 2131232620);
                Resources resources = muteLabel.getResources();
                // The label uses one of two strings by state; the reminder label below chooses
                // between the same two string ids.
                if (viewModelIsMutedGet) {
                    viewModelIsMutedText = resources.getString(2132021275);
                } else {
                    viewModelIsMutedText = resources.getString(2132021272);
                }
            } else {
                viewModelIsMutedIcon = null;
                viewModelIsMutedText = null;
                viewModelIsMutedGet = false;
            }
            // 0x32 selects the duration read, and the subtitle update uses the same mask.
            if ((dirtyFlags & 0x32L) != 0) {
                // read viewModel.invitationDuration
                StateFlow invitationDuration;
                if (viewModel != null) {
                    invitationDuration = viewModel.invitationDuration;
                } else {
                    invitationDuration = null;
                }
                // Registers slot 1, which onFieldChange case 1 maps to bit 0x2.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, invitationDuration);
                viewModelInvitationDurationGet = safeUnbox(invitationDuration != null ? (Integer) invitationDuration.getValue() : null);
            } else {
                viewModelInvitationDurationGet = 0;
            }
            // 0x34 is the isReminder bit plus the view-model and initial-bind bits.
            long reminderFlags = dirtyFlags & 0x34L;
            if (reminderFlags != 0) {
                // read viewModel.isReminder
                StateFlow isReminder;
                if (viewModel != null) {
                    isReminder = viewModel.isReminder;
                } else {
                    isReminder = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, isReminder);
                // A null view model or value gives false, so the switch is unchecked and the unset
                // icon and label are chosen.
                viewModelIsReminderGet = safeUnbox(isReminder != null ? (Boolean) isReminder.getValue() : null);
                if (reminderFlags != 0) {
                    dirtyFlags |= viewModelIsReminderGet ? 0x880L : 0x440L;
                }
                viewModelIsReminderIcon = DrawableUtils.getDrawable(reminderIcon.getContext(), viewModelIsReminderGet ? 2131232619 : 2131232618);
                Resources resources = reminderLabel.getResources();
                viewModelIsReminderText = viewModelIsReminderGet ? resources.getString(2132021275) : resources.getString(2132021272);
            } else {
                viewModelIsReminderIcon = null;
                viewModelIsReminderText = null;
                viewModelIsReminderGet = false;
            }
        } else {
            viewModelIsMutedText = null;
            viewModelIsReminderIcon = null;
            viewModelIsReminderText = null;
            viewModelIsMutedIcon = null;
            viewModelIsReminderGet = false;
            viewModelInvitationDurationGet = 0;
            viewModelIsMutedGet = false;
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {
            // The switch, icon and label all follow the same reminder value, updated together
            // under mask 0x34.
            CompoundButtonBindingAdapter.setChecked(this.notifySwitch, viewModelIsReminderGet);
            this.reminderIcon.setBackground(viewModelIsReminderIcon);
            TextViewBindingAdapter.setText(this.reminderLabel, viewModelIsReminderText);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on the initial-bind bit, so replacing the view model does not
            // re-attach them.
            this.notifySwitch.setOnClickListener(mAcceptListener);
            this.muteSwitch.setOnClickListener(mRejectListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Uses the 0x31 mask so the muted switch, icon and label change together.
            CompoundButtonBindingAdapter.setChecked(this.muteSwitch, viewModelIsMutedGet);
            this.muteIcon.setBackground(viewModelIsMutedIcon);
            TextViewBindingAdapter.setText(this.muteLabel, viewModelIsMutedText);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The URL is null when no invitation is set, and that null is still handed to
            // loadImage.
            BindingAdapters.loadImage(this.avatar, meetingInvitationAvatar);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // A missing duration field formats as 0, since safeUnbox is handed null.
            this.subTitle.setText(ViewHelpers.formatDuration(viewModelInvitationDurationGet));
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isMuted
        flag 1 (0x2L): viewModel.invitationDuration
        flag 2 (0x4L): viewModel.isReminder
        flag 3 (0x8L): meetingInvitation
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): initial bind
    flag mapping end*/
}
