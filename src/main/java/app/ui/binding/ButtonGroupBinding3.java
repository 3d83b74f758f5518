/*
 * Holds references to the views of one layout as public final fields, plus a settable
 * SpaceViewModel, in an abstract class built on androidx.databinding.n_2. The caller hands
 * eighteen views to the constructor in a fixed order, and each is stored in the field of the same
 * name. One more text view is not passed in; it is looked up in the root after the superclass
 * constructor has run. The class is abstract, so only a subclass can be created.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2;

import app.event3.SpaceViewModel;

public abstract class ButtonGroupBinding3 extends androidx.databinding.n_2
{
    public final TeviButtonSolidMain primaryButton;
    public final MaterialButton secondaryButton;
    public final TeviButtonSolidMain confirmButton;
    /**
     * The four option buttons share the TeviButton type, so a call that swaps two of them still
     * compiles; only the argument order decides which view each field holds.
     */
    public final TeviButton firstOption;
    public final TeviButton secondOption;
    public final TeviButton thirdOption;
    public final TeviButton fourthOption;
    public final ChannelNameCommonView channelNameView;

    /**
     * The three dividers are declared as plain View, so code using them reaches only View methods
     * unless it casts.
     */
    public final View dividerTop;

    public final View dividerMiddle;

    public final View dividerBottom;

    public final FrameLayout frameContainer;

    public final TeviStatusAvatarViewV2 avatarView;

    public final LinearLayout infoLayout;

    public final LinearLayout statsLayout;

    public final LinearLayout footerLayout;
    public final LinearLayout tagsLayout;

    public final LinearLayout extraLayout;


    /**
     * viewModel is neither final nor set by the constructor, so it stays null until assigned from
     * outside, and any code reading it must allow for null.
     */
    public SpaceViewModel viewModel;

    /** Views the screen reads by id; found in the root by findViewById. */
    public final android.widget.TextView shareUrlText;

    public ButtonGroupBinding3(final Object bindingComponent, final View root,
                                  final TeviButtonSolidMain primaryButton, final MaterialButton secondaryButton,
                                  final TeviButtonSolidMain confirmButton,
                                  final TeviButton firstOption, final TeviButton secondOption, final TeviButton thirdOption,
                                  final TeviButton fourthOption, ChannelNameCommonView channelNameView,
                                  final View dividerTop,
                                  final View dividerMiddle, final View dividerBottom, final FrameLayout frameContainer,
                                  final TeviStatusAvatarViewV2 avatarView, final LinearLayout infoLayout, final LinearLayout statsLayout,
                                  final LinearLayout footerLayout, final LinearLayout tagsLayout, final
                                  LinearLayout extraLayout) {
        super(8, root, bindingComponent);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.confirmButton = confirmButton;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.fourthOption = fourthOption;
        this.channelNameView = channelNameView;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        this.frameContainer = frameContainer;
        this.avatarView = avatarView;
        this.infoLayout = infoLayout;
        this.statsLayout = statsLayout;
        this.footerLayout = footerLayout;
        this.tagsLayout = tagsLayout;
        this.extraLayout = extraLayout;

        // findViewById runs once, on the root given to the constructor, so a view added later is
        // not picked up, and the field is null if the root holds no view with that id.
        this.shareUrlText = root.findViewById(R.id.shareUrlText);
    }
}
