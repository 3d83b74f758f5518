package databinding;

import android.view.View;
import android.widget.TextView;
import app.ui.binding.PlainLayoutBinding;
import com.drasavio.android.R;
import com.drasavio.commoncomponents.toolbar.TeviToolbarBack;

/** Binding of layout fragment_my_wallet, which binds no variable: toolbar and the add-method text. */
public final class FragmentMyWalletBinding extends PlainLayoutBinding {
    public final TeviToolbarBack toolbar;
    public final TextView txtAddNewMethod;

    public FragmentMyWalletBinding(View view) {
        super(view);
        this.toolbar = view.findViewById(R.id.toolbar);
        this.txtAddNewMethod = view.findViewById(R.id.txt_add_new_method);
    }
}
