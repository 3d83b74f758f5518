/*
 * Abstract binding whose three final slots, card, imageCard and rightProfileCard, are filled by
 * six constructors taking different widget types, so one class serves several layouts. Each
 * constructor passes its own first super argument (0, 1, 2 or 3) with the root and binding
 * component. imageCard is typed Object because the second constructor accepts any Object for it.
 * Callers must cast each field to the type supplied by the constructor that built the instance.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.n_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

public abstract class CardHeaderBinding extends n_2 {

  public final View card;

  public final Object imageCard;

  public final View rightProfileCard;

  /**
   * Not final; only the constructor that takes the root first and the binding component last
   * assigns it, so it stays null for instances from the other five constructors.
   */
  public Object follow;

  public CardHeaderBinding(Object _bindingComponent, View _root, View card,
      ShapeableImageView imageCard, View rightProfileCard) {
    super(0, _root, _bindingComponent);
    this.card = card;
    this.imageCard = imageCard;
    this.rightProfileCard = rightProfileCard;
  }

  public CardHeaderBinding(Object _bindingComponent, View _root, View card, Object imageCard,
      View rightProfileCard) {
    super(2, _root, _bindingComponent);
    this.card = card;
    this.imageCard = imageCard;
    this.rightProfileCard = rightProfileCard;
  }

  public CardHeaderBinding(Object _bindingComponent, View _root, LinearLayout card,
      TeviRecyclerView imageCard, SwipeRefreshLayout rightProfileCard) {
    super(3, _root, _bindingComponent);
    this.card = card;
    this.imageCard = imageCard;
    this.rightProfileCard = rightProfileCard;
  }

  /**
   * Argument order differs from the others: root comes first and the binding component last, so a
   * call cannot switch to another constructor just by changing argument types.
   */
  public CardHeaderBinding(View _root, ShapeableImageView rightProfileCard, MaterialTextView card,
      MaterialTextView imageCard, MaterialTextView follow, Object _bindingComponent) {
    super(0, _root, _bindingComponent);
    this.card = card;
    this.imageCard = imageCard;
    this.rightProfileCard = rightProfileCard;
    this.follow = follow;
  }

  /**
   * The button is the card: ConfirmButtonBinding and the mapper read it from card.
   */
  public CardHeaderBinding(Object _bindingComponent, View _root, TeviButtonSolidMain card,
      View imageCard, LinearLayout rightProfileCard) {
    super(1, _root, _bindingComponent);
    this.imageCard = imageCard;
    this.card = card;
    this.rightProfileCard = rightProfileCard;
  }

  public CardHeaderBinding(Object _bindingComponent, View _root, AppCompatImageView card,
      AppCompatImageView imageCard, AppCompatImageView rightProfileCard) {
    super(1, _root, _bindingComponent);
    this.card = card;
    this.imageCard = imageCard;
    this.rightProfileCard = rightProfileCard;
  }
}
