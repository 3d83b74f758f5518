/*
 * Carries an int value and a type selector. invoke casts its argument by type and reports the
 * value as a repeat mode (0), an audio session id (1) or, for any other type, a discontinuity
 * reason on a MetricsCallback. transformPage uses the same value as a horizontal offset scaled by
 * page position.
 */
package app.playback;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.callback2.AnalyticsCallback;
import app.callback2.AnalyticsEventTime;
import app.callback2.MetricsCallback;
import app.common.PlayerEventListener;
import app.common.PositionInfo;
import app.ui.UiConstants;
import app.util.ListenerEvent;

/**
 * Delivers an int-valued event to a listener; also offsets and scales pages by that value.
 */
public final class EventDispatcher 
    implements ListenerEvent, ViewPager2.PageTransformer {
  public final int eventType;
  public final int value;

  /**
   * The value comes first and the type second, so new EventDispatcher(sessionId, 1) reports an
   * audio session id.
   */
  public EventDispatcher(int value, int eventType) {
    this.eventType = eventType;
    this.value = value;
  }

  @Override
  public void invoke(Object object) {
    switch (eventType) {
      case 0:
        PlayerEventListener listener = (PlayerEventListener) object;
        listener.onRepeatModeChanged(value);
        break;
      case 1:
        PlayerEventListener listener2 = (PlayerEventListener) object;
        listener2.onAudioSessionIdChanged(value);
        break;
      default:
        AnalyticsCallback listener3 = (AnalyticsCallback) object;
        listener3.getClass();
        MetricsCallback listener4 = (MetricsCallback) listener3;
        int value = this.value;
        // A reason of 1 also sets isSeeking; this branch only ever sets the flag to true.
        if (value == 1) {
          listener4.isSeeking = true;
        }
        listener4.discontinuityReason = value;
        break;
    }
  }

  /**
   * Always selects the analytics branch of invoke and keeps i as the reported reason.
   */
  public EventDispatcher(AnalyticsEventTime outerContext, int i,
      PositionInfo mediaSource, PositionInfo heldMediaSource) {
    eventType = 2;
    value = i;
  }

  @Override
  public void transformPage(View view, float f) {
    int pageFlag = UiConstants.PAGE_FLAG;
    // With value 40 and page position 0.5, the page shifts left by 20 and its height scales to
    // 0.99. Each page of distance shrinks it by a further 2%.
    view.setTranslationX(-value * f);
    view.setScaleY(1 - (Math.abs(f) * 0.02f));
  }
}
