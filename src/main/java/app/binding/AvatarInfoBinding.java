/*
 * Declares the typed view handles for an avatar row built from item_menu_revenue. The constructor
 * stores the four views a subclass hands in and looks up one more in the root itself. The static
 * inflate() asks DataBindingUtil to inflate that layout and returns the binding typed as this
 * class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class AvatarInfoBinding extends n_2 {
    public static final int noId = 0;

    public final ShapeableImageView avatarView;
    public final AppCompatTextView nameView;
    public final MaterialTextView subtitleView;
    public final MaterialTextView titleView;
    /** The row's info icon, hidden until a screen gives it an action (the creator's live detail). */
    public final View infoButton;

    public AvatarInfoBinding(Object obj, View view, ShapeableImageView shapeableImageView, AppCompatTextView appCompatTextView, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        super(0, view, obj);
        this.avatarView = shapeableImageView;
        this.nameView = appCompatTextView;
        this.titleView = materialTextView;
        this.subtitleView = materialTextView2;
        // Unlike the other four views, this one is looked up in the root instead of being passed
        // in. findViewById returns null when the inflated layout has no view with that id, so
        // callers must null-check infoButton.
        this.infoButton = view.findViewById(com.drasavio.android.R.id.info_button);
    }

    public static AvatarInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.drasavio.android.R.layout.item_menu_revenue, root, attachToRoot);
    }
}
