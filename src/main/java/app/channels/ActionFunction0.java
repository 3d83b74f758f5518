/*
 * A no-argument callback that the search fragment creates with a kind code; every kind returns
 * Unit. Kind 0 retries the search load and kind 1 refreshes the result view model, cast as a space
 * list. Kind 2 sends a request on the suggestion view model, cast as an account model, and then
 * shows a short toast. Any other kind clears recent searches.
 */
package app.channels;

import android.widget.Toast;

import app.account.AccountViewModel;
import app.live.EventResultHandler;
import app.space2.SpaceListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionFunction0 implements Function0 {
   public final int kind;
   public final SearchFragment fragment;

   public ActionFunction0(SearchFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      switch (kind) {
         case 0:
            this.fragment.getViewModel().retryLoad();
            break;
         case 1:
            ((SpaceListViewModel)this.fragment.getResultViewModel()).refresh();
            break;
         case 2:
            ((AccountViewModel)this.fragment.getSuggestionViewModel())
               .requestWithCallback(new EventResultHandler(26));
            // The toast text is a string resource looked up by id on the fragment. requireContext
            // throws if the fragment is detached.
            Toast.makeText(this.fragment.requireContext(), this.fragment.getString(2132023123), Toast.LENGTH_SHORT)
               .show();
            break;
         default:
            this.fragment.getViewModel().clearRecentSearches();
      }

      return unit;
   }
}
