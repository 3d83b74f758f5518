/*
 * Holds the views of a home section: root and body ConstraintLayouts, a tabs LinearLayout, title
 * and subtitle texts, and three nested bindings for header, toolbar and list. All are set once in
 * the constructor, and the base is built with 3.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

public abstract class HomeSectionBinding extends n_2 {
    public final ContainerBinding header;
    public final IconRowBinding list;
    public final ConstraintLayout root;
    public final ConstraintRootBinding toolbar;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final ConstraintLayout body;
    public final LinearLayout tabsContainer;

    /**
     * The order is root, header, body, tabs, toolbar, list, then the texts; it does not match the
     * field declaration order.
     */
    public HomeSectionBinding(Object obj, View view, ConstraintLayout root, ContainerBinding header, ConstraintLayout body, LinearLayout tabsContainer, ConstraintRootBinding toolbar, IconRowBinding list, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(3, view, obj);

        this.root = root;
        this.header = header;
        this.body = body;
        this.tabsContainer = tabsContainer;
        this.toolbar = toolbar;
        this.list = list;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
