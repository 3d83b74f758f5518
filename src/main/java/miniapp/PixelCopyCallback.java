/*
 * Receives the result of a PixelCopy request into a given bitmap and acts on it according to its
 * kind. Kind 0 stores the bitmap as a MiniAppFragment's snapshot, or clears the snapshot on
 * failure, and logs the outcome. Any other kind passes the bitmap to a one-argument callback, and
 * only on success.
 */
package miniapp;

import android.graphics.Bitmap;
import android.view.PixelCopy;

import kotlin.jvm.functions.Function1;

import app.media.AppLogger;

public final class PixelCopyCallback implements PixelCopy.OnPixelCopyFinishedListener {
   public final int kind;
   /**
    * Holds a MiniAppFragment for kind 0 and a Function1 for any other kind; the cast in each
    * branch throws if the wrong type was given.
    */
   public final Object fragment;
   public final Bitmap bitmap;

   public PixelCopyCallback(Object target, Bitmap bitmap, int kind) {
      this.kind = kind;
      this.fragment = target;
      this.bitmap = bitmap;
   }

   @Override
   public final void onPixelCopyFinished(int result) {
      switch (this.kind) {
         case 0:
            MiniAppFragment miniAppFragment = (MiniAppFragment)this.fragment;
            // 0 is PixelCopy.SUCCESS; any other result leaves no snapshot.
            if (result == 0) {
               miniAppFragment.setSnapshotBitmap(this.bitmap);
               AppLogger.debug("capture --- success", "", new Object[0]);
            } else {
               miniAppFragment.setSnapshotBitmap(null);
               AppLogger.debug("capture --- fail", "", new Object[0]);
            }
            break;
         default:
            if (result == 0) {
               Function1 onReady = (Function1)this.fragment;
               onReady.invoke(this.bitmap);
            }
      }
   }
}
