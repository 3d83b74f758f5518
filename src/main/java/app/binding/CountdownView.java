/*
 * Shows one seat: setSeatInfo stores a SeatInfo, raises dirty bit 1 and asks for a rebind.
 * executeBindings later copies and clears the flags under the lock, then loads the avatar into the
 * seat image and picks its stroke color and background drawable from the seat's audio flag.
 * invalidateAll raises bit 2 instead, and setVariable routes variable id 45 into setSeatInfo.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.commoncomponents.model.SeatInfo;

import app.R;
import app.base.BaseViewModel;
import adapters.BindingAdapters;
import androidx.appcompat.content.res.AppCompatResources;

public final class CountdownView extends androidx.databinding.n_2 {

    public final AppCompatImageView seatBackground;

    public SeatInfo seatInfo;

    public final ShapeableImageView seatImage;

    /**
     * All bits are set at construction, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to 2.
     */
    public long dirtyFlags = -1;

    @Override // androidx.databinding.ViewDataBinding
    protected final void executeBindings() {
        long dirty;
        Drawable background;
        int strokeColor = 0;
        // Copying and clearing under the lock means a setSeatInfo that arrives mid-pass sets bit 1
        // again and causes another pass rather than being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SeatInfo seatInfo = this.seatInfo;
        String avatar = null;
        boolean audio = false;
        if ((dirty & 3) != 0) {
            // With a null seatInfo, avatar stays null and audio false, so the image gets
            // loadImage(null), a gray300 stroke and the bg_seat_countdown background.
            if (seatInfo != null) {
                audio = seatInfo.getAudio();
                avatar = seatInfo.getAvatar();
            }
            dirty |= audio ? 40L : 20L;
            strokeColor = audio ? getColorFromResource(this.seatImage, R.color.brand500) : getColorFromResource(this.seatImage, R.color.gray300);
            background = AppCompatResources.getDrawable(this.seatBackground.getContext(), audio ? R.drawable.bg_seat_countdown_selected : R.drawable.bg_seat_countdown);
        } else {
            background = null;
        }
        // Same mask as above, so the views are only touched when strokeColor and background were
        // actually computed.
        if ((3 & dirty) != 0) {
            BindingAdapters.loadImage(this.seatImage, avatar);
            ShapeableImageView shapeableImageView = this.seatImage;
            shapeableImageView.setStrokeColor(ColorStateList.valueOf(strokeColor));
            this.seatBackground.setBackground(background);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            try {
                return this.dirtyFlags != 0;
            } catch (Throwable th2) {
                throw th2;
            }
        }
    }

    /**
     * Sets only bit 2. executeBindings() still refreshes everything, since 2 & 3 = 2 is nonzero.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are tracked, so field changes never mark this binding dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object baseViewModel) {
        // Any other id returns false and leaves seatInfo unchanged; a non-SeatInfo value for id 45
        // fails the cast with ClassCastException.
        if (45 != variableId) {
            return false;
        }
        setSeatInfo((SeatInfo) (Object) baseViewModel);
        return true;
    }

    public CountdownView(View view) {
        super(0, view, null);
        // Three slots: index 0 is the root ConstraintLayout, 1 the seat image and 2 the
        // background; their tags are cleared once mapped.
        Object[] views = mapBindings(null, view, 3, null, null);
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        constraintLayout.setTag((Object) null);
        ShapeableImageView shapeableImageView = (ShapeableImageView) views[1];
        this.seatImage = shapeableImageView;
        shapeableImageView.setTag((Object) null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) views[2];
        this.seatBackground = appCompatImageView;
        appCompatImageView.setTag((Object) null);
        setRootTag(view);
        // Queues the first full bind, so the views are filled even before any SeatInfo is set.
        invalidateAll();
    }

    public final void setSeatInfo(SeatInfo seatInfo) {
        // The field is assigned before the flag is raised, so the executeBindings() pass that sees bit 1 reads
        // the new value.
        this.seatInfo = seatInfo;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // notifyPropertyChanged() gets the same id 45 that setVariable() accepts.
        notifyPropertyChanged(45);
        requestRebind();
    }
}
