package app.ui.binding;

import android.view.View;

import com.drasavio.commoncomponents.button.TeviButtonTextSub;

import androidx.databinding.n_2;

/**
 * Binding base of a card holding one action button (CardButtonBinding); the chat photo viewer's
 * options popup reads the button from it.
 */
public abstract class SubscribeButtonBinding extends n_2 {

    public final TeviButtonTextSub actionButton;

    public SubscribeButtonBinding(Object bindingComponent, View root, TeviButtonTextSub actionButton) {
        // No observable fields.
        super(0, root, bindingComponent);
        this.actionButton = actionButton;
    }
}
