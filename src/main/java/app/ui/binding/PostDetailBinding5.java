/*
 * Abstract binding base for a layout that combines a media player inside an aspect-ratio frame, an
 * input field with its layout, many images, rows, a link preview, a list and an app bar. Each view
 * arrives already resolved through the single constructor and is stored in a final field, so
 * subclasses cannot swap a view after construction. One field, headerBinding, is itself a
 * CardBinding, which is a nested binding rather than a plain view. Unlike the other bases in this
 * package, it passes 1 instead of 0 as the first argument to its superclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.n_2;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.utils.linkpreview.TeviPreviewLinkView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.ds.components.DsAppBar;

public abstract class PostDetailBinding5 extends n_2 {
    public final AspectRatioFrameLayout aspectRatioFrame;
    public final TeviButton actionButton;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final TeviButton submitButton;
    public final TextInputEditText inputField;
    public final FrameLayout contentFrame;
    public final FrameLayout overlayFrame;
    public final ShapeableImageView avatarImage;
    public final ShapeableImageView coverImage;
    public final ShapeableImageView thumbnailImage;
    public final ShapeableImageView badgeImage;
    public final ShapeableImageView logoImage;
    public final ShapeableImageView shareImage;
    public final ShapeableImageView likeImage;
    public final ShapeableImageView commentImage;
    public final ShapeableImageView moreImage;
    public final ShapeableImageView bannerImage;
    /**
     * This holds another binding object rather than a View, so it is used through CardBinding's
     * own members, not through the view hierarchy.
     */
    public final CardBinding headerBinding;
    public final TextInputLayout inputLayout;
    public final LinearLayout infoRow;
    public final LinearLayout metaRow;
    public final LinearLayout tagRow;
    public final LinearLayout actionRow;
    public final LinearLayout secondaryRow;
    public final LinearLayout extraRow;
    public final NestedScrollView scrollContainer;
    /**
     * Declared as a plain View, so widget-specific methods are not available without a cast.
     */
    public final View divider;
    /**
     * The constructor only stores this reference; attaching a player to it is left to code outside
     * this class.
     */
    public final PlayerView playerView;
    public final TeviPreviewLinkView linkPreview;
    public final RecyclerView recyclerList;
    public final DsAppBar appBar;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;

    /**
     * The parameters map one-to-one and in order onto the fields above; with 34 view arguments,
     * swapping a pair of same-typed arguments, such as two ShapeableImageView values, still
     * compiles and binds the wrong view.
     */
    public PostDetailBinding5(Object component, View view, AspectRatioFrameLayout aspectRatioFrame, TeviButton actionButton, MaterialButton firstButton, MaterialButton secondButton, TeviButton submitButton, TextInputEditText inputField, FrameLayout contentFrame, FrameLayout overlayFrame, ShapeableImageView avatarImage, ShapeableImageView coverImage, ShapeableImageView thumbnailImage, ShapeableImageView badgeImage, ShapeableImageView logoImage, ShapeableImageView shareImage, ShapeableImageView likeImage, ShapeableImageView commentImage, ShapeableImageView moreImage, ShapeableImageView bannerImage, CardBinding headerBinding, TextInputLayout inputLayout, LinearLayout infoRow, LinearLayout metaRow, LinearLayout tagRow, LinearLayout actionRow, LinearLayout secondaryRow, LinearLayout extraRow, NestedScrollView scrollContainer, View divider, PlayerView playerView, TeviPreviewLinkView linkPreview, RecyclerView recyclerList, DsAppBar appBar, MaterialTextView titleText, MaterialTextView subtitleText) {
        // The literal 1 differs from the 0 that the other bases in this package pass in the same
        // position, which PlaceholderBinding3 names localFieldCount.
        super(1, view, component);
        this.aspectRatioFrame = aspectRatioFrame;
        this.actionButton = actionButton;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.contentFrame = contentFrame;
        this.overlayFrame = overlayFrame;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.thumbnailImage = thumbnailImage;
        this.badgeImage = badgeImage;
        this.logoImage = logoImage;
        this.shareImage = shareImage;
        this.likeImage = likeImage;
        this.commentImage = commentImage;
        this.moreImage = moreImage;
        this.bannerImage = bannerImage;
        // The nested binding is stored as given and is neither rebound nor null-checked here.
        this.headerBinding = headerBinding;
        this.inputLayout = inputLayout;
        this.infoRow = infoRow;
        this.metaRow = metaRow;
        this.tagRow = tagRow;
        this.actionRow = actionRow;
        this.secondaryRow = secondaryRow;
        this.extraRow = extraRow;
        this.scrollContainer = scrollContainer;
        this.divider = divider;
        this.playerView = playerView;
        this.linkPreview = linkPreview;
        this.recyclerList = recyclerList;
        this.appBar = appBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
