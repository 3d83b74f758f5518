package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.n_2;

/**
 * The binding base of a countdown row: the text that app.feed7.CountdownTextJob fills with the
 * time left each second.
 */
public abstract class CountdownBinding extends n_2 {
    public final TextView textCountdown;

    protected CountdownBinding(Object bindingComponent, View root, TextView textCountdown) {
        super(0, root, bindingComponent);
        this.textCountdown = textCountdown;
    }
}
