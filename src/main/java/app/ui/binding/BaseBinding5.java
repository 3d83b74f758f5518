package app.ui.binding;

import android.view.View;
import androidx.databinding.n_2;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;

/**
 * The binding base that MainButtonBinding extends: the views of its layout, one field each.
 */
public abstract class BaseBinding5 extends n_2 {
    public final TeviButtonSolidMain button;

    protected BaseBinding5(Object bindingComponent, View root, TeviButtonSolidMain button) {
        super(0, root, bindingComponent);
        this.button = button;
    }
}

