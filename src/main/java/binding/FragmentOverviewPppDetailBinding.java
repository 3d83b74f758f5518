package binding;

import android.view.View;

import app.ui.binding.PlainLayoutBinding;

/** Binding of layout fragment_overview_ppp_detail, which binds no variable or expression. */
public final class FragmentOverviewPppDetailBinding extends PlainLayoutBinding {
    public FragmentOverviewPppDetailBinding(View view) {
        super(view);
    }
}
