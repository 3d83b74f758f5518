/*
 * Scrolls the video list to its first item in two stages: type 0 posts a type 1 instance onto the
 * list view's queue, and type 1 performs the scroll. Exceptions from posting are printed and
 * swallowed.
 */
package app.feed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.VideoFeedBinding5;

public final class ScrollToTopRunnable implements Runnable {
   public final int type;
   public final VideoFeedBinding5 binding;

   public ScrollToTopRunnable(VideoFeedBinding5 binding, int type) {
      this.type = type;
      this.binding = binding;
   }

   @Override
   public final void run() {
      switch(this.type) {
      case 0:
         VideoFeedBinding5 binding = this.binding;

         try {
            binding.videoList.post(new ScrollToTopRunnable(binding, 1));
            return;
         } catch (Exception e) {
            e.printStackTrace();
            return;
         }
      default:
         RecyclerView.LayoutManager layoutManager = this.binding.videoList.getLayoutManager();
         LinearLayoutManager manager;
         // Only a LinearLayoutManager can scroll with an offset; with any other manager, or none,
         // nothing happens.
         if(layoutManager instanceof LinearLayoutManager) {
            manager = (LinearLayoutManager)layoutManager;
         } else {
            manager = null;
         }

         if(manager != null) {
            manager.scrollToPositionWithOffset(0, 0);
         }
      }

   }
}
