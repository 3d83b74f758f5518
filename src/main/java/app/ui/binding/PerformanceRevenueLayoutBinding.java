/*
 * Holds the performance revenue screen's six views as final fields, each set once from the
 * constructor argument of the same name.
 */
package app.ui.binding;

import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.n_2;
import com.drasavio.commoncomponents.itemmenu.TeviItemRevenue;
import com.drasavio.ds.components.DsAppBar;

/**
 * Views of the performance revenue screen: four revenue rows in a coordinator layout under an app bar.
 */
public abstract class PerformanceRevenueLayoutBinding extends n_2 {
    public final TeviItemRevenue firstItem;
    public final TeviItemRevenue secondItem;
    public final TeviItemRevenue thirdItem;
    public final TeviItemRevenue fourthItem;
    public final CoordinatorLayout rootLayout;
    public final DsAppBar toolbar;

    /**
     * Fields are assigned one to one in parameter order, so a subclass must pass the four rows
     * first to fourth, then the coordinator and the app bar.
     */
    protected PerformanceRevenueLayoutBinding(Object bindingComponent, View root, TeviItemRevenue firstItem, TeviItemRevenue secondItem, TeviItemRevenue thirdItem, TeviItemRevenue fourthItem, CoordinatorLayout rootLayout, DsAppBar toolbar) {
        // Passes 2 as the first argument, in the slot PlainLayoutBinding fills with its local
        // field count.
        super(2, root, bindingComponent);
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }
}
