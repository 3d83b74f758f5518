/*
 * Callback that takes an index, an amount and a product package. For every type, it asks the
 * fragment's feed view model to update the balance.
 */
package app.feed;

import com.drasavio.android.model.ProductPackageModel;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class RefreshAction implements Function3 {
   public final int type;
   public final HomeFeedFragment fragment;

   public RefreshAction(HomeFeedFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object index, Object value, Object item) {
      HomeFeedFragment fragment = this.fragment;
      // The casts below throw if the arguments are null or of other types. None of the argument
      // values affects what happens afterwards.
      int type = this.type;
      ((Integer)index).intValue();
      ((Long)value).longValue();
      ProductPackageModel productPackage = (ProductPackageModel)item;
      int defaultType = HomeFeedFragment.DEFAULT_TYPE;
      switch(type) {
      case 0:
         fragment.getFeedViewModel().updateBalance();
         return Unit.INSTANCE;
      default:
         fragment.getFeedViewModel().updateBalance();
         return Unit.INSTANCE;
      }
   }
}
