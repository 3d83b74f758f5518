/*
 * Abstract binding holding seven final view references (a button, an image, an overlay, a
 * coordinator, a container, a list and a title) plus a mutable LuckyMoneyViewModel slot. The
 * constructor copies each view argument into its field and passes 2 as the first super argument
 * with the root and binding component.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.livestream.reward.LuckyMoneyViewModel;

public abstract class EmptyListBinding2 extends n_2 {

  /**
   * The constructor does not set this, so it stays null until a subclass or caller assigns it.
   */
  public LuckyMoneyViewModel viewModel;

  public final MaterialButton button;

  public final AppCompatImageView image;

  public final View overlay;

  public final CoordinatorLayout coordinator;

  public final ConstraintLayout container;

  public final RecyclerView list;

  public final AppCompatTextView title;

  public EmptyListBinding2(Object _bindingComponent, View _root, MaterialButton button,
      AppCompatImageView image, View overlay, CoordinatorLayout coordinator,
      ConstraintLayout container, RecyclerView list, AppCompatTextView title) {
    super(2, _root, _bindingComponent);
    this.button = button;
    this.image = image;
    this.overlay = overlay;
    this.coordinator = coordinator;
    this.container = container;
    this.list = list;
    this.title = title;
  }
}
