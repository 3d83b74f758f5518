package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.n_2;

/**
 * Base for the binding of a post owner's menu popup: the pin row's text and the reply option row.
 * It observes no fields.
 */
public abstract class PostMenuPopupBinding extends n_2 {
    public final TextView pinText;
    public final View replyOption;

    public PostMenuPopupBinding(Object bindingComponent, View root, TextView pinText, View replyOption) {
        // Zero observable fields: this layout binds no live data.
        super(0, root, bindingComponent);
        this.pinText = pinText;
        this.replyOption = replyOption;
    }
}
