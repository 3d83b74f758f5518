/*
 * Abstract view holder for a seat tile. It holds background, avatar and hand images; an included
 * CountdownView binding; a video container; four ConstraintLayouts (user info, video off, empty,
 * score); and name, selected, order and star text views. Beyond the views it keeps two mutable
 * inputs, seatInfo and selected, which subclasses read when they rebind. bindSeatInfo is the entry
 * point for setting the seat.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.commoncomponents.model.SeatInfo;

public abstract class SeatBaseBinding extends n_2 {
    public static final int NONE;
    /**
     * Null until set; SeatItemBinding treats a null seat as null texts and false for every
     * visibility flag.
     */
    public SeatInfo seatInfo;
    /**
     * Boxed so it can be null; SeatItemBinding unboxes a null to false for the avatar image.
     */
    public Boolean selected;
    public final AppCompatImageView backgroundImage;
    public final ShapeableImageView avatarImage;
    public final AppCompatImageView handIcon;
    public final CountdownView meetingAvatar;
    public final FrameLayout videoContainer;
    public final ConstraintLayout userInfoLayout;
    public final ConstraintLayout videoOffLayout;
    public final ConstraintLayout emptyLayout;
    public final ConstraintLayout scoreLayout;
    public final AppCompatTextView nameText;
    public final AppCompatTextView selectedText;
    public final AppCompatTextView orderText;
    public final AppCompatTextView starText;

    static {
        NONE = 0;
    }

    public SeatBaseBinding(Object _bindingComponent, View _root, AppCompatImageView backgroundImage, ShapeableImageView avatarImage, AppCompatImageView handIcon, CountdownView meetingAvatar, FrameLayout videoContainer, ConstraintLayout userInfoLayout, ConstraintLayout videoOffLayout, ConstraintLayout emptyLayout, ConstraintLayout scoreLayout, AppCompatTextView nameText, AppCompatTextView selectedText, AppCompatTextView orderText, AppCompatTextView starText) {
        // Passes 1 where the other base bindings here pass 0; SeatItemBinding's onFieldChange
        // handles local field id 0, the included avatar.
        super(1, _root, _bindingComponent);
        this.backgroundImage = backgroundImage;
        this.avatarImage = avatarImage;
        this.handIcon = handIcon;
        this.meetingAvatar = meetingAvatar;
        this.videoContainer = videoContainer;
        this.userInfoLayout = userInfoLayout;
        this.videoOffLayout = videoOffLayout;
        this.emptyLayout = emptyLayout;
        this.scoreLayout = scoreLayout;
        this.nameText = nameText;
        this.selectedText = selectedText;
        this.orderText = orderText;
        this.starText = starText;
    }

    public abstract void bindSeatInfo(SeatInfo seatInfo);
}
