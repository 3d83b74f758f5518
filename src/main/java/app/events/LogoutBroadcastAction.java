/*
 * Two-step logout action for the live viewer, where the constructor used decides the step. The
 * activity-first constructor builds an action that shows a confirmation dialog. That dialog's
 * action is a new instance built with the intent-first constructor, which tags the intent with the
 * logout event and sends it through LocalBroadcastManager.
 */
package app.events;

import android.content.Intent;

import app.base.BaseActivity;

import com.drasavio.android.ui.eventdetail.viewer.LiveDetailViewerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/** Logout broadcast action. */
public final class LogoutBroadcastAction implements Function0 {
  /**
   * Set only by the constructors: 0 for the (Intent, activity) order and 1 for (activity, Intent),
   * so swapping the arguments changes the behaviour.
   */
  public final int switching_field;
  public final Intent logoutIntent;
  public final LiveDetailViewerActivity activity;

  public LogoutBroadcastAction(Intent intent, LiveDetailViewerActivity liveDetailViewerActivity) {
    this.switching_field = 0;
    this.logoutIntent = intent;
    this.activity = liveDetailViewerActivity;
  }

  @Override
  public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    Intent intent = this.logoutIntent;
    switch (this.switching_field) {
      case 0:
        LiveDetailViewerActivity liveDetailViewerActivity = this.activity;
        int i = LiveDetailViewerActivity. initialFlag;
        // Tags the intent under the "event" extra before the local broadcast, so receivers in this
        // app's process can tell it is a logout.
        intent.putExtra("event", "INTENT_EVENT_LOGOUT");
        LocalBroadcastManager.getInstance(liveDetailViewerActivity).sendBroadcast(intent);
        return unit;
      default:
        LiveDetailViewerActivity liveDetailViewerActivity2 = this.activity;
        int i2 = LiveDetailViewerActivity. initialFlag;
        BaseActivity.Companion.showMessageDialog(liveDetailViewerActivity2, liveDetailViewerActivity2.getResources().getString(2132019702), liveDetailViewerActivity2.getResources().getString(2132019684), liveDetailViewerActivity2.getResources().getString(2132019653), new LogoutBroadcastAction(intent, liveDetailViewerActivity2), false);
        return unit;
    }
  }

  public LogoutBroadcastAction(LiveDetailViewerActivity liveDetailViewerActivity, Intent intent) {
    this.switching_field = 1;
    this.activity = liveDetailViewerActivity;
    this.logoutIntent = intent;
  }
}
