/*
 * A one-argument callback from the search fragment, chosen by kind; each kind returns Unit. Kind 0
 * takes a query string and saves it as a recent search. Kind 1 takes a Boolean and passes it to
 * updateLoading with the view model. Any other kind hides the keyboard for the given EditText.
 */
package app.channels;

import android.widget.EditText;

import app.base.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.helpers.DialogArgs;

public final class EditTextCallback implements Function1 {
   public final int kind;
   public final SearchFragment fragment;

   public EditTextCallback(SearchFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object arg) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      SearchFragment fragment = this.fragment;
      switch (kind) {
         case 0:
            String query = (String)arg;
            fragment.getViewModel().saveRecentSearch(query);
            break;
         case 1:
            // arg is cast without checks. A null here throws NullPointerException on unboxing, and
            // a wrong type throws ClassCastException.
            boolean loading = (Boolean)arg;
            SearchViewModel viewModel = fragment.getViewModel();
            SearchLoadingUpdateKt.updateLoading(viewModel, loading);
            break;
         default:
            DialogArgs.hideKeyboard(fragment.requireContext(), (EditText)arg);
      }

      return unit;
   }
}
