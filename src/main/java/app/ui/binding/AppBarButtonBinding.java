/*
 * Keeps final references to an app bar, two buttons, an avatar image, a progress bar and three
 * texts of one layout. The constructor receives them along with the root view and component, which
 * go to n_2.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.ds.components.DsAppBar;

public abstract class AppBarButtonBinding extends n_2
{
	public final TeviButton leftButton;
	public final TeviButton rightButton;
	public final ShapeableImageView avatarImage;
	public final ProgressBar progressBar;
	public final DsAppBar appBar;
	public final MaterialTextView titleText;
	public final MaterialTextView subtitleText;
	public final MaterialTextView captionText;

	/**
	 * Order matters: teviButton fills leftButton and teviButton1 fills rightButton, and the three
	 * MaterialTextViews go to title, subtitle and caption in turn. Swapping two arguments of the
	 * same type compiles without any warning.
	 */
	public AppBarButtonBinding(Object component, View view, TeviButton teviButton,
										TeviButton teviButton1, ShapeableImageView coverImage,
										ProgressBar progressBar, DsAppBar appBar,
										MaterialTextView titleText, MaterialTextView subtitleText,
										MaterialTextView captionText)
	{
		super(0, view, component);
		this.leftButton = teviButton;
		this.rightButton = teviButton1;
		this.avatarImage = coverImage;
		this.progressBar = progressBar;
		this.appBar = appBar;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.captionText = captionText;
	}
}
