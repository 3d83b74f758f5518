/*
 * Holds the views of an action-bar layout as public final fields: an action button, a content
 * view, a search input, a navigation padding view and an app bar. The constructor passes 0, the
 * root view and the component to the superclass and then stores each view exactly as given.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.n_2;

import com.google.android.material.button.MaterialButton;
import com.drasavio.commoncomponents.NavigationBarPadding;
import com.drasavio.ds.components.DsAppBar;

public abstract class ActionBarBinding extends n_2 {

	public final MaterialButton actionButton;
	public final View contentView;
	public final AppCompatEditText searchInput;
	public final NavigationBarPadding navigationPadding;
	public final DsAppBar appBar;

	/**
	 * No argument is checked for null, so each field holds whatever the caller resolved for that
	 * slot.
	 */
	public ActionBarBinding(Object component, View view, MaterialButton actionButton, View contentView, AppCompatEditText searchInput, NavigationBarPadding navigationBarPadding, DsAppBar appBar) {
		super(0, view, component);

		this.actionButton = actionButton;
		this.contentView = contentView;
		this.searchInput = searchInput;
		this.navigationPadding = navigationBarPadding;
		this.appBar = appBar;
	}
}
