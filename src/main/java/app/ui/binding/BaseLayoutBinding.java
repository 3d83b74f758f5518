/*
 * Adds no views or logic; its constructor passes all three arguments to n_2 unchanged and in the
 * same order.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

public abstract class BaseLayoutBinding extends n_2
{
	public BaseLayoutBinding(int localFieldCount, View rootView, Object obj)
	{
		super(localFieldCount, rootView, obj);
	}
}
