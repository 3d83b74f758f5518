/*
 * One-shot suspend body that starts the live viewer. It asks the view model to join the event, and
 * then, if the activity has a binding, attaches click listeners and starts three lifecycle-bound
 * collectors. Balance values drive the app-bar amount, and event values go to
 * EventDetailUiUpdateCoroutine. The price and space flows, combined through EventSpaceValidator,
 * toggle the tags layout. Every click listener except blockButton's is a LiveDetailClickListener
 * that shares the activity and differs only by mode.
 */
package app.events;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.coroutines.Continuation;
import app.ui.binding.ScreenBaseBinding2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import com.drasavio.android.ui.eventdetail.viewer.LiveDetailViewerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Live detail setup collector. */
public final class LiveDetailSetupCollector extends SuspendLambda implements Function1<Object, Object> {

  /**
   * The activity whose view model, binding, event code and channel slug are read; every listener
   * and collector created here holds it.
   */
  public final LiveDetailViewerActivity activity;

  public LiveDetailSetupCollector(
      LiveDetailViewerActivity liveDetailViewerActivity,
      Continuation coroutineContinuation) {
    super(1, coroutineContinuation);
    this.activity = liveDetailViewerActivity;
  }

  @Override
  public final Continuation create(Continuation coroutineContinuation) {
    // The lambda takes no value, so create only copies the activity into a new instance for the
    // given continuation.
    return new LiveDetailSetupCollector(this.activity, coroutineContinuation);
  }

  @Override
  public final Object invoke(Object obj) {
    return ((LiveDetailSetupCollector) create((Continuation) obj))
        .invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
    LiveDetailViewerActivity liveDetailViewerActivity = this.activity;
    // The join runs before the binding check, so the load starts even when no binding exists; in
    // that case only the UI wiring is skipped.
    liveDetailViewerActivity
        .getViewModel()
        .joinLiveEvent(liveDetailViewerActivity.getEventCode(), liveDetailViewerActivity.getChannelSlug());
    ScreenBaseBinding2 screenBaseBinding2 = (ScreenBaseBinding2) this.activity.getBinding();
    if (screenBaseBinding2 != null) {
      LiveDetailViewerActivity liveDetailViewerActivity2 = this.activity;
      screenBaseBinding2.headerLayout.setOnClickListener(
          new LiveDetailClickListener(liveDetailViewerActivity2, 1));
      screenBaseBinding2
          .appBar
          .setOnBackBalanceRightBackClick(
              new LiveDetailClickListener(liveDetailViewerActivity2, 7));
      screenBaseBinding2.appBar.setOnBackBalanceRightClick(
          new LiveDetailClickListener(liveDetailViewerActivity2, 8));
      screenBaseBinding2.appBar.setOnBackBalanceRightPlusClick(
          new LiveDetailClickListener(liveDetailViewerActivity2, 9));
      // Each collector is registered with Lifecycle.State.STARTED. BalanceAmountUpdater and
      // VisibilityToggleCollector get a null continuation here and build a fresh instance for each
      // value through create.
      app.lifecycle.ViewModelUtils.collectFlow(
          liveDetailViewerActivity2,
          liveDetailViewerActivity2.getViewModel().balanceStateFlow,
          androidx.lifecycle.Lifecycle.State.STARTED, new BalanceAmountUpdater(screenBaseBinding2, null));
      app.lifecycle.ViewModelUtils.collectFlow(
          liveDetailViewerActivity2,
          liveDetailViewerActivity2.getViewModel().spaceStateFlow,
          androidx.lifecycle.Lifecycle.State.STARTED, new EventDetailUiUpdateCoroutine(liveDetailViewerActivity2, screenBaseBinding2));
      // The combined flow emits true only when both the space from priceStateFlow and the event
      // from spaceStateFlow are non-null, and VisibilityToggleCollector shows the tags only then.
      app.lifecycle.ViewModelUtils.collectFlow(
          liveDetailViewerActivity2,
          FlowKt.combine(
              liveDetailViewerActivity2.getViewModel().priceStateFlow,
              liveDetailViewerActivity2.getViewModel().spaceStateFlow,
              new EventSpaceValidator(3, 0, null)),
          androidx.lifecycle.Lifecycle.State.STARTED, new VisibilityToggleCollector(screenBaseBinding2, null));
      screenBaseBinding2.secondaryButton.setOnClickListener(
          new LiveDetailClickListener(liveDetailViewerActivity2, 10));
      screenBaseBinding2.footerLayout.setOnClickListener(
          new LiveDetailClickListener(liveDetailViewerActivity2, 11));
      screenBaseBinding2.reportButton.setOnClickListener(
          new LiveDetailClickListener(liveDetailViewerActivity2, 12));
      // blockButton has no action of its own: PerformClickListener mode 0 clicks reportButton,
      // whose listener is mode 12.
      screenBaseBinding2.blockButton.setOnClickListener(
          new PerformClickListener(screenBaseBinding2, 0));
      screenBaseBinding2.primaryButton.setOnClickListener(
          new LiveDetailClickListener(liveDetailViewerActivity2, 2));
      screenBaseBinding2.shareButton.setOnClickListener(
          new LiveDetailClickListener(liveDetailViewerActivity2, 3));
      screenBaseBinding2.followButton.setOnClickListener(
          new LiveDetailClickListener(liveDetailViewerActivity2, 4));
      screenBaseBinding2.muteButton.setOnClickListener(
          new LiveDetailClickListener(liveDetailViewerActivity2, 5));
      screenBaseBinding2.playButton.setOnClickListener(
          new LiveDetailClickListener(liveDetailViewerActivity2, 6));
    }
    // Returns without ever suspending, so the whole setup finishes in one call.
    return Unit.INSTANCE;
  }
}
