package adapters;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the lists that AdapterFragment shows in its horizontal RecyclerView; the fragment only
 * sets it as the list's adapter and asks it to rebind (refreshAdapter).
 */
public abstract class AdapterBase extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
