/*
 * Holds the views of a screen with an app bar, two icons and ten text labels, plus a slot for a
 * WithdrawViewModel. Fourteen views arrive as constructor arguments and are stored in the final
 * fields of the same name. Seven more are looked up under root by id inside the constructor.
 * viewModel is the one mutable field and is never set here.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import app.wallet.WithdrawViewModel;

import com.drasavio.ds.components.DsAppBar;

public abstract class ProfileBindingBase extends n_2 {
    public final DsAppBar appBar;
    public final AppCompatTextView bodyLabel;
    public final AppCompatTextView captionLabel;
    public final AppCompatTextView countLabel;
    public final AppCompatTextView dateLabel;
    public final AppCompatTextView footerLabel;
    public final AppCompatTextView handleLabel;
    public final AppCompatTextView nameLabel;
    public final AppCompatImageView primaryIcon;
    public final AppCompatImageView secondaryIcon;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView statusLabel;
    public final AppCompatTextView subtitleLabel;
    public final AppCompatTextView titleLabel;

    public WithdrawViewModel viewModel;
    public final View secondRootLayout;
    public final AppCompatTextView bodySubtitleLabel;
    public final AppCompatTextView handleBodyLabel;
    public final AppCompatTextView handleSubLabel;
    public final View regularBadge;
    public final View gWalletInfo;
    public final View thumbnailLive;

    public ProfileBindingBase(Object dataBindingComponent, View root, ConstraintLayout rootLayout, AppCompatImageView primaryIcon, AppCompatImageView secondaryIcon, DsAppBar appBar, AppCompatTextView titleLabel, AppCompatTextView subtitleLabel, AppCompatTextView bodyLabel, AppCompatTextView captionLabel, AppCompatTextView footerLabel, AppCompatTextView statusLabel, AppCompatTextView countLabel, AppCompatTextView dateLabel, AppCompatTextView nameLabel, AppCompatTextView handleLabel) {
        super(0, root, dataBindingComponent);
        this.rootLayout = rootLayout;
        this.primaryIcon = primaryIcon;
        this.secondaryIcon = secondaryIcon;
        this.appBar = appBar;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.bodyLabel = bodyLabel;
        this.captionLabel = captionLabel;
        this.footerLabel = footerLabel;
        this.statusLabel = statusLabel;
        this.countLabel = countLabel;
        this.dateLabel = dateLabel;
        this.nameLabel = nameLabel;
        this.handleLabel = handleLabel;
        // findViewById searches root and its descendants and returns null when no view has that
        // id. So any of these seven fields can be null for a layout that lacks the view, and
        // callers need a null check before using them.
        this.secondRootLayout = root.findViewById(R.id.secondRootLayout);
        // Assigning to an AppCompatTextView field casts the generic result, so a view of another
        // type with this id throws ClassCastException here, in the constructor.
        this.bodySubtitleLabel = root.findViewById(R.id.bodySubtitleLabel);
        this.handleBodyLabel = root.findViewById(R.id.handleBodyLabel);
        this.handleSubLabel = root.findViewById(R.id.handleSubLabel);
        this.regularBadge = root.findViewById(R.id.regularBadge);
        this.gWalletInfo = root.findViewById(R.id.gWalletInfo);
        this.thumbnailLive = root.findViewById(R.id.thumbnailLive);
    }
}
