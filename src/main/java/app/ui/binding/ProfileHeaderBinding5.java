/*
 * Abstract holder of final references to an action button, a card, an avatar image, a container,
 * an app bar and two text views. The constructor passes the root and binding component upward with
 * the constant 0 and assigns each view once; nothing here binds data.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.n_2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

public abstract class ProfileHeaderBinding5 extends n_2 {
  public final TeviButtonSolidMain actionButton;

  public final MaterialCardView card;

  public final ShapeableImageView avatar;

  public final LinearLayout container;

  public final DsAppBar appBar;

  public final MaterialTextView nameText;

  public final MaterialTextView descriptionText;

    /**
     * nameText and descriptionText share a type, so swapping those two arguments compiles but
     * wires the wrong text.
     */
    public ProfileHeaderBinding5(Object _bindingComponent, View _root, TeviButtonSolidMain actionButton,
        MaterialCardView card, ShapeableImageView avatar, LinearLayout container, DsAppBar appBar,
        MaterialTextView nameText, MaterialTextView descriptionText) {
        super(0, _root, _bindingComponent);
        this.actionButton = actionButton;
        this.card = card;
        this.avatar = avatar;
        this.container = container;
        this.appBar = appBar;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
    }
}
