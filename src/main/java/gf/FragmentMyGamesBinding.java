package gf;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PlainLayoutBinding;
import com.drasavio.android.R;

/**
 * Binding of layout fragment_my_games: the games list and the view shown when it is empty.
 */
public final class FragmentMyGamesBinding extends PlainLayoutBinding {
    public final RecyclerView recycler;
    public final LinearLayout llEmpty;

    public FragmentMyGamesBinding(View view) {
        super(view);
        this.recycler = view.findViewById(R.id.recycler);
        this.llEmpty = view.findViewById(R.id.ll_empty);
    }
}
