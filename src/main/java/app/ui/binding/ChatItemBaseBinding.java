/*
 * Abstract holder for a chat item's views. It keeps the header and footer layouts, the avatar, the
 * uploading row and three nested include bindings as final fields for subclasses to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ChatItemBaseBinding
  extends n_2
{
  public final ImageContainerBinding actionTime;
  public final ShapeableImageView avatarImage;
  public final ConstraintLayout footerLayout;
  public final ConstraintLayout headerLayout;
  public final HeaderBindingBase reactView;
  public final ContainerBinding2 replyItem;
  public final LinearLayout uploadingLayout;
  
  /**
   * Parameter order differs from field order: the first ConstraintLayout becomes headerLayout and
   * the second becomes footerLayout, so callers must pass them in that order.
   */
  public ChatItemBaseBinding(Object paramObject, View paramView, ConstraintLayout paramConstraintLayout1, ContainerBinding2 paramContainerBinding2, ConstraintLayout paramConstraintLayout2, ShapeableImageView paramShapeableImageView, LinearLayout paramLinearLayout, HeaderBindingBase paramHeaderBindingBase, ImageContainerBinding paramImageContainerBinding)
  {
    super(3, paramView, paramObject);
    headerLayout = paramConstraintLayout1;
    replyItem = paramContainerBinding2;
    footerLayout = paramConstraintLayout2;
    avatarImage = paramShapeableImageView;
    uploadingLayout = paramLinearLayout;
    reactView = paramHeaderBindingBase;
    actionTime = paramImageContainerBinding;
  }
}
