/*
 * Gathers a chart screen's views as final fields set once in the constructor: a line chart, a tab
 * layout, a list, an action button, an app bar, six linear layouts and seven text views. There is
 * no binding logic here, so subclasses or callers read these fields to fill the chart, tabs and
 * list.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.n_2;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

public abstract class ChartScreenBinding extends n_2 {
    public final DsAppBar appBar;
    public final TeviButtonSolidMain actionButton;
    public final LineChart chartView;
    public final LinearLayout fifthLayout;
    public final LinearLayout firstLayout;
    public final LinearLayout fourthLayout;
    public final MaterialTextView captionText;
    public final MaterialTextView footerText;
    public final MaterialTextView headerText;
    public final MaterialTextView hintText;
    public final MaterialTextView labelText;
    public final MaterialTextView statusText;
    public final MaterialTextView valueText;
    public final TeviRecyclerView recyclerView;
    public final LinearLayout secondLayout;
    public final TabLayout tabLayout;
    public final LinearLayout thirdLayout;
    public final LinearLayout sixthLayout;

    /**
     * Twenty views arrive in a fixed order that each caller must match; the compiler checks only
     * their types, and many arguments share a type.
     */
    public ChartScreenBinding(Object obj, View view, TeviButtonSolidMain teviButtonSolidMain, LineChart lineChart, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, TeviRecyclerView teviRecyclerView, TabLayout tabLayout, DsAppBar dsAppBar, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, MaterialTextView materialTextView5, MaterialTextView materialTextView6, MaterialTextView materialTextView7) {
        super(0, view, obj);
        this.actionButton = teviButtonSolidMain;
        this.chartView = lineChart;
        // The six linear layouts are taken in argument order, so the first LinearLayout argument
        // becomes firstLayout and the sixth becomes sixthLayout.
        this.firstLayout = linearLayout;
        this.secondLayout = linearLayout2;
        this.thirdLayout = linearLayout3;
        this.fourthLayout = linearLayout4;
        this.fifthLayout = linearLayout5;
        this.sixthLayout = linearLayout6;
        this.recyclerView = teviRecyclerView;
        this.tabLayout = tabLayout;
        this.appBar = dsAppBar;
        // The seven text views map in argument order to header, value, label, caption, footer,
        // status and hint, which is not the order of the field declarations.
        this.headerText = materialTextView;
        this.valueText = materialTextView2;
        this.labelText = materialTextView3;
        this.captionText = materialTextView4;
        this.footerText = materialTextView5;
        this.statusText = materialTextView6;
        this.hintText = materialTextView7;
    }
}
