/*
 * Abstract binding for a channel screen. It holds the layout's buttons, channel name view,
 * dividers, image container, avatar and four linear bars as final fields, plus a mutable
 * LiveRoomViewModel reference. The constructor only stores the views it receives. It reads, sizes
 * and binds nothing itself, leaving executeBindings() and observer handling to a subclass. Because
 * the view fields are final, the set of views is fixed once the binding is built.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.n_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;

import app.live.LiveRoomViewModel;

public abstract class ChannelActivityBinding extends n_2 {
    /**
     * Not final and not set by this constructor, so it is null until something assigns it; code
     * that reads it must allow for null.
     */
    public LiveRoomViewModel mViewModel;
    public final TeviButtonSolidMain primaryButton;
    public final MaterialButton secondaryButton;
    public final TeviButtonSolidMain tertiaryButton;
    public final TeviButton buttonOne;
    public final TeviButton buttonTwo;
    public final TeviButton buttonThree;
    public final TeviButton buttonFour;
    public final ChannelNameCommonView channelName;
    /**
     * The dividers are typed as plain View, so only View methods are available on them without a
     * cast.
     */
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final FrameLayout imageContainer;
    public final ShapeableImageView avatar;
    public final LinearLayout leftBar;
    public final LinearLayout rightBar;
    public final LinearLayout bottomBar;
    public final LinearLayout footer;

    public ChannelActivityBinding(Object obj, View view,
                                  TeviButtonSolidMain primaryButton, MaterialButton secondaryButton,
                                  TeviButtonSolidMain tertiaryButton, TeviButton buttonOne, TeviButton buttonTwo,
                                  TeviButton buttonThree, TeviButton buttonFour,
                                  ChannelNameCommonView channelName,
                                  View divider1, View divider2, View divider3,
                                  FrameLayout imageContainer,
                                  ShapeableImageView avatar,
                                  LinearLayout leftBar, LinearLayout rightBar,
                                  LinearLayout bottomBar, LinearLayout footer) {
        // Eight observed fields, so the subclass's onFieldChange() index must stay below 8.
        super(8, view, obj);
        // Each argument is stored as given, with no null check, so a view that is absent shows up
        // as a null field.
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.buttonFour = buttonFour;
        this.channelName = channelName;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.imageContainer = imageContainer;
        this.avatar = avatar;
        this.leftBar = leftBar;
        this.rightBar = rightBar;
        this.bottomBar = bottomBar;
        this.footer = footer;
    }
}
