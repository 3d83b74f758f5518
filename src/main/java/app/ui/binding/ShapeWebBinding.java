/*
 * Abstract holder for a layout with an avatar image, a LinearLayout container and a WebView, each
 * kept in a final field that the constructor sets once.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeWebBinding extends n_2 {
    public final ShapeableImageView avatarImage;
    public final LinearLayout container;
    public final WebView webView;

    public ShapeWebBinding(Object obj, View view, ShapeableImageView shapeableImageView, LinearLayout linearLayout, WebView webView) {
        super(0, view, obj);
        this.avatarImage = shapeableImageView;
        this.container = linearLayout;
        this.webView = webView;
    }
}
