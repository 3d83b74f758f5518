/*
 * Holds direct references to the views of an app-bar form screen: a back button, two solid
 * buttons, a logo image, a content container, an app bar and four text views. Subclasses construct
 * it with views they have already located. The constructor passes the root view and component up
 * to n_2 and then stores each reference in its final field, so the fields never change after
 * construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

public abstract class AppBarFormBinding extends n_2 {
    /**
     * Every view field is annotated nullable, so code that reads one must handle null rather than
     * assume the view is present.
     */
    @Nullable
    public final TeviButton backButton;

    @Nullable
    public final TeviButtonSolidMain primaryButton;

    @Nullable
    public final TeviButtonSolidMain secondaryButton;

    @Nullable
    public final ShapeableImageView logoImage;

    @Nullable
    public final LinearLayout contentLayout;

    @Nullable
    public final DsAppBar appBar;

    @Nullable
    public final MaterialTextView titleText;

    @Nullable
    public final MaterialTextView subtitleText;

    @Nullable
    public final MaterialTextView bodyText;

    @Nullable
    public final MaterialTextView captionText;

    public AppBarFormBinding(
            Object component,
            View root,
            TeviButton backButton,
            TeviButtonSolidMain primaryButton,
            TeviButtonSolidMain secondaryButton,
            ShapeableImageView logoImage,
            LinearLayout contentLayout,
            DsAppBar appBar,
            MaterialTextView titleText,
            MaterialTextView subtitleText,
            MaterialTextView bodyText,
            MaterialTextView captionText
    ) {
        // Java requires the superclass call first, so the views are assigned only after it. Each
        // final field takes whatever the subclass passed, including null.
        super(0, root, component);
        this.backButton = backButton;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.logoImage = logoImage;
        this.contentLayout = contentLayout;
        this.appBar = appBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.captionText = captionText;
    }
}
