/*
 * Holds the views of a gallery layout: a root and an inner container ConstraintLayout, six
 * ShapeableImageViews, an info LinearLayout, and three nested bindings used for the header, footer
 * and toolbar. Every field is final and set once by the constructor, and the base is built with 3,
 * the root view and the caller's object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class GalleryBinding extends n_2 {
    /**
     * These three are bindings of their own, so the views inside them are reached through each
     * binding rather than being held directly here.
     */
    public final HeaderBindingBase footer;
    public final ContainerBinding2 header;
    public final ImageContainerBinding toolbar;
    public final ConstraintLayout container;
    public final ShapeableImageView imageBadge;
    public final ShapeableImageView imageBottom;
    public final ShapeableImageView imageExtra;
    public final ShapeableImageView imageLeft;
    public final ShapeableImageView imageRight;
    public final ShapeableImageView imageTop;
    public final LinearLayout infoLayout;
    public final ConstraintLayout root;

    /**
     * The view parameter is the root handed to the base, while root is a separate ConstraintLayout
     * field. The images arrive in the order top, left, right, bottom, extra, badge, and the footer
     * and toolbar bindings come last.
     */
    public GalleryBinding(Object obj, View view, ConstraintLayout root, ContainerBinding2 header, ConstraintLayout container, ShapeableImageView imageTop, ShapeableImageView imageLeft, ShapeableImageView imageRight, ShapeableImageView imageBottom, ShapeableImageView imageExtra, ShapeableImageView imageBadge, LinearLayout infoLayout, HeaderBindingBase footer, ImageContainerBinding toolbar) {
        super(3, view, obj);

        this.root = root;
        this.header = header;
        this.container = container;
        this.imageTop = imageTop;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.imageBottom = imageBottom;
        this.imageExtra = imageExtra;
        this.imageBadge = imageBadge;
        this.infoLayout = infoLayout;
        this.footer = footer;
        this.toolbar = toolbar;
    }
}
