/*
 * Keeps final references to a dialog's two text buttons, a card, four constraint layouts, an app
 * bar and two text views, plus a PayoutViewModel slot. It passes 1 rather than 0 as the first
 * super argument.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.card.MaterialCardView;
import com.drasavio.commoncomponents.button.TeviButtonTextSub;
import com.drasavio.ds.components.DsAppBar;

import app.payout.PayoutViewModel;

public abstract class DialogBinding extends n_2 {
	public final TeviButtonTextSub primaryButton;
	public final TeviButtonTextSub secondaryButton;
	public final MaterialCardView cardView;
	public final ConstraintLayout layout1;
	public final ConstraintLayout layout2;
	public final ConstraintLayout layout3;
	public final ConstraintLayout layout4;
	public final DsAppBar appBar;
	public final AppCompatTextView titleText;
	public final AppCompatTextView subtitleText;
	/**
	 * Not final and not set by the constructor, so it stays null until other code assigns it;
	 * readers must expect null.
	 */
	public PayoutViewModel viewModel;

	/**
	 * The four ConstraintLayout arguments fill layout1 to layout4 in the order given, and the two
	 * button arguments fill primaryButton then secondaryButton.
	 */
	public DialogBinding(Object bindingComponent, View view, TeviButtonTextSub primaryButton, TeviButtonTextSub secondaryButton,
						 MaterialCardView cardView, ConstraintLayout layout1, ConstraintLayout layout2,
						 ConstraintLayout layout3, ConstraintLayout layout4, DsAppBar appBar,
						 AppCompatTextView titleText, AppCompatTextView subtitleText) {
		super(1, view, bindingComponent);
		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
		this.cardView = cardView;
		this.layout1 = layout1;
		this.layout2 = layout2;
		this.layout3 = layout3;
		this.layout4 = layout4;
		this.appBar = appBar;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
	}
}
