package binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PlainLayoutBinding;
import com.drasavio.android.R;

/** Binding of layout fragment_payout_tracking, which binds no variable or expression: the payout requests' list. */
public final class FragmentPayoutTrackingBinding extends PlainLayoutBinding {
    public final RecyclerView recyclerView;

    public FragmentPayoutTrackingBinding(View view) {
        super(view);
        this.recyclerView = view.findViewById(R.id.recycler_view);
    }
}
