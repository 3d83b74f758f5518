/*
 * Holds final references to a list screen's parts: the root layout, an app bar, a recycler list,
 * left and right panels, primary and secondary buttons, and a placeholder view. The constructor
 * stores each one and passes 0, the view and obj to the superclass; no binding logic lives here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

public abstract class RecyclerBaseBinding extends androidx.databinding.n_2
{
	public final LinearLayout leftPanel;
	public final LinearLayout rightPanel;
	public final com.drasavio.ds.components.DsAppBar appBar;
	public final com.drasavio.commoncomponents.recyclerview.TeviRecyclerView listView;

	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	public final com.google.android.material.button.MaterialButton primaryButton;
	public final com.google.android.material.button.MaterialButton secondaryButton;
	public final appeal.SkipAppealPlaceholderView placeholderSkipApeel;

	/**
	 * Callers pass the buttons first and the placeholder last, an order that differs from the
	 * field order.
	 */
	public RecyclerBaseBinding(Object obj, View view, MaterialButton primaryButton, MaterialButton secondaryButton,
							   ConstraintLayout rootLayout, LinearLayout leftPanel, LinearLayout rightPanel,
							   TeviRecyclerView listView, DsAppBar appBar, appeal.SkipAppealPlaceholderView placeholderSkipApeel)
	{
		super(0, view, obj);
		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
		this.rootLayout = rootLayout;
		this.leftPanel = leftPanel;
		this.rightPanel = rightPanel;
		this.listView = listView;
		this.appBar = appBar;
		this.placeholderSkipApeel = placeholderSkipApeel;
	}
}
