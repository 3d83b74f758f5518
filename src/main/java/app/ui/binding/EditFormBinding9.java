/*
 * Holds the views of a form: a submit button, two edit texts, three icons, a container, an app bar
 * and a title text. They are set once by the constructor, alongside a mutable
 * DonationFormViewModel reference. The class is abstract, so a subclass does the actual binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

import app.donation.ui.DonationFormViewModel;

public abstract class EditFormBinding9 extends androidx.databinding.n_2 {

	/**
	 * Not final, unlike the view fields: it is replaced after construction and starts as null.
	 */
	public DonationFormViewModel viewModel;
	public final TeviButtonSolidMain submitButton;
	public final AppCompatEditText editText1;
	public final AppCompatEditText editText2;
	public final AppCompatImageView icon1;
	public final AppCompatImageView icon2;
	public final AppCompatImageView icon3;
	public final ConstraintLayout container;
	public final DsAppBar appBar;
	public final AppCompatTextView titleText;

	/**
	 * The two edit texts share a type, as do the three icons. Callers must keep the argument
	 * order, since a swap still compiles but binds the wrong view.
	 */
	public EditFormBinding9(Object obj, View paramView, TeviButtonSolidMain submitButton, AppCompatEditText editText1, AppCompatEditText editText2, AppCompatImageView icon1, AppCompatImageView icon2, AppCompatImageView icon3, ConstraintLayout container, DsAppBar dsAppBar, AppCompatTextView AppCompatTextView)
	{
		super(2, paramView, obj);
		this.submitButton = submitButton;
		this.editText1 = editText1;

		this.editText2 = editText2;
		this.icon1 = icon1;
		this.icon2 = icon2;
		this.icon3 = icon3;

		this.container = container;

		this.appBar = dsAppBar;
		this.titleText = AppCompatTextView;
	}

}
