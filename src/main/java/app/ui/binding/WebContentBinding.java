/*
 * Holds a ConstraintLayout, a ShapeableImageView and a WebView for a layout binding; the
 * constructor passes 0, the root view and dependency to the superclass, then stores the three
 * views.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class WebContentBinding extends androidx.databinding.n_2 {

    public final ConstraintLayout constraintRoot;

    public final ShapeableImageView shapeImage;

    public final WebView webView;

    public WebContentBinding(Object dependency, View view, ConstraintLayout layout, ShapeableImageView imageView, WebView web) {

        super(0, view, dependency);

        constraintRoot = layout;
        shapeImage = imageView;
        webView = web;

    }

}
