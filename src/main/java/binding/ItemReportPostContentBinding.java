package binding;

import android.view.View;

import app.ui.binding.PlainLayoutBinding;

/** Binding of layout item_report_post_content, which binds no variable or expression. */
public final class ItemReportPostContentBinding extends PlainLayoutBinding {
    public ItemReportPostContentBinding(View view) {
        super(view);
    }
}
