/*
 * Concrete SeatBaseBinding that turns a SeatInfo and a selected flag into view state for a seat
 * tile. Callers set inputs through bindSeatInfo or setVariable (ids 21 and 45); each sets a dirty
 * bit and requests a rebind. executeBindings then snapshots and clears the bits and updates only
 * the views whose inputs changed. The included meetingAvatar is registered as a contained binding.
 * It receives the seat, is invalidated and given the lifecycle owner together with this binding,
 * and is executed at the end of every pass.
 */
package app.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.commoncomponents.model.SeatInfo;

import adapters.BindingAdapters;
import app.base.BaseViewModel;
import drawables.DrawableUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SeatItemBinding extends SeatBaseBinding {

    /**
     * Seventeen binding slots; the static block records one included layout whose binding takes
     * slot 14.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(17);
    public static final SparseIntArray sViewsWithIds;

    // Dirty bits: 1 = avatar include, 2 = selected, 4 = seatInfo, 8 = invalidate all.
    public long mDirtyFlags = -1L;
    /**
     * Views bound here but not exposed by the base class: mboundView7 shows the name, mboundView8
     * follows isEmpty and mboundView9 follows showAddMore.
     */
    public final AppCompatTextView mboundView7;
    public final ConstraintLayout mboundView8;
    public final AppCompatImageView mboundView9;

    static {
        String[] layouts = {"include_meeting_avatar"};
        // The include sits inside the view at slot 6 and its binding fills slot 14, which the
        // constructor casts to meetingAvatar. The last array gives the layout id for that include.
        sIncludes.setIncludes(6, layouts, new int[]{14}, new int[]{2131559059});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131364299, 15);
        sViewsWithIds.put(2131363692, 16);
    }

    public SeatItemBinding(View root) {
        // mapBindings walks the root and places tagged views and the include into a 17-element
        // array by slot index; the private constructor then casts each slot to its field.
        this(root, mapBindings(null, root, 17, sIncludes, sViewsWithIds));
    }

    private SeatItemBinding(View root, Object[] objArr) {
        super(null, root, (AppCompatImageView) objArr[5], (ShapeableImageView) objArr[3], (AppCompatImageView) objArr[11], (CountdownView) objArr[14], (FrameLayout) objArr[1], (ConstraintLayout) objArr[2], (ConstraintLayout) objArr[6], (ConstraintLayout) objArr[15], (ConstraintLayout) objArr[0], (AppCompatTextView) objArr[4], (AppCompatTextView) objArr[12], (AppCompatTextView) objArr[10], (AppCompatTextView) objArr[13]);
        this.backgroundImage.setTag(null);
        this.avatarImage.setTag(null);
        this.handIcon.setTag(null);
        ViewDataBinding avatarBinding = this.meetingAvatar;
        // Linking the include as a contained binding routes its rebind requests through this
        // binding.
        if (avatarBinding != null) {
            setContainedBinding(avatarBinding);
        }
        this.videoContainer.setTag(null);
        this.userInfoLayout.setTag(null);
        this.videoOffLayout.setTag(null);
        this.mboundView7 = (AppCompatTextView) objArr[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ConstraintLayout) objArr[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (AppCompatImageView) objArr[9];
        this.mboundView9.setTag(null);
        this.scoreLayout.setTag(null);
        this.nameText.setTag(null);
        this.selectedText.setTag(null);
        this.orderText.setTag(null);
        this.starText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with 8 and schedules the first full bind, so the views are
        // filled before any input is set.
        invalidateAll();
    }

    @Override
    public final void bindSeatInfo(SeatInfo seatInfo) {
        // The seat is stored before bit 4 is set, so the next executeBindings reads the new value.
        this.seatInfo = seatInfo;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and zeroed under the lock; a bit set during the pass triggers
            // another rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean selectedValue = this.selected;
        SeatInfo seatInfo = this.seatInfo;
        String name = null;
        Drawable backgroundDrawable = null;
        boolean audio = false;
        boolean showVideoOff;
        boolean showHand;
        boolean showAddMore;
        boolean showUserInfo;
        boolean selectedFlag;
        String orderString;
        boolean empty;
        boolean videoVisibility;
        String scoreStar;
        // The mask 0xe covers selected (2), seatInfo (4) and invalidate (8). After only
        // setVariable(21, true), dirtyFlags is 2: this branch runs and reads selectedFlag, but 2 &
        // 0xc is 0. The seat fields then keep their null/false defaults, which are never applied
        // because the 0xc block below is skipped.
        if ((dirtyFlags & 0xeL) != 0L) {
            selectedFlag = ViewDataBinding.safeUnbox(selectedValue);
            long seatInfoDirty = dirtyFlags & 0xcL;
            if (seatInfoDirty != 0L) {
                // A null seat leaves name null and audio false. The tile therefore gets null
                // texts, false for each visibility setter and the no-audio background.
                if (seatInfo != null) {
                    name = seatInfo.getName();
                    empty = seatInfo.isEmpty();
                    showUserInfo = seatInfo.isShowUserInfo();
                    orderString = seatInfo.orderString();
                    showAddMore = seatInfo.showAddMore();
                    showHand = seatInfo.isShowHand();
                    scoreStar = seatInfo.scoreStar();
                    audio = seatInfo.getAudio();
                    showVideoOff = seatInfo.isShowVideoOff();
                } else {
                    orderString = null;
                    scoreStar = null;
                    empty = false;
                    showUserInfo = false;
                    showAddMore = false;
                    showHand = false;
                    showVideoOff = false;
                }
                if (seatInfoDirty != 0L) {
                    dirtyFlags |= audio ? 32L : 16L;
                }
                // background depends on whether the seat's audio is on
                Context context;
                int drawableId;
                if (audio) {
                    context = this.backgroundImage.getContext();
                    drawableId = 2131233187;
                } else {
                    context = this.backgroundImage.getContext();
                    drawableId = 2131232875;
                }
                backgroundDrawable = DrawableUtils.getDrawable(context, drawableId);
                // The video container and the video-off layout both come from showVideoOff, so
                // exactly one of them receives true.
                videoVisibility = !showVideoOff;
            } else {
                name = null;
                scoreStar = null;
                videoVisibility = false;
                empty = false;
                showUserInfo = false;
                showAddMore = false;
                showHand = false;
                showVideoOff = false;
                orderString = null;
            }
        } else {
            name = null;
            scoreStar = null;
            videoVisibility = false;
            empty = false;
            showUserInfo = false;
            showAddMore = false;
            showHand = false;
            showVideoOff = false;
            selectedFlag = false;
            orderString = null;
        }
        // Runs on a seat change or a full invalidate. All seat-driven views, the background and
        // the include's seat update together; the name goes to both mboundView7 and nameText.
        if ((0xcL & dirtyFlags) != 0L) {
            this.backgroundImage.setBackground(backgroundDrawable);
            BindingAdapters.setVisible(this.backgroundImage, showUserInfo);
            BindingAdapters.setVisible(this.handIcon, showHand);
            this.meetingAvatar.setSeatInfo(seatInfo);
            BindingAdapters.setVisible(this.videoContainer, videoVisibility);
            BindingAdapters.setVisible(this.userInfoLayout, showUserInfo);
            BindingAdapters.setVisible(this.videoOffLayout, showVideoOff);
            TextViewBindingAdapter.setText(this.mboundView7, name);
            BindingAdapters.setVisible(this.mboundView8, empty);
            BindingAdapters.setVisible(this.mboundView9, showAddMore);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.orderText, orderString);
            TextViewBindingAdapter.setText(this.starText, scoreStar);
        }
        if ((0xeL & dirtyFlags) != 0L) {
            // The avatar image depends on both the seat and the selected state, so it reruns when
            // either changes.
            BindingAdapters.setSeatImage(this.avatarImage, seatInfo, selectedFlag);
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            BindingAdapters.setVisible(this.selectedText, selectedValue);
        }
        // Runs the included binding's pending work on every pass, after this pass has handed it
        // the seat.
        executeBindingsOn(this.meetingAvatar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding or the include has dirty bits; the lock is released before
            // the include is asked.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.meetingAvatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, since bit 8 alone makes every mask test (0xe, 0xc, 0xa)
            // pass.
            this.mDirtyFlags = 8L;
        }
        this.meetingAvatar.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMeetingAvatar((CountdownView) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMeetingAvatar(CountdownView avatarBinding, int fieldId) {
        // Only field id 0 of the include counts; any other id returns false and leaves the flags
        // alone.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding.
        this.meetingAvatar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        // Variable 21 is the selected flag; a non-Boolean value throws ClassCastException at this
        // cast.
        if (21 == variableId) {
            this.selected = (Boolean) (Object) baseViewModel;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(21);
            requestRebind();
        } else {
            // Unknown ids return false. Id 45 delegates to bindSeatInfo, which sets bit 4 and
            // notifies id 45 itself.
            if (45 != variableId) {
                return false;
            }
            bindSeatInfo((SeatInfo) (Object) baseViewModel);
        }
        return true;
    }
}
