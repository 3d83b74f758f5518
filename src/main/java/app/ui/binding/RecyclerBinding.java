/*
 * Holds one RecyclerView reference for a layout, passing the root view, component and unusedFlags
 * to n_2.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends n_2
{
	/**
	 * Always 0: assigned once in the static block below.
	 */
	public static final int unusedFlags;
	public final RecyclerView recyclerView;

	public RecyclerBinding(Object object, View view, RecyclerView recyclerView)
	{
		super(unusedFlags, view, object);
		this.recyclerView = recyclerView;
	}

	static
	{
		unusedFlags = 0;
	}
}
