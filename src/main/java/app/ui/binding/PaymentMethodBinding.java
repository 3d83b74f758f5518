/*
 * Abstract binding holder for a payment method row: the constructor fixes the icon, logo,
 * container, divider and three text views, while the method model and selection state are set
 * through abstract setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.android.model.AvailableMethodModel;

public abstract class PaymentMethodBinding extends androidx.databinding.n_2 {
    public final AppCompatImageView icon;
    public final ShapeableImageView logo;
    public final LinearLayout container;
    public final View divider;
    public final AppCompatTextView label;
    public final AppCompatTextView subLabel;
    public final AppCompatTextView badge;
    /**
     * Both data fields are mutable and start null; selected is a boxed Boolean, so null is a third
     * state beside true and false.
     */
    public AvailableMethodModel method;
    public Boolean selected;

    public PaymentMethodBinding(Object bindingComponent, View view, AppCompatImageView icon, ShapeableImageView logo, LinearLayout container, View divider, AppCompatTextView label, AppCompatTextView subLabel, AppCompatTextView badge) {
        super(0, view, bindingComponent);
        this.icon = icon;
        this.logo = logo;
        this.container = container;
        this.divider = divider;
        this.label = label;
        this.subLabel = subLabel;
        this.badge = badge;
    }

    /**
     * Subclasses decide how a new method updates the views.
     */
    public abstract void setMethod(AvailableMethodModel method);

    public abstract void setSelected(Boolean selected);
}
