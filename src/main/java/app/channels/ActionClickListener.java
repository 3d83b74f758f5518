/*
 * Routes taps on the search screen by kind. Kind 0 raises a global flag for an external launch and
 * opens a fixed web page through ACTION_VIEW. Any other kind asks the fragment's view model to
 * clear recent searches.
 */
package app.channels;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.drasavio.android.base.MainApplication;

public final class ActionClickListener implements View.OnClickListener {
   public final int kind;
   public final SearchFragment fragment;

   public ActionClickListener(SearchFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      SearchFragment fragment = this.fragment;
      switch (this.kind) {
         case 0:
            MainApplication.externalActivityLaunched = true;
            // requireActivity throws IllegalStateException if the fragment is not attached to an
            // activity.
            Context context = fragment.requireActivity();
            Uri uri = Uri.parse("https://privacy.example/app/privacy-settings");
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            break;
         default:
            fragment.getViewModel().clearRecentSearches();
      }

   }
}
