package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.divider.TeviDivider;

/**
 * Holds a divider row with an icon and title; nothing is observed.
 */
public abstract class DividerItemBinding2 extends n_2 {

	public final TeviDivider divider;
	public final MaterialTextView title;
	public final ShapeableImageView icon;

	public DividerItemBinding2(Object bindings
			, View root, TeviDivider divider
			, ShapeableImageView icon, MaterialTextView title) {

		// 0 observed fields, so subclasses with no watched values fit as they are.
		super(0, root, bindings);

		this.divider = divider;
		this.icon = icon;
		this.title = title;
	}

}
