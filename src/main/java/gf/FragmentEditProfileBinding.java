/*
 * Finds the edit-profile layout's toolbar, avatar, change-avatar text and name field by id in the
 * given root view and keeps them as final public fields after handing the root to the base class.
 */
package gf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.ui.binding.PlainLayoutBinding;
import com.drasavio.android.R;
import com.drasavio.commoncomponents.image.TeviStatusAvatarView;
import com.drasavio.commoncomponents.toolbar.TeviToolbarBack;

/** Binding of layout fragment_edit_profile, which binds no variable: toolbar, avatar, its change button and the name field. */
public final class FragmentEditProfileBinding extends PlainLayoutBinding {
    public final TeviToolbarBack toolbar;
    public final TeviStatusAvatarView profileView;
    public final TextView changeAvatar;
    public final EditText nameEditText;

    /**
     * The lookups run only here, so the fields point at the views of this one inflated layout; an
     * id the layout lacks gives a null field.
     */
    public FragmentEditProfileBinding(View view) {
        super(view);
        this.toolbar = view.findViewById(R.id.toolbar);
        this.profileView = view.findViewById(R.id.profile_view);
        this.changeAvatar = view.findViewById(R.id.change_avatar);
        this.nameEditText = view.findViewById(R.id.name_edit_text);
    }
}
