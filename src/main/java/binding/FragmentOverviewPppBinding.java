package binding;

import android.view.View;

import app.ui.binding.PlainLayoutBinding;

/** Binding of layout fragment_overview_ppp, which binds no variable or expression. */
public final class FragmentOverviewPppBinding extends PlainLayoutBinding {
    public FragmentOverviewPppBinding(View view) {
        super(view);
    }
}
