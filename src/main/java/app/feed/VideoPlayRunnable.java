/*
 * Resumes or pauses playback on a video recycler view, with type choosing which. Types 0, 2, 4, 6,
 * 7, 8, 11 and 12 start playback, while 1, 3, 5, 9, 10 and every other value stop it. Each branch
 * except type 8 prints and swallows any exception from the state change, so such a failure does
 * not reach the thread running it.
 */
package app.feed;

import com.drasavio.android.ui.channeldetail.PostCollectionsDetailViewerActivity;
import com.drasavio.android.ui.home.feed.video.TeviVideoRecyclerView;
import com.drasavio.android.ui.home.mychannel.feed.collection.PostCollectionsDetailActivity;

import app.feed2.MyChannelFragment;
import app.home.jobs.VideoFeedFragment;
import app.post3.PostDetailFragment;

import java.util.List;

public final class VideoPlayRunnable implements Runnable {
   public final int type;
   public final TeviVideoRecyclerView view;

   public VideoPlayRunnable(TeviVideoRecyclerView view, int type) {
      this.type = type;
      this.view = view;
   }

   @Override
   public final void run() {
      TeviVideoRecyclerView view = this.view;
      int constant;
      List options;
      // The type is fixed at construction, so one instance applies the same state change every
      // time it runs.
      switch(this.type) {
      case 0:
         constant = HomeFeedFragment.DEFAULT_TYPE;

         try {
            view.changePlayingState(true);
            return;
         } catch (Exception e) {
            e.printStackTrace();
            return;
         }
      // Types 1 and 2 are a pause and resume pair, and so are 3 and 4.
      case 1:
         constant = MyChannelFragment.DEFAULT_ARG;

         try {
            view.changePlayingState(false);
            return;
         } catch (Exception e) {
            e.printStackTrace();
            return;
         }
      case 2:
         constant = MyChannelFragment.DEFAULT_ARG;

         try {
            view.changePlayingState(true);
            return;
         } catch (Exception e) {
            e.printStackTrace();
            return;
         }
      case 3:
         options = PostCollectionsDetailActivity.Companion.getPopupOptions();

         try {
            view.changePlayingState(false);
            return;
         } catch (Exception e) {
            e.printStackTrace();
            return;
         }
      case 4:
         options = PostCollectionsDetailActivity.Companion.getPopupOptions();

         try {
            view.changePlayingState(true);
            return;
         } catch (Exception e) {
            e.printStackTrace();
            return;
         }
      // Type 5 pauses, while types 6 and 7 both resume.
      case 5:

         try {
            view.changePlayingState(false);
            return;
         } catch (Exception e) {
            e.printStackTrace();
            return;
         }
      case 6:

         try {
            view.changePlayingState(true);
            return;
         } catch (Exception e) {
            e.printStackTrace();
            return;
         }
      case 7:

         try {
            view.changePlayingState(true);
            return;
         } catch (Exception e) {
            e.printStackTrace();
            return;
         }
      // Type 8 has no try block, so an exception from changePlayingState propagates out of run
      // instead of being printed.
      case 8:
         constant = VideoFeedFragment.DEFAULT_PAGE;
         view.changePlayingState(true);
         return;
      // Type 9 is the pause counterpart of type 8, but it keeps the try block.
      case 9:
         constant = VideoFeedFragment.DEFAULT_PAGE;

         try {
            view.changePlayingState(false);
            return;
         } catch (Exception e) {
            e.printStackTrace();
            return;
         }
      // Types 10 and 11 form a pause and resume pair, as do type 12 and the default branch.
      case 10:
         constant = PostDetailFragment.INITIAL_STATE;

         try {
            view.changePlayingState(false);
            return;
         } catch (Exception e) {
            e.printStackTrace();
            return;
         }
      case 11:
         constant = PostDetailFragment.INITIAL_STATE;

         try {
            view.changePlayingState(true);
            return;
         } catch (Exception e) {
            e.printStackTrace();
            return;
         }
      case 12:
         constant = PostCollectionsDetailViewerActivity.DEFAULT_FLAG;

         try {
            view.changePlayingState(true);
            return;
         } catch (Exception e) {
            e.printStackTrace();
            return;
         }
      // Any type outside 0 to 12 lands here and pauses playback.
      default:
         constant = PostCollectionsDetailViewerActivity.DEFAULT_FLAG;

         try {
            view.changePlayingState(false);
            return;
         } catch (Exception e) {
            e.printStackTrace();
            return;
         }
      }
   }
}
