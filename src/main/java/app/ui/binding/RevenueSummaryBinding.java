/*
 * Abstract holder for a revenue summary with four TeviItemRevenue rows, a CoordinatorLayout and an
 * app bar, stored in final fields. presenter and viewModel are mutable and stay null after
 * construction. The constructor passes 2 to n_2 where IndexedBinding passes localFieldCount.
 */
package app.ui.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.n_2;

import com.drasavio.commoncomponents.itemmenu.TeviItemRevenue;
import com.drasavio.ds.components.DsAppBar;

import app.subscription.EventViewModel;
import app.live.LiveRoomViewModel;

public abstract class RevenueSummaryBinding extends n_2 {
   public final DsAppBar appBar;

   public EventViewModel presenter;
   public final CoordinatorLayout coordinator;
   public final TeviItemRevenue firstItem;
   public final TeviItemRevenue fourthItem;
   public final TeviItemRevenue secondItem;
   public final TeviItemRevenue thirdItem;

   public LiveRoomViewModel viewModel;

   /**
    * The four TeviItemRevenue parameters share a type, so their order is checked only by the
    * caller.
    */
   public RevenueSummaryBinding(Object bindingComponent, View view, TeviItemRevenue firstItem, TeviItemRevenue secondItem, TeviItemRevenue thirdItem, TeviItemRevenue fourthItem, CoordinatorLayout coordinator, DsAppBar appBar) {
      super(2, view, bindingComponent);
      this.firstItem = firstItem;
      this.secondItem = secondItem;
      this.thirdItem = thirdItem;
      this.fourthItem = fourthItem;
      this.coordinator = coordinator;
      this.appBar = appBar;
   }

   /**
    * Subclasses decide how assigning a LiveRoomViewModel reaches the views; this class does not
    * write the viewModel field itself.
    */
   public abstract void setViewModel(LiveRoomViewModel viewModel);
}
