/*
 * Abstract holder for a detail sheet's views. The constructor passes 0, the root view and the
 * binding component to n_2. It then stores thirteen views (a button, a constraint layout, three
 * images, two linear layouts, five text views and a web view) in public final fields. Subclasses
 * and callers reach the views through these fields.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;

public abstract class DetailSheetBinding extends n_2 {
    public final TeviButtonSolidMain actionButton;
    public final ConstraintLayout backDrop;
    public final ShapeableImageView avatarImage;
    public final ShapeableImageView coverImage;
    public final ShapeableImageView thumbImage;
    public final LinearLayout contentLayout;
    public final LinearLayout detailLayout;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView priceText;
    public final MaterialTextView descriptionText;
    public final MaterialTextView captionText;
    public final WebView webView;

    /**
     * Each view is stored as given, with no checks, so a null argument leaves that field null for
     * the life of the binding. Subclasses must pass views in exactly this parameter order.
     */
    public DetailSheetBinding(
            Object _bindingComponent,
            View _root,
            TeviButtonSolidMain actionButton,
            ConstraintLayout backDrop,
            ShapeableImageView avatarImage,
            ShapeableImageView coverImage,
            ShapeableImageView thumbImage,
            LinearLayout contentLayout,
            LinearLayout detailLayout,
            MaterialTextView titleText,
            MaterialTextView subtitleText,
            MaterialTextView priceText,
            MaterialTextView descriptionText,
            MaterialTextView captionText,
            WebView webView
    ) {
        // The base receives the root before the component, the reverse of this constructor's own
        // parameter order. Swapping them here would hand the component to the base where it
        // expects the root.
        super(0, _root, _bindingComponent);
        this.actionButton = actionButton;
        this.backDrop = backDrop;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.thumbImage = thumbImage;
        this.contentLayout = contentLayout;
        this.detailLayout = detailLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.descriptionText = descriptionText;
        this.captionText = captionText;
        this.webView = webView;
    }
}
