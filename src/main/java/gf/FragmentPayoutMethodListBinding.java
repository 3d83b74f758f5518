package gf;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.PlainLayoutBinding;
import com.drasavio.android.R;

/** Binding of layout fragment_payout_method_list, which binds no variable: the methods list and the add button. */
public final class FragmentPayoutMethodListBinding extends PlainLayoutBinding {
    public final RecyclerView recyclerView;
    public final View addButton;

    public FragmentPayoutMethodListBinding(View view) {
        super(view);
        this.recyclerView = view.findViewById(R.id.recycler_view);
        this.addButton = view.findViewById(R.id.add_button);
    }
}
