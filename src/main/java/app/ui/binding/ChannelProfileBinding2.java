/*
 * Abstract holder for a layout with a button, a name view, a status avatar, two shaped images,
 * three rows, two constraint containers, a divider, three text views and three nested bindings.
 * The constructor passes 3 and the component to the superclass and stores every argument in a
 * public final field. The fields are only assigned here and never read, and the class has no
 * binding logic. A concrete subclass maps the views, passes them in and supplies the flag
 * handling.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2;

public abstract class ChannelProfileBinding2 extends n_2 {

    public final TeviButton actionButton;
    public final ChannelNameCommonView channelNameView;
    public final ConstraintLayout rootLayout;
    public final TeviDivider divider;
    public final FrameLayout container;
    public final TeviStatusAvatarViewV2 avatarView;
    public final ShapeableImageView coverImage;
    public final ShapeableImageView bannerView;
    /**
     * This and the next two fields hold nested bindings of included layouts, not views.
     * DmMessageBinding2 shows the pattern for such fields: it forwards invalidateAll(),
     * executeBindings(), hasPendingBindings() and setLifecycleOwner() to each of its own nested
     * bindings.
     */
    public final StatCardsBinding statsBinding;
    public final LottieCardBinding2 footerBinding;
    public final TextRowsBinding menuBinding;
    /**
     * firstRow, secondRow and thirdRow share one type, so which row each is depends only on the
     * order in which the subclass passes them.
     */
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final LinearLayout thirdRow;
    public final ConstraintLayout bottomBar;
    public final MaterialTextView titleView;
    public final MaterialTextView subtitleView;
    public final MaterialTextView countView;

    /**
     * Several parameters share a type: two ConstraintLayouts, two ShapeableImageViews, three
     * LinearLayouts and three MaterialTextViews. Swapping two of them still compiles but wires the
     * wrong views, so callers must keep exactly this positional order. The parameter order also
     * differs from the field declaration order.
     */
    public ChannelProfileBinding2(
            Object component,
            View view,
            TeviButton actionButton,
            ChannelNameCommonView channelNameView,
            ConstraintLayout rootLayout,
            TeviDivider divider,
            FrameLayout container,
            TeviStatusAvatarViewV2 avatarView,
            ShapeableImageView coverImage,
            ShapeableImageView bannerView,
            StatCardsBinding statsBinding,
            LottieCardBinding2 footerBinding,
            TextRowsBinding menuBinding,
            LinearLayout firstRow,
            LinearLayout secondRow,
            LinearLayout thirdRow,
            ConstraintLayout bottomBar,
            MaterialTextView titleView,
            MaterialTextView subtitleView,
            MaterialTextView countView
    ) {
        // Declares three observable local fields; subclasses must handle field ids 0 to 2 in onFieldChange().
        super(3, view, component);

        this.actionButton = actionButton;
        this.channelNameView = channelNameView;
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.container = container;
        this.avatarView = avatarView;
        this.coverImage = coverImage;
        this.bannerView = bannerView;
        this.statsBinding = statsBinding;
        this.footerBinding = footerBinding;
        this.menuBinding = menuBinding;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.bottomBar = bottomBar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.countView = countView;
    }
}
