/*
 * Holds a detail screen's app bar, divider, two linear containers and four text views as final
 * fields filled by the constructor, with 0 and the component passed up to n_2.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.n_2;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.ds.components.DsAppBar;

public abstract class DetailBinding2 extends n_2 {
	public final DsAppBar toolbar;
	public final MaterialTextView text1;
	public final MaterialTextView text2;
	public final MaterialTextView text3;
	public final MaterialTextView text4;
	public final LinearLayout leftContainer;
	public final LinearLayout rightContainer;
	public final TeviDivider divider;

	/**
	 * Takes the divider and both containers before the toolbar and texts, unlike the field order.
	 * The four MaterialTextView arguments map to text1 through text4 in the order given.
	 */
	public DetailBinding2(Object bindingComponent, View view, TeviDivider divider, LinearLayout leftContainer,
			LinearLayout rightContainer, DsAppBar toolbar, MaterialTextView text1, MaterialTextView text2,
			MaterialTextView text3, MaterialTextView text4) {
		super(0, view, bindingComponent);
		this.divider = divider;
		this.leftContainer = leftContainer;
		this.rightContainer = rightContainer;
		this.toolbar = toolbar;
		this.text1 = text1;
		this.text2 = text2;
		this.text3 = text3;
		this.text4 = text4;
	}
}
