/*
 * Static wrappers that call Android framework APIs directly: route discovery preferences,
 * window-insets animation objects, process exit history and typed insets lookups. Each method
 * makes one framework call and holds no state. The caller must already be on a platform release
 * that provides the API being called.
 */
package app.event.jobs;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.media.RouteDiscoveryPreference;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

import com.google.common.collect.ImmutableList;

import java.util.List;

public abstract class PlatformCompat {
   public static RouteDiscoveryPreference.Builder newDiscoveryPreferenceBuilder(ImmutableList preferredFeatures) {
      // The second constructor argument is activeScan, set to false here.
      return new RouteDiscoveryPreference.Builder(preferredFeatures, false);
   }

   public static WindowInsetsAnimation.Bounds newInsetsBounds(Insets lowerBound, Insets upperBound) {
      return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
   }

   public static WindowInsetsAnimation newInsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
      return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
   }

   public static List getHistoricalExitReasons(ActivityManager manager) {
      // Null, 0 and 0 request the calling app's own package, every process id and no limit on the
      // number of entries.
      return manager.getHistoricalProcessExitReasons(null, 0, 0);
   }

   public static void noOp() {
   }

   public static void requestInsets(WindowInsets insets, int typeMask) {
      insets.getInsets(typeMask);
   }
}
