package binding;

import android.view.View;

import app.ui.binding.PlainLayoutBinding;
import com.drasavio.android.R;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

/** Binding of layout fragment_my_assets, which binds no variable or expression: the events list. */
public final class FragmentMyAssetsBinding extends PlainLayoutBinding {
    public final TeviRecyclerView recyclerView;

    public FragmentMyAssetsBinding(View view) {
        super(view);
        this.recyclerView = view.findViewById(R.id.recycler_view);
    }
}
