/*
 * Abstract holder for one shaped image and two text views, stored by the constructor in public
 * final fields. ivProfilePic becomes profileImage, tvName becomes profileName and tvState becomes
 * profileUsername, so callers use the field names, not the parameter names.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ProfileHeaderBinding10 extends androidx.databinding.n_2 {
  public final com.google.android.material.imageview.ShapeableImageView profileImage;
  public final com.google.android.material.textview.MaterialTextView profileName;
  public final com.google.android.material.textview.MaterialTextView profileUsername;
  public ProfileHeaderBinding10(Object bindingComponent, View root,
      ShapeableImageView ivProfilePic, MaterialTextView tvName, MaterialTextView tvState) {
        super(0, root, bindingComponent);
        this.profileImage = ivProfilePic;
        this.profileName = tvName;
        this.profileUsername = tvState;
  }
}
