package bindings;

import android.view.View;

import app.ui.binding.PlainLayoutBinding;

/** Binding of layout fragment_detail_template_subscription, which binds no variable or expression. */
public final class TemplateSubscriptionBinding extends PlainLayoutBinding {
    public TemplateSubscriptionBinding(View view) {
        super(view);
    }
}
