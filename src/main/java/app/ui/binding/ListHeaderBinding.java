/*
 * Holds final references to a layout built around a ListView, with header and footer LinearLayouts
 * and two MaterialTextViews named for an empty state and a count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.databinding.n_2;

import com.google.android.material.textview.MaterialTextView;

public abstract class ListHeaderBinding extends n_2 {
    public final LinearLayout headerLayout;
    public final ListView listView;
    public final LinearLayout footerLayout;
    public final MaterialTextView emptyView;
    public final MaterialTextView countView;

    /**
     * The first text view argument becomes emptyView and the second becomes countView.
     */
    public ListHeaderBinding(Object bindingComponent, View root, LinearLayout linearLayout, ListView listView, LinearLayout linearLayout2, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        super(0, root, bindingComponent);
        this.headerLayout = linearLayout;
        this.listView = listView;
        this.footerLayout = linearLayout2;
        this.emptyView = materialTextView;
        this.countView = materialTextView2;
    }
}
