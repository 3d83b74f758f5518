/*
 * Static helpers that each forward their arguments unchanged to a single platform setter on
 * track-change event builders, playback metrics builders, job info builders, render nodes or
 * texture views, so callers reach these setters through one class.
 */
package app.live;

import android.app.job.JobInfo;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;
import android.view.TextureView;

public abstract class MetricsBuilders {
   public static void applyBitrate(TrackChangeEvent.Builder builder, int bitrate) {
      builder.setBitrate(bitrate);
   }

   public static void applyChannelCount(TrackChangeEvent.Builder builder, int channelCount) {
      builder.setChannelCount(channelCount);
   }

   public static void applyCodecName(TrackChangeEvent.Builder builder, String codecName) {
      builder.setCodecName(codecName);
   }

   public static void applyContainerMimeType(TrackChangeEvent.Builder builder, String mimeType) {
      builder.setContainerMimeType(mimeType);
   }

   public static void applyDrmType(PlaybackMetrics.Builder builder, int drmType) {
      builder.setDrmType(drmType);
   }

   /**
    * Always requests expedited execution; there is no parameter to turn it off.
    */
   public static void applyExpedited(JobInfo.Builder builder) {
      builder.setExpedited(true);
   }

   public static void applyHeight(TrackChangeEvent.Builder builder, int height) {
      builder.setHeight(height);
   }

   /**
    * The only helper that returns the builder, stamping a fixed player name on it.
    */
   public static PlaybackMetrics.Builder applyPlayerName(PlaybackMetrics.Builder builder) {
      return builder.setPlayerName("AndroidXMedia3");
   }

   public static void applyRenderEffect(RenderNode node, RenderEffect effect) {
      node.setRenderEffect(effect);
   }

   public static void applySampleMimeType(TrackChangeEvent.Builder builder, String mimeType) {
      builder.setSampleMimeType(mimeType);
   }

   public static void applyTrackChangeReason(TrackChangeEvent.Builder builder, int reason) {
      builder.setTrackChangeReason(reason);
   }

   /**
    * 0 and 1 match TrackChangeEvent.TRACK_STATE_OFF and TRACK_STATE_ON.
    */
   public static void applyTrackStateOff(TrackChangeEvent.Builder builder) {
      builder.setTrackState(0);
   }

   public static void applyTrackStateOn(TrackChangeEvent.Builder builder) {
      builder.setTrackState(1);
   }

   public static void applyVideoFrameRate(TrackChangeEvent.Builder builder, float frameRate) {
      builder.setVideoFrameRate(frameRate);
   }

   public static void applyWidth(TrackChangeEvent.Builder builder, int width) {
      builder.setWidth(width);
   }

   /**
    * Passing null removes any render effect from the view.
    */
   public static void clearRenderEffect(TextureView view) {
      view.setRenderEffect(null);
   }
}
