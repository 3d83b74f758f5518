/*
 * Binds one seat to a SeatInfo: its avatar URL, host, audio and spotlight flags and name choose
 * backgrounds, a foreground, a visibility and three text labels. setSeatInfo, or setVariable with
 * id 45, stores the value, sets bit 1 and requests a rebind; invalidateAll sets bit 4 for a full
 * pass. When either bit is set, executeBindings reads the SeatInfo once, recomputes every value
 * and then applies them all together.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;
import app.callbacks.ViewHelpers;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.meeting.spotlight.ReactionViewModel;
import drawables.DrawableUtils;
import adapters.BindingAdapters;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.model.SeatInfo;

public final class SeatItemBinding2 extends SeatItemBinding {
    /**
     * Slots 9 to 12 are found by id; slots 0 to 8 have no id entry here.
     */
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;
    public final AppCompatTextView nameText;
    public final AppCompatTextView statusText;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(2131362802, 9);
        sparseIntArray.put(2131364003, 10);
        sparseIntArray.put(2131363587, 11);
        sparseIntArray.put(2131362146, 12);
    }

    public SeatItemBinding2(View view) {
        // Thirteen slots cover indices 0 through 12, the highest in viewIndexMap.
        this(null, view, mapBindings(null, view, 13, null, viewIndexMap));
    }

    private SeatItemBinding2(Object obj, View view, Object[] objArr) {
        // The superclass takes slots in its own order: 12, 9, 1, 6, 3, 5, 8, 10, 2.
        super(obj, view, (TeviButton) objArr[12], (View) objArr[9], (ShapeableImageView) objArr[1], (AppCompatImageView) objArr[6], (AppCompatImageView) objArr[3], (ConstraintLayout) objArr[5], (ConstraintLayout) objArr[8], (ConstraintLayout) objArr[10], (MaterialTextView) objArr[2]);
        this.dirtyFlags = -1L;
        this.seatImage.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.leftContainer.setTag(null);
        this.rightContainer.setTag(null);
        ((LinearLayout) objArr[0]).setTag(null);
        this.nameText = (AppCompatTextView) objArr[4];
        this.nameText.setTag(null);
        this.statusText = (AppCompatTextView) objArr[7];
        this.statusText.setTag(null);
        this.labelText.setTag(null);
        setRootTag(view);
        // invalidateAll swaps the all-ones start value for bit 4, so the first pass binds whatever
        // seatInfo holds, possibly null.
        invalidateAll();
    }

    @Override
    public final void setSeatInfo(SeatInfo seatInfo) {
        this.seatInfo = seatInfo;
        synchronized (this) {
            // Bit 1 is inside the 5 mask that executeBindings tests, so this change alone
            // recomputes every seat view.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SeatInfo seatInfo = this.seatInfo;
        // Bits 1 and 4 both mean a full recompute. Example: after setSeatInfo alone j is 1 and 1 &
        // 5 is 1; after invalidateAll j is 4 and 4 & 5 is 4.
        long seatDirty = j & 5L;
        boolean spotlight = false;
        boolean notHost = false;
        String avatar = null;
        Drawable rightBackground;
        Drawable hostForeground;
        Drawable hostBackground;
        Drawable micBackground;
        String audioLabel;
        String spotlightLabel;
        String seatName;
        if (seatDirty != 0L) {
            boolean isHost;
            boolean audio;
            String name;
            if (seatInfo != null) {
                name = seatInfo.getName();
                spotlight = seatInfo.getSpotlight();
                isHost = seatInfo.isHost();
                audio = seatInfo.getAudio();
                avatar = seatInfo.getAvatar();
            } else {
                // A null seatInfo reads as no name, not host, audio off and not spotlighted, so
                // the off-state drawables and labels are still loaded and applied.
                name = null;
                isHost = false;
                audio = false;
            }
            if (seatDirty != 0L) {
                // None of these OR'd bits overlap 5, so the j & 5 checks below give the same
                // result seatDirty already gave.
                j |= spotlight ? 4160L : 2080L;
            }
            if ((j & 5L) != 0L) {
                j |= isHost ? 272L : 136L;
            }
            if ((j & 5L) != 0L) {
                j |= audio ? 17408L : 8704L;
            }
            // Each ternary picks one of two resources by a flag. Example: spotlight true with
            // audio false loads the first right-icon drawable and spotlight label, but the second
            // mic drawable and audio label.
            rightBackground = DrawableUtils.loadDrawable(this.rightIcon.getContext(), spotlight ? 2131233087 : 2131233086);
            Resources resources;
            int stringId;
            // This spotlight label is what nameText shows below; the seat name goes to labelText
            // instead.
            if (spotlight) {
                resources = this.nameText.getResources();
                stringId = 2132021273;
            } else {
                resources = this.nameText.getResources();
                stringId = 2132021282;
            }
            spotlightLabel = resources.getString(stringId);
            hostForeground = DrawableUtils.loadDrawable(this.leftContainer.getContext(), isHost ? 2131231834 : 2131231837);
            hostBackground = DrawableUtils.loadDrawable(this.leftContainer.getContext(), isHost ? 2131231774 : 2131231778);
            // rightContainer's visibility comes from the inverse of isHost, so a host seat passes
            // false and a null seatInfo passes true.
            notHost = !isHost;
            micBackground = audio ? DrawableUtils.loadDrawable(this.leftIcon.getContext(), 2131232840) : DrawableUtils.loadDrawable(this.leftIcon.getContext(), 2131232776);
            audioLabel = this.statusText.getResources().getString(audio ? 2132021266 : 2132021284);
            seatName = name;
        } else {
            spotlightLabel = null;
            micBackground = null;
            audioLabel = null;
            rightBackground = null;
            seatName = null;
            hostForeground = null;
            hostBackground = null;
        }
        // There is no per-field mask, so any change to seatInfo rewrites the avatar URL and all
        // backgrounds and labels.
        if ((j & 5L) != 0L) {
            BindingAdapters.setImageUrl(this.seatImage, avatar);
            this.leftIcon.setBackground(micBackground);
            this.rightIcon.setBackground(rightBackground);
            this.leftContainer.setBackground(hostBackground);
            ViewHelpers.setVisibleIfTrue(this.rightContainer, notHost);
            TextViewBindingAdapter.setText(this.nameText, spotlightLabel);
            TextViewBindingAdapter.setText(this.statusText, audioLabel);
            TextViewBindingAdapter.setText(this.labelText, seatName);
            // View.setForeground needs API 23
            if (getBuildSdkInt() >= 23) {
                // Below API 23 this is skipped, so the container's foreground is left as it was
                // while its background still updates.
                this.leftContainer.setForeground(hostForeground);
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 4, which passes the 5 mask, so the next pass recomputes
            // all views.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // SeatInfo is a plain field, not an observed one, so only setSeatInfo or invalidateAll
        // schedule a pass.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object baseViewModel) {
        if (45 == i) {
            // Routing through setSeatInfo sets the flag and sends the notification as a direct
            // call would; the cast throws ClassCastException for a non-null object that isn't a
            // SeatInfo.
            setSeatInfo((SeatInfo) (Object) baseViewModel);
        } else if (61 != i) {
            return false;
        } else {
            // Id 61 is accepted after the cast, but the view model is neither stored nor bound.
            ReactionViewModel viewModel = (ReactionViewModel) baseViewModel;
        }
        return true;
    }
}
