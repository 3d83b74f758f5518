package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasavio.android.R;

/** The views of layout dialog_fragment_choose_bank: title, search field, list and the close button. */
public final class DialogFragmentChooseBankBinding {
    public final View root;
    public final TextView tvTitle;
    public final EditText edtCountryName;
    public final RecyclerView recyclerView;
    public final View btnNext;

    private DialogFragmentChooseBankBinding(View root) {
        this.root = root;
        this.tvTitle = root.findViewById(R.id.tv_title);
        this.edtCountryName = root.findViewById(R.id.edt_country_name);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.btnNext = root.findViewById(R.id.btn_next);
    }

    /** Binds to the layout's already inflated [root]. */
    public static DialogFragmentChooseBankBinding bind(View root) {
        return new DialogFragmentChooseBankBinding(root);
    }
}
