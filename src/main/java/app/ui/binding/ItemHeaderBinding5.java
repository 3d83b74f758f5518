/*
 * Abstract holder that stores the views of an item header layout, three text views, an icon and
 * three plain dividers, in public final fields set once in the constructor; it binds no data
 * itself.
 */
package app.ui.binding;

public abstract class ItemHeaderBinding5 extends androidx.databinding.n_2 {

    public final androidx.appcompat.widget.AppCompatTextView labelText;
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    public final android.view.View topDivider;
    public final android.view.View middleDivider;
    public final android.view.View bottomDivider;
    public final androidx.appcompat.widget.AppCompatTextView valueText;
    public final androidx.appcompat.widget.AppCompatTextView unitText;
    public final androidx.appcompat.widget.AppCompatTextView hintText;
    /**
     * Parameters map one to one onto fields: name to labelText, divider to topDivider, divider2 to
     * middleDivider, divider3 to bottomDivider. The dividers share type View and the texts share
     * AppCompatTextView, so swapped arguments still compile.
     */
    public ItemHeaderBinding5(final Object owner, final android.view.View root,
                                 final androidx.appcompat.widget.AppCompatTextView name,
                                 final androidx.appcompat.widget.AppCompatImageView icon, final android.view.View divider,
                                 final android.view.View divider2, final android.view.View divider3,
                                 final androidx.appcompat.widget.AppCompatTextView value, final androidx.appcompat.widget.AppCompatTextView unit,
                                 final androidx.appcompat.widget.AppCompatTextView hint) {
        super(0, root, owner);
        this.labelText = name;
        this.iconImage = icon;
        this.topDivider = divider;
        this.middleDivider = divider2;
        this.bottomDivider = divider3;
        this.valueText = value;
        this.unitText = unit;
        this.hintText = hint;
    }

}
