package databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.PlainLayoutBinding;
import com.drasavio.android.R;
import com.drasavio.commoncomponents.toolbar.TeviToolbarBack;

/** Binding of layout fragment_viewer_shop, which binds no variable: the toolbar and the star package list. */
public final class FragmentViewerShopBinding extends PlainLayoutBinding {
    public final TeviToolbarBack toolbar;
    public final RecyclerView recyclerView;

    public FragmentViewerShopBinding(View view) {
        super(view);
        this.toolbar = view.findViewById(R.id.toolbar);
        this.recyclerView = view.findViewById(R.id.recycler_view);
    }
}
