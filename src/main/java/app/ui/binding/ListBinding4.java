/*
 * Exposes one RecyclerView as a final field set by the constructor, next to a zero NO_ID constant;
 * the super call passes 0.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding4 extends n_2 {
	public static final int NO_ID = 0;
	public final RecyclerView recyclerView;

	public ListBinding4(Object bindingComponent, View view, RecyclerView recyclerView) {
		super(0, view, bindingComponent);
		this.recyclerView = recyclerView;
	}
}
