/*
 * Declares the views and view-model slots of a profile edit screen for a subclass to fill. The
 * constructor passes 6, root and the binding component to its superclass and stores the 28 views
 * it is given. It then looks up five more views under root by id for the counters, the profile
 * link and the social link area. viewModel and viewModelState start null, setViewModel is left to
 * the subclass, and no binding logic runs here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.utils.player.TeviAvatarView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.chip.TeviExtendedChipGroup;
import com.drasavio.commoncomponents.itemmenu.TeviItemMenuView;
import com.drasavio.ds.components.DsAppBar;

import app.channel2.SpaceEditViewModel;
import app.space.edit.SocialLinkViewModel;

public abstract class ProfileEditBinding extends n_2 {

    public final MaterialButton verifyButton;
    public final AppCompatImageView coverIcon;
    public final ShapeableImageView coverImage;
    public final FlexboxLayout linksLayout;
    public final AppCompatEditText bioEdit;
    public final AppCompatEditText nameEdit;
    public final AppCompatEditText urlEdit;
    public final TeviButton addLinkButton;
    public final TeviButtonSolidMain saveButton;
    public final TeviAvatarView avatarView;
    /**
     * Neither field is assigned in this class, so both stay null until they are set from outside
     * it.
     */
    public SocialLinkViewModel viewModelState;
    public SpaceEditViewModel viewModel;

    /**
     * Accepts 28 views. Several parameters share a type (TeviButton, AppCompatEditText,
     * MaterialTextView), so their order must match the generated subclass exactly.
     */
    public ProfileEditBinding(Object bindingComponent, View root, TeviButtonSolidMain saveButton,
           TeviButton addLinkButton, TeviButton removeLinkButton,
           MaterialButton verifyButton, TeviButton editButton,
           TeviExtendedChipGroup socialChipGroup, AppCompatEditText nameEdit,
           AppCompatEditText urlEdit, AppCompatEditText bioEdit,
           FlexboxLayout linksLayout, TeviAvatarView avatarView,
           AppCompatImageView coverIcon, ShapeableImageView coverImage,
           TeviItemMenuView menuView, ConstraintLayout rootLayout,
           ChannelNameCommonView channelNameView, View divider,
           LinearLayout headerLayout, LinearLayout footerLayout,
           DsAppBar appBar, MaterialTextView titleText,
           MaterialTextView subtitleText, MaterialTextView labelOne,
           MaterialTextView labelTwo, MaterialTextView labelThree,
           MaterialTextView labelFour, MaterialTextView dateText, View actionButton) {
        super(6, root, bindingComponent);
        // Each parameter is stored in the field of the same name, so matching is by name here;
        // only the parameter order has to follow the caller.
        this.saveButton = saveButton;
        this.addLinkButton = addLinkButton;
        this.removeLinkButton = removeLinkButton;
        this.verifyButton = verifyButton;
        this.editButton = editButton;
        this.socialChipGroup = socialChipGroup;
        this.nameEdit = nameEdit;
        this.urlEdit = urlEdit;
        this.bioEdit = bioEdit;
        this.linksLayout = linksLayout;
        this.avatarView = avatarView;
        this.coverIcon = coverIcon;
        this.coverImage = coverImage;
        this.menuView = menuView;
        this.rootLayout = rootLayout;
        this.channelNameView = channelNameView;
        this.divider = divider;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.appBar = appBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.dateText = dateText;
        this.actionButton = actionButton;
        // findViewById searches root's whole tree and returns null when no view has that id, so
        // any of these five fields can be null if the layout lacks the view.
        this.titleCount = root.findViewById(com.drasavio.android.R.id.title_count);
        this.handleCount = root.findViewById(com.drasavio.android.R.id.handle_count);
        this.profileUrl = root.findViewById(com.drasavio.android.R.id.profile_url);
        this.socialLinksCount = root.findViewById(com.drasavio.android.R.id.social_links_count);
        this.socialLinksContainer = root.findViewById(com.drasavio.android.R.id.social_links_container);
    }

    /** The title's and handle's length counters (FieldTextObserver), the profile link (ProfileUrlUpdater) and the social links' count and chips (SocialLinksRenderer). */
    public final MaterialTextView titleCount;
    public final MaterialTextView handleCount;
    public final MaterialTextView profileUrl;
    public final MaterialTextView socialLinksCount;
    public final FlexboxLayout socialLinksContainer;

    public final TeviButton editButton;

    public final TeviExtendedChipGroup socialChipGroup;

    /**
     * Left to the subclass; nothing in this class assigns viewModel.
     */
    public abstract void setViewModel(SpaceEditViewModel viewModel);

    public final TeviButton removeLinkButton;

    public final DsAppBar appBar;

    public final TeviItemMenuView menuView;

    public final ConstraintLayout rootLayout;

    public final View divider;

    public final LinearLayout footerLayout;

    public final LinearLayout headerLayout;

    public final MaterialTextView labelFour;

    public final MaterialTextView labelOne;

    public final MaterialTextView labelThree;

    public final MaterialTextView labelTwo;

    public final MaterialTextView dateText;

    public final View actionButton;

    public final MaterialTextView subtitleText;

    public final ChannelNameCommonView channelNameView;

    public final MaterialTextView titleText;
}
