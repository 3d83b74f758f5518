/*
 * Abstract binding for a seats panel: a root layout, a seats layout, five avatar image views, a
 * seat row and four nested child bindings for body, action container, footer and reaction. The
 * constructor assigns each field once and passes 4 as the base's first argument.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class MeetingSeatsBinding
  extends n_2
{
  public final ConstraintLayout rootLayout;
  public final LayoutBindingBase bodyBinding;
  public final ContainerBinding actionContainerBinding;
  public final ConstraintLayout seatsLayout;
  /**
   * Five avatars declared together, filled from five consecutive parameters in the same order.
   */
  public final ShapeableImageView avatarOne, avatarTwo, avatarThree, avatarFour, avatarFive;
  public final LinearLayout seatRow;
  public final ConstraintRootBinding footerBinding;
  public final IconRowBinding reactionBinding;
  
  public MeetingSeatsBinding(Object paramObject, View paramView, ConstraintLayout seatsContainer, LayoutBindingBase bodyBinding, ContainerBinding actionContainerBinding, ConstraintLayout seatsLayout, ShapeableImageView avatarOne, ShapeableImageView avatarTwo, ShapeableImageView avatarThree, ShapeableImageView avatarFour, ShapeableImageView avatarFive, LinearLayout seatRow, ConstraintRootBinding footerBinding, IconRowBinding reactionBinding)
  {
    super(4, paramView, paramObject);
    // The parameter named seatsContainer is stored as rootLayout, which is a different field from
    // seatsLayout.
    this.rootLayout = seatsContainer;
    this.bodyBinding = bodyBinding;
    this.actionContainerBinding = actionContainerBinding;
    this.seatsLayout = seatsLayout;
    this.avatarOne = avatarOne;
    this.avatarTwo = avatarTwo;
    this.avatarThree = avatarThree;
    this.avatarFour = avatarFour;
    this.avatarFive = avatarFive;
    this.seatRow = seatRow;
    this.footerBinding = footerBinding;
    this.reactionBinding = reactionBinding;
  }
}
