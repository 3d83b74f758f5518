/*
 * Declares the view references and model variable shared by bindings of one layout. The
 * constructor stores twelve views in final fields: two buttons, two constraint layouts, an app bar
 * and seven text views. It passes 0 with the root and component to its base. Subclasses implement
 * setInBoxModel().
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.drasavio.android.model.InBoxModel;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.button.TeviButtonSolidSub;
import com.drasavio.ds.components.DsAppBar;

public abstract class InBoxBaseBinding extends androidx.databinding.n_2 {

	public final TeviButtonSolidMain primaryButton;

	public final TeviButtonSolidSub secondaryButton;

	public final ConstraintLayout topLayout;

	public final ConstraintLayout bottomLayout;

	public final DsAppBar appBar;

	public final AppCompatTextView titleText;

	public final AppCompatTextView subtitleText;

	public final AppCompatTextView detailText;

	public final AppCompatTextView dateText;

	public final AppCompatTextView statusText;

	public final AppCompatTextView timeText;

	public final AppCompatTextView noteText;

	/**
	 * Starts null; this class declares it but assigns it nowhere.
	 */
	public InBoxModel inBoxModel;

	public InBoxBaseBinding(Object _bindingComponent, View _root, TeviButtonSolidMain primaryButton, TeviButtonSolidSub secondaryButton, ConstraintLayout topLayout, ConstraintLayout bottomLayout, DsAppBar appBar, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView detailText, AppCompatTextView dateText, AppCompatTextView statusText, AppCompatTextView timeText, AppCompatTextView noteText) {
		super(0, _root, _bindingComponent);
		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
		this.topLayout = topLayout;
		this.bottomLayout = bottomLayout;
		this.appBar = appBar;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.detailText = detailText;
		this.dateText = dateText;
		this.statusText = statusText;
		this.timeText = timeText;
		this.noteText = noteText;
	}

	public abstract void setInBoxModel(InBoxModel inBoxModel);

}
