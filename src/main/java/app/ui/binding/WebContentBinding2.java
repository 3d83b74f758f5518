/*
 * Holds final references to a page made of a header layout, a body layout, a title text view and a
 * WebView, each set once in the constructor. The class is abstract, so only a subclass is created
 * and these four views stay fixed for its lifetime.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

public abstract class WebContentBinding2 extends n_2 {

    public final ConstraintLayout bodyLayout;
    public final ConstraintLayout headerLayout;
    public final AppCompatTextView titleView;
    public final WebView webView;

    public WebContentBinding2(Object bindingComponent, View root
        , ConstraintLayout bodyLayout, ConstraintLayout headerLayout
        , AppCompatTextView titleView, WebView webView
    ) {
        super(0, root, bindingComponent);
        this.bodyLayout = bodyLayout;
        this.headerLayout = headerLayout;
        this.titleView = titleView;
        this.webView = webView;
    }

}
