/*
 * Holds the views of a PK battle panel as public final fields: left and right gift views, three
 * Lottie animations, avatars, side and bottom panels, an action button, seek bar and timer. It
 * also has a mutable LiveRoomViewModel field that the constructor does not set. The class is
 * abstract with no binding logic; subclasses pass the views up through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.commoncomponents.button.TeviButtonCircle;
import com.drasavio.commoncomponents.pk.PkSeekBarView;
import com.drasavio.commoncomponents.pk.PkTimerActionView;
import com.drasavio.commoncomponents.receiveCoin.GiftPKLeftView;
import com.drasavio.commoncomponents.receiveCoin.GiftPKRightView;

import app.live.LiveRoomViewModel;

public abstract class PkBattleBindingBase extends androidx.databinding.n_2 {
    public final GiftPKLeftView leftView;
    public final GiftPKRightView rightView;
    public final LottieAnimationView leftAnimation;
    public final LottieAnimationView centerAnimation;
    public final LottieAnimationView rightAnimation;
    public final AppCompatImageView avatarImage;
    public final ShapeableImageView leftAvatar;
    public final ShapeableImageView rightAvatar;
    /**
     * A ConstraintLayout stored under the name root. It is a separate argument from the view
     * passed to the superclass.
     */
    public final ConstraintLayout root;
    public final ConstraintLayout leftPanel;
    public final ConstraintLayout rightPanel;
    public final View divider;
    public final LinearLayout bottomPanel;
    public final TeviButtonCircle actionButton;
    public final LinearLayout giftContainer;
    public final PkSeekBarView seekBar;
    public final PkTimerActionView timerView;
    /**
     * Not final and not set by the constructor, so it stays null until assigned.
     */
    public LiveRoomViewModel viewModel;

    /**
     * Arguments are positional and ordered differently from the fields. Each of the 17 view fields
     * is assigned from the argument of the same name.
     */
    public PkBattleBindingBase(Object obj, View view, AppCompatImageView avatarImage, ConstraintLayout root, GiftPKLeftView leftView, GiftPKRightView rightView, ShapeableImageView leftAvatar, TeviButtonCircle actionButton, ShapeableImageView rightAvatar, LottieAnimationView leftAnimation, LottieAnimationView centerAnimation, LottieAnimationView rightAnimation, LinearLayout giftContainer, ConstraintLayout leftPanel, ConstraintLayout rightPanel, LinearLayout bottomPanel, PkSeekBarView seekBar, PkTimerActionView timerView, View divider) {
        // Passes 12 as the first argument; the other abstract bindings here pass 0 or 2.
        super(12, view, obj);
        this.avatarImage = avatarImage;
        this.root = root;
        this.leftView = leftView;
        this.rightView = rightView;
        this.leftAvatar = leftAvatar;
        this.actionButton = actionButton;
        this.rightAvatar = rightAvatar;
        this.leftAnimation = leftAnimation;
        this.centerAnimation = centerAnimation;
        this.rightAnimation = rightAnimation;
        this.giftContainer = giftContainer;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.bottomPanel = bottomPanel;
        this.seekBar = seekBar;
        this.timerView = timerView;
        this.divider = divider;
    }
}
