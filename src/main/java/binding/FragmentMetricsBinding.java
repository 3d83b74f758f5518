package binding;

import android.view.View;

import app.ui.binding.PlainLayoutBinding;

/** Binding of layout fragment_metrics, which binds no variable or expression. */
public final class FragmentMetricsBinding extends PlainLayoutBinding {
    public FragmentMetricsBinding(View view) {
        super(view);
    }
}
