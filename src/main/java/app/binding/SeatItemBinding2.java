/*
 * Binds a seat tile to two variables, a SeatInfo and a showTimer Boolean, and forwards the seat to
 * an included countdown binding. setVariable() stores a value, raises its dirty bit and requests a
 * rebind. executeBindings() snapshots the bits and updates only the views whose inputs changed.
 * invalidateAll(), hasPendingBindings(), setLifecycleOwner() and executeBindings() each also reach
 * the included binding, and a change it reports raises bit 1 here.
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

import app.base.BaseViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import adapters.BindingAdapters;
import drawables.DrawableUtils;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.commoncomponents.model.SeatInfo;

public final class SeatItemBinding2 extends ProfileHeaderBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Views with no base field of their own, taken from slots 5, 6 and 7 in the constructor.
     */
    public final AppCompatTextView mboundView1;
    public final ConstraintLayout mboundView3;
    public final AppCompatImageView mboundView5;
    /** The base's nameLabel, timeLabel, scoreLabel and countLabel, under the names bound here. */
    public final AppCompatTextView nameText, text1, text2, text3;
    /** Variable 21 and variable 45. */
    public Boolean mShowTimer;
    /**
     * May be null; then every seat-derived value in executeBindings() keeps its default.
     */
    public SeatInfo mSeat;
    /**
     * Bit 1 marks a change reported by the countdown binding. The constructor's -1 sets every bit.
     */
    public long mDirtyFlags;

    static {
        // The 17 slots must match the view count passed to mapBindings() in the public constructor. Slot 4
        // holds one include at slot 13.
        IncludedLayouts includedLayouts = new IncludedLayouts(17);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(4, new String[]{"include_meeting_avatar"}, new int[]{13}, new int[]{2131559059});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The three views found by ID take slots 14 to 16.
        sparseIntArray.put(2131364011, 14);
        sparseIntArray.put(2131364021, 15);
        sparseIntArray.put(2131363692, 16);
    }

    public SeatItemBinding2(View view) {
        // mapBindings() resolves all 17 slots from the inflated view tree. The private constructor reads
        // them by fixed index, so changing the layout means changing both.
        this(null, view, mapBindings(null, view, 17, sIncludes, sViewsWithIds));
    }

    private SeatItemBinding2(Object obj, View view, Object[] objArr) {
        // Slot 13 holds the included binding, not a view, which is why it is cast to
        // CountdownView.
        super(obj, view, (AppCompatImageView) objArr[3], (ShapeableImageView) objArr[1], (AppCompatImageView) objArr[11], (AppCompatImageView) objArr[9], (CountdownView) objArr[13], (FrameLayout) objArr[14], (ConstraintLayout) objArr[4], (ConstraintLayout) objArr[0], (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[12], (AppCompatTextView) objArr[8], (AppCompatTextView) objArr[10]);
        // Every bit stays set until invalidateAll() at the end overwrites the flag with 8.
        this.mDirtyFlags = -1L;
        ((AppCompatImageView) this.avatar).setTag(null);
        ((ShapeableImageView) this.cover).setTag(null);
        ((AppCompatImageView) this.badge).setTag(null);
        ((AppCompatImageView) this.icon).setTag(null);
        // link the included layout's binding back to this one
        ViewDataBinding countdownBinding = (CountdownView) this.countdown;
        if (countdownBinding != null) {
            setContainedBinding(countdownBinding);
        }
        this.root.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) objArr[5];
        this.mboundView1 = appCompatTextView;
        appCompatTextView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[6];
        this.mboundView3 = constraintLayout;
        constraintLayout.setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) objArr[7];
        this.mboundView5 = appCompatImageView;
        appCompatImageView.setTag(null);
        ((ConstraintLayout) this.footer).setTag(null);
        this.nameText = this.nameLabel;
        this.text1 = this.timeLabel;
        this.text2 = this.scoreLabel;
        this.text3 = this.countLabel;
        // The aliases refer to the base views, so clearing tags through them clears the base
        // views' tags.
        this.nameText.setTag(null);
        this.text1.setTag(null);
        this.text2.setTag(null);
        this.text3.setTag(null);
        setRootTag(view);
        // Flags become 8 and a first bind is requested, so the tile draws with default values
        // before any variable is set.
        invalidateAll();
    }

    @Override // ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is overwritten, not ORed. Bit 8 alone already passes every mask tested in
            // executeBindings(): 8&14, 8&12 and 8&10 are all nonzero.
            this.mDirtyFlags = 8L;
        }
        ((CountdownView) this.countdown).invalidateAll();
        requestRebind();
    }

    @Override // ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or the included one has work. The lock is released before the
        // child is asked.
        return ((CountdownView) this.countdown).hasPendingBindings();
    }

    @Override // ViewDataBinding
    public final boolean setVariable(int i, Object baseViewModel) {
        // Variable 21 sets bit 2. Listeners are notified before the rebind is requested.
        if (21 == i) {
            this.mShowTimer = (Boolean) baseViewModel;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(21);
            requestRebind();
            return true;
        } else if (45 != i) {
            // Any other id returns false, telling the caller the layout has no such variable.
            return false;
        } else {
            // A value that is not a SeatInfo throws ClassCastException here, before any flag
            // changes.
            this.mSeat = (SeatInfo) baseViewModel;
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            notifyPropertyChanged(45);
            requestRebind();
            return true;
        }
    }

    @Override // ViewDataBinding
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // Field 0 is the included countdown binding, the only observed field.
        if (i != 0) {
            return false;
        }
        return onChangeCountdown((CountdownView) obj, i2);
    }

    private boolean onChangeCountdown(CountdownView includeMeetingAvatarBinding, int i) {
        // Only property id 0 from the countdown raises bit 1; other ids report no change.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the included binding observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        ((CountdownView) this.countdown).setLifecycleOwner(lifecycleOwner);
    }

    @Override // ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Variables are read after the lock is released, so a value set during this pass is picked
        // up by the next one through its own dirty bit.
        Boolean bool = (Boolean) this.mShowTimer;
        SeatInfo seatInfo = (SeatInfo) this.mSeat;
        String name = null;
        Drawable drawable = null;
        boolean audio = false;
        String orderString = null;
        String scoreStar = null;
        boolean empty = false;
        boolean showAddMore = false;
        boolean host = false;
        boolean hand = false;
        boolean showVideoOff = false;
        boolean showTimer = false;
        // dirty bits: 2 = showTimer changed, 4 = seat changed, 8 = full rebind
        if ((j & 14) != 0) {
            // safeUnbox turns a null Boolean into false.
            showTimer = safeUnbox(bool);
            // Bit 4 or 8 means the seat values must be recomputed. After setVariable(21, true)
            // alone, j is 2, so this block is skipped and only the cover and text1 update.
            long j3 = j & 12;
            if (j3 != 0) {
                if (seatInfo != null) {
                    name = seatInfo.getName();
                    empty = seatInfo.isEmpty();
                    orderString = seatInfo.orderString();
                    showAddMore = seatInfo.showAddMore();
                    host = seatInfo.isHost();
                    hand = seatInfo.getHand();
                    scoreStar = seatInfo.scoreStar();
                    audio = seatInfo.getAudio();
                    showVideoOff = seatInfo.isShowVideoOff();
                }
                if (j3 != 0) {
                    j |= audio ? 32L : 16L;
                }
                Context context;
                int i;
                // audio chooses between two drawables loaded with the avatar's context. A null
                // seat leaves audio false, so the second drawable is used.
                if (audio) {
                    context = ((AppCompatImageView) this.avatar).getContext();
                    i = 2131233187;
                } else {
                    context = ((AppCompatImageView) this.avatar).getContext();
                    i = 2131232875;
                }
                drawable = DrawableUtils.loadDrawable(context, i);
            }
        }
        // Seat-derived views update only on bit 4 or 8, so a showTimer change alone leaves them
        // untouched.
        if ((12 & j) != 0) {
            ((AppCompatImageView) this.avatar).setBackground(drawable);
            BindingAdapters.setVisible((AppCompatImageView) this.badge, hand);
            BindingAdapters.setVisible((AppCompatImageView) this.icon, host);
            ((CountdownView) this.countdown).setSeatInfo(seatInfo);
            BindingAdapters.setVisible(this.root, showVideoOff);
            TextViewBindingAdapter.setText(this.mboundView1, name);
            BindingAdapters.setVisible(this.mboundView3, empty);
            BindingAdapters.setVisible(this.mboundView5, showAddMore);
            // The seat name goes to both mboundView1 and nameText.
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.text2, orderString);
            TextViewBindingAdapter.setText(this.text3, scoreStar);
        }
        if ((14 & j) != 0) {
            // The cover depends on both seat and showTimer, so mask 14 covers bits 2, 4 and 8.
            BindingAdapters.loadSeatAvatar((ShapeableImageView) this.cover, seatInfo, showTimer);
        }
        if ((j & 10) != 0) {
            // Mask 10 is bits 2 and 8. text1 visibility takes the boxed Boolean, not the unboxed
            // showTimer.
            BindingAdapters.setVisible(this.text1, bool);
        }
        // The included binding's pending work runs after this binding's, even when j held only bit
        // 1.
        executeBindingsOn((CountdownView) this.countdown);
    }
}
