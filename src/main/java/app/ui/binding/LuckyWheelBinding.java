/*
 * Abstract binding holder for a lucky wheel card: the constructor stores a button, its container,
 * an avatar, the wheel view, a title and a subtitle in final fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.luckywheel.LuckyWheel;

public abstract class LuckyWheelBinding extends androidx.databinding.n_2 {
    public final TeviButton button;
    public final ConstraintLayout container;
    public final ShapeableImageView avatar;
    public final LuckyWheel wheel;
    public final MaterialTextView title;
    public final MaterialTextView subtitle;

    public LuckyWheelBinding(Object bindingComponent, View view, TeviButton button, ConstraintLayout container, ShapeableImageView avatar, LuckyWheel wheel, MaterialTextView title, MaterialTextView subtitle) {
        // The root view and binding component go to the superclass with 0 as the first argument,
        // then the six child views are assigned in declaration order.
        super(0, view, bindingComponent);
        this.button = button;
        this.container = container;
        this.avatar = avatar;
        this.wheel = wheel;
        this.title = title;
        this.subtitle = subtitle;
    }
}
