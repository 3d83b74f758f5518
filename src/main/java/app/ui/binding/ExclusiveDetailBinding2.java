/*
 * Abstract holder for the views of an exclusive-detail layout: the constructor stores nine views,
 * five text views and three included bindings in public final fields for subclasses and callers to
 * reach by name. It passes 3 with the root and owner to the superclass and binds no data itself.
 */
package app.ui.binding;

public abstract class ExclusiveDetailBinding2 extends androidx.databinding.n_2 {

    public final androidx.appcompat.widget.AppCompatImageView iconView;
    public final com.google.android.material.imageview.ShapeableImageView avatarView;
    /**
     * Unlike the view fields, includedHeader, includedFooter and includedInfo hold bindings of
     * nested layouts, so the views inside them are reached through those bindings.
     */
    public final ContainerBinding includedHeader;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatImageView badgeView;
    public final com.drasavio.commoncomponents.exclusive.ExclusiveDetailView detailView;
    public final android.widget.LinearLayout actionRow;
    public final ConstraintRootBinding includedFooter;
    public final IconRowBinding includedInfo;
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    public final androidx.appcompat.widget.AppCompatTextView subtitleView;
    public final androidx.appcompat.widget.AppCompatTextView countView;
    public final androidx.appcompat.widget.AppCompatTextView dateView;
    public final androidx.appcompat.widget.AppCompatTextView priceView;
    /**
     * Parameter order differs from field order, with the header first and the rootLayout second.
     * The five trailing text views share one type, so swapping title, subtitle, count, date or
     * price compiles and puts a view in the wrong field.
     */
    public ExclusiveDetailBinding2(final Object owner, final android.view.View root, final ContainerBinding header,
            final androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            final androidx.appcompat.widget.AppCompatImageView icon,
            final com.google.android.material.imageview.ShapeableImageView avatar,
            final androidx.appcompat.widget.AppCompatImageView badge,
            final com.drasavio.commoncomponents.exclusive.ExclusiveDetailView exclusiveDetail,
            final android.widget.LinearLayout actionRow, final ConstraintRootBinding footer,
                                          final IconRowBinding info, final androidx.appcompat.widget.AppCompatTextView title,
                                          final androidx.appcompat.widget.AppCompatTextView subtitle,
                                          final androidx.appcompat.widget.AppCompatTextView count,
                                          final androidx.appcompat.widget.AppCompatTextView date,
                                          final androidx.appcompat.widget.AppCompatTextView price) {
        // The superclass constructor runs before any field here is assigned, as Java requires, so
        // anything it does sees these fields as null.
        super(3, root, owner);
        this.includedHeader = header;
        this.rootLayout = rootLayout;
        this.iconView = icon;
        this.avatarView = avatar;
        this.badgeView = badge;
        this.detailView = exclusiveDetail;
        this.actionRow = actionRow;
        this.includedFooter = footer;
        this.includedInfo = info;
        this.titleView = title;
        this.subtitleView = subtitle;
        this.countView = count;
        this.dateView = date;
        this.priceView = price;
    }
}
