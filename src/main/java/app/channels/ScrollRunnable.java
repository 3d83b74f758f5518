/*
 * A Runnable whose kind selects a scroll action on the search screen. Kind 0 scrolls the result
 * list to the top and refreshes the view model. Kind 1 posts a kind-2 runnable onto the recent
 * list. Kind 2 or higher scrolls the recent list to the top. Kinds 1 and up print and swallow any
 * exception, such as one from requireBinding.
 */
package app.channels;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SearchListBinding11;

public final class ScrollRunnable implements Runnable {
   public final int kind;
   public final SearchFragment fragment;

   public ScrollRunnable(SearchFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      SearchFragment fragment = this.fragment;
      switch (this.kind) {
         case 0: {
            // Not wrapped in try, so unlike the other kinds an exception here propagates to the
            // caller.
            RecyclerView list = ((SearchListBinding11)fragment.requireBinding()).resultList;
            if (list != null) {
               list.scrollToPosition(0);
            }

            fragment.getViewModel().refresh();
            break;
         }
         case 1:
            try {
               View view = ((SearchListBinding11)fragment.requireBinding()).recentList;
               if (view != null) {
                  // View.post queues the scroll behind the UI thread's current message, so it runs
                  // on a later pass after the 500 ms delay has already passed.
                  view.post(new ScrollRunnable(fragment, 2));
               }
            } catch (Exception e) {
               e.printStackTrace();
            }
            break;
         default:
            try {
               RecyclerView list = ((SearchListBinding11)fragment.requireBinding()).recentList;
               if (list != null) {
                  list.scrollToPosition(0);
               }
            } catch (Exception e) {
               e.printStackTrace();
            }
            break;
      }

   }
}
