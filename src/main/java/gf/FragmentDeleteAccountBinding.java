package gf;

import android.view.View;

import app.ui.binding.PlainLayoutBinding;
import com.drasavio.android.R;

/** Binding of layout fragment_delete_account, which binds no variable: it keeps the content view. */
public final class FragmentDeleteAccountBinding extends PlainLayoutBinding {
    public final View layoutContent;

    public FragmentDeleteAccountBinding(View view) {
        super(view);
        this.layoutContent = view.findViewById(R.id.layout_content);
    }
}
