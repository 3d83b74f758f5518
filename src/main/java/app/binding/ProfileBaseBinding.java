/*
 * Abstract view holder for a profile header: a back image, avatar, cover and badge images, two
 * divider views, an info ConstraintLayout, and name and role text views, all passed in by the
 * subclass. One extra text view, nameTagText, is not a constructor argument; it is looked up from
 * the root view by id. It is therefore null when the inflated layout has no view with that id. The
 * static inflate helper builds the header from its layout through DataBindingUtil.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ProfileBaseBinding extends n_2 {
    public static final int NONE;
    public final AppCompatImageView backImageView;
    public final ShapeableImageView avatarImageView;
    public final ShapeableImageView coverImageView;
    public final ShapeableImageView badgeImageView;
    public final View dividerTop;
    public final View dividerBottom;
    public final ConstraintLayout infoLayout;
    public final MaterialTextView nameText;
    public final MaterialTextView roleText;
    /** The name tag beside the name (ChannelNameCommonView.setNameTag). */
    public final MaterialTextView nameTagText;

    static {
        NONE = 0;
    }

    public ProfileBaseBinding(Object _bindingComponent, View _root, AppCompatImageView backImageView, ShapeableImageView avatarImageView, ShapeableImageView coverImageView, ShapeableImageView badgeImageView, View dividerTop, View dividerBottom, ConstraintLayout infoLayout, MaterialTextView nameText, MaterialTextView roleText) {
        super(0, _root, _bindingComponent);
        this.backImageView = backImageView;
        this.avatarImageView = avatarImageView;
        this.coverImageView = coverImageView;
        this.badgeImageView = badgeImageView;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.infoLayout = infoLayout;
        this.nameText = nameText;
        this.roleText = roleText;
        // findViewById searches the whole root hierarchy, root included, and returns the first
        // view carrying that id.
        this.nameTagText = _root.findViewById(com.drasavio.android.R.id.nameTagText);
    }

    public static ProfileBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.drasavio.android.R.layout.view_layout_channel_name_common, root, attachToRoot);
    }
}
