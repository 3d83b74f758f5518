package databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.PlainLayoutBinding;
import com.drasavio.android.R;
import com.drasavio.android.model.AvailableMethodModel;

/** Binding of layout fragment_available_method: the methods list, and the method it is opened for (its one variable). */
public final class FragmentAvailableMethodBinding extends PlainLayoutBinding {
    public final RecyclerView recyclerView;
    private AvailableMethodModel availableMethodModel;

    public FragmentAvailableMethodBinding(View view) {
        super(view);
        this.recyclerView = view.findViewById(R.id.recycler_view);
    }

    public AvailableMethodModel getAvailableMethodModel() {
        return availableMethodModel;
    }

    public void setAvailableMethodModel(AvailableMethodModel availableMethodModel) {
        this.availableMethodModel = availableMethodModel;
    }
}
