/*
 * Keeps the views of a channel profile layout as final references set once by the constructor: an
 * icon, three buttons, a channel name view, an avatar, header, divider and footer views, and
 * several containers. Alongside them sits one mutable field, presenterHolder, which the
 * constructor never sets, so it is null until other code assigns it. Subclasses pass in views they
 * have already found, and the constructor hands the root and component to n_2 before storing each
 * one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.n_2;

import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2;
import com.drasavio.ds.components.DsIcon;

import app.channel.ui.ErrorViewModel;

public abstract class ChannelProfileBinding extends n_2 {
    /**
     * Each view reference is annotated nullable, so every read site must check for null.
     */
    @Nullable
    public final DsIcon icon;

    @Nullable
    public final TeviButtonSolidMain primaryButton;

    @Nullable
    public final TeviButton textButton;

    @Nullable
    public final TeviButtonSolidMain secondaryButton;

    @Nullable
    public final ChannelNameCommonView channelName;

    @Nullable
    public final View headerView;

    @Nullable
    public final View dividerView;

    @Nullable
    public final View footerView;

    @Nullable
    public final FrameLayout container;

    @Nullable
    public final TeviStatusAvatarViewV2 avatar;

    @Nullable
    public final LinearLayout contentLayout;

    @Nullable
    public final LinearLayout detailsLayout;

    @Nullable
    public final LinearLayout actionsLayout;

    @Nullable
    public final LinearLayout footerLayout;
    /**
     * This field is neither final nor a constructor parameter. It starts null and can be replaced
     * at any time, so readers should take a local copy and null-check it before use.
     */
    @Nullable
    public ErrorViewModel presenterHolder;

    public ChannelProfileBinding(
            Object component,
            View root,
            DsIcon icon,
            TeviButtonSolidMain primaryButton,
            TeviButton textButton,
            TeviButtonSolidMain secondaryButton,
            ChannelNameCommonView channelName,
            View headerView,
            View dividerView,
            View footerView,
            FrameLayout container,
            TeviStatusAvatarViewV2 avatar,
            LinearLayout contentLayout,
            LinearLayout detailsLayout,
            LinearLayout actionsLayout,
            LinearLayout footerLayout
    ) {
        // Field assignment follows the superclass call, as Java requires. Any argument may be null
        // and is stored as given.
        super(1, root, component);
        this.icon = icon;
        this.primaryButton = primaryButton;
        this.textButton = textButton;
        this.secondaryButton = secondaryButton;
        this.channelName = channelName;
        this.headerView = headerView;
        this.dividerView = dividerView;
        this.footerView = footerView;
        this.container = container;
        this.avatar = avatar;
        this.contentLayout = contentLayout;
        this.detailsLayout = detailsLayout;
        this.actionsLayout = actionsLayout;
        this.footerLayout = footerLayout;
    }
}
