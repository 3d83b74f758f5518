/*
 * Holds references to the views of an artwork detail screen so subclasses and callers can reach
 * them without lookups, plus a slot for an AccountViewModel. A subclass passes each view to the
 * single constructor, which stores it in the final field of the same name and hands root and the
 * component on to n_2. Nothing here reads, changes or observes the views. The viewModel field is
 * the only mutable state and this class never assigns it, so it stays null until something outside
 * sets it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.utils.player.TeviAvatarView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonTextSub;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.itemmenu.TeviItemMenuArtwork;

import app.account.AccountViewModel;

public abstract class ArtworkDetailBindingBase extends n_2 {
    public final TeviAvatarView avatarView;
    public final AppCompatTextView counterLabel;
    public final ConstraintLayout bodyLayout;
    public final ShapeableImageView bannerImage;
    /**
     * The 22 menu entries are separate fields with no array or list behind them, so code that
     * walks them has to name each one.
     */
    public final TeviItemMenuArtwork menuItem1;
    public final TeviItemMenuArtwork menuItem2;
    public final TeviItemMenuArtwork menuItem3;
    public final TeviItemMenuArtwork menuItem4;
    public final TeviItemMenuArtwork menuItem5;
    public final TeviItemMenuArtwork menuItem6;
    public final TeviItemMenuArtwork menuItem7;
    public final TeviItemMenuArtwork menuItem8;
    public final TeviItemMenuArtwork menuItem9;
    public final TeviItemMenuArtwork menuItem10;
    public final TeviItemMenuArtwork menuItem11;
    public final TeviItemMenuArtwork menuItem12;
    public final TeviItemMenuArtwork menuItem13;
    public final TeviItemMenuArtwork menuItem14;
    public final TeviItemMenuArtwork menuItem15;
    public final TeviItemMenuArtwork menuItem16;
    public final TeviItemMenuArtwork menuItem17;
    public final TeviItemMenuArtwork menuItem18;
    public final TeviItemMenuArtwork menuItem19;
    public final TeviItemMenuArtwork menuItem20;
    public final TeviItemMenuArtwork menuItem21;
    public final TeviItemMenuArtwork menuItem22;
    public final AppCompatTextView handleLabel;
    public final LinearLayout actionsLayout;
    public final MaterialTextView bodyLabel;
    public final RecyclerView commentList;
    public final MaterialTextView captionLabel;
    public final ConstraintLayout headerLayout;
    public final TeviDivider divider1;
    public final TeviDivider divider2;
    public final TeviDivider divider3;
    public final TeviButtonTextSub followButton;
    public final MaterialTextView dateLabel;
    public final MaterialTextView nameLabel;
    public final TeviButton saveButton;
    public final ShapeableImageView coverImage;
    public final ShapeableImageView thumbnailImage;
    public final MaterialTextView subtitleLabel;
    public final MaterialTextView titleLabel;

    /**
     * Unlike every view field, this is neither final nor set in the constructor, so any reader
     * sees null until a caller assigns it.
     */
    public AccountViewModel viewModel;
    public final View separatorView;
    public final View footerSeparator;

    /**
     * The parameter order is not the field order: it starts with saveButton and followButton and
     * ends with the labels, so a subclass must follow this list exactly. Several runs share one
     * type (22 TeviItemMenuArtwork, three TeviDivider, six MaterialTextView, three
     * ShapeableImageView, two ConstraintLayout, two AppCompatTextView, two plain View), so two of
     * them passed in swapped places still compile but wire the wrong views.
     */
    public ArtworkDetailBindingBase(Object dataBindingComponent, View root, TeviButton saveButton, TeviButtonTextSub followButton, ConstraintLayout headerLayout, ConstraintLayout bodyLayout, View separatorView, ShapeableImageView coverImage, TeviAvatarView avatarView, ShapeableImageView thumbnailImage, ShapeableImageView bannerImage, TeviItemMenuArtwork menuItem1, TeviItemMenuArtwork menuItem2, TeviItemMenuArtwork menuItem3, TeviItemMenuArtwork menuItem4, TeviItemMenuArtwork menuItem5, TeviItemMenuArtwork menuItem6, TeviItemMenuArtwork menuItem7, TeviItemMenuArtwork menuItem8, TeviItemMenuArtwork menuItem9, TeviItemMenuArtwork menuItem10, TeviItemMenuArtwork menuItem11, TeviItemMenuArtwork menuItem12, TeviItemMenuArtwork menuItem13, TeviItemMenuArtwork menuItem14, TeviItemMenuArtwork menuItem15, TeviItemMenuArtwork menuItem16, TeviItemMenuArtwork menuItem17, TeviItemMenuArtwork menuItem18, TeviItemMenuArtwork menuItem19, TeviItemMenuArtwork menuItem20, TeviItemMenuArtwork menuItem21, TeviItemMenuArtwork menuItem22, View footerSeparator, TeviDivider divider1, TeviDivider divider2, TeviDivider divider3, LinearLayout actionsLayout, RecyclerView commentList, AppCompatTextView counterLabel, MaterialTextView titleLabel, MaterialTextView subtitleLabel, MaterialTextView bodyLabel, MaterialTextView captionLabel, MaterialTextView dateLabel, MaterialTextView nameLabel, AppCompatTextView handleLabel) {
        super(2, root, dataBindingComponent);
        this.saveButton = saveButton;
        this.followButton = followButton;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.separatorView = separatorView;
        this.coverImage = coverImage;
        this.avatarView = avatarView;
        this.thumbnailImage = thumbnailImage;
        this.bannerImage = bannerImage;
        // There are no null checks: a null argument is stored as is and only fails when something
        // later dereferences that field.
        this.menuItem1 = menuItem1;
        this.menuItem2 = menuItem2;
        this.menuItem3 = menuItem3;
        this.menuItem4 = menuItem4;
        this.menuItem5 = menuItem5;
        this.menuItem6 = menuItem6;
        this.menuItem7 = menuItem7;
        this.menuItem8 = menuItem8;
        this.menuItem9 = menuItem9;
        this.menuItem10 = menuItem10;
        this.menuItem11 = menuItem11;
        this.menuItem12 = menuItem12;
        this.menuItem13 = menuItem13;
        this.menuItem14 = menuItem14;
        this.menuItem15 = menuItem15;
        this.menuItem16 = menuItem16;
        this.menuItem17 = menuItem17;
        this.menuItem18 = menuItem18;
        this.menuItem19 = menuItem19;
        this.menuItem20 = menuItem20;
        this.menuItem21 = menuItem21;
        this.menuItem22 = menuItem22;
        // footerSeparator and separatorView are typed as plain View, so only View methods are
        // reachable without a cast.
        this.footerSeparator = footerSeparator;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.actionsLayout = actionsLayout;
        this.commentList = commentList;
        this.counterLabel = counterLabel;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.bodyLabel = bodyLabel;
        this.captionLabel = captionLabel;
        this.dateLabel = dateLabel;
        this.nameLabel = nameLabel;
        this.handleLabel = handleLabel;
    }
}
