/*
 * Sets up the live event detail screen when run as a one-argument suspend lambda. invokeSuspend
 * asks the view model to join the event named by the dialog's event code and channel slug, then
 * attaches click handlers to the header, the app-bar balance controls and the action buttons. It
 * then starts three lifecycle-bound collectors that keep the balance amount, the event-driven
 * state and the tags row visibility in step with the view model's state flows.
 */
package app.events;

import androidx.lifecycle.Lifecycle;

import app.ui.binding.ScreenBaseBinding2;
import kotlin.ResultKt;
import app.lifecycle.ViewModelUtils;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class DetailScreenSetup extends SuspendLambda implements Function1<Object, Object> {
    public final LiveDetailViewerDialog fragment;

    public DetailScreenSetup(
            LiveDetailViewerDialog liveDetailViewerDialog,
            Continuation continuation) {
        super(1, continuation);
        this.fragment = liveDetailViewerDialog;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Continuation continuation) {
        // The copy carries only the dialog, because this lambda takes no argument besides the
        // continuation.
        return new DetailScreenSetup(this.fragment, continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((DetailScreenSetup) create((Continuation) obj))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LiveDetailViewerDialog liveDetailViewerDialog = this.fragment;
        LiveDetailViewModel viewModel =
                liveDetailViewerDialog.getViewModel();
        // The join request is issued before any listener or collector is attached, so it is sent
        // even if the binding setup below throws.
        viewModel.joinLiveEvent(liveDetailViewerDialog.eventCode, liveDetailViewerDialog.channelSlug);
        ScreenBaseBinding2 screenBaseBinding2 =
                (ScreenBaseBinding2) liveDetailViewerDialog.getBinding();
        screenBaseBinding2.headerLayout.setOnClickListener(
                new ViewerClickListener(liveDetailViewerDialog, 1));
        screenBaseBinding2.appBar.setOnBackBalanceRightBackClick(
                new ViewerClickListener(liveDetailViewerDialog, 7));
        screenBaseBinding2.appBar.setOnBackBalanceRightClick(
                new ViewerClickListener(liveDetailViewerDialog, 8));
        screenBaseBinding2.appBar.setOnBackBalanceRightPlusClick(
                new ViewerClickListener(liveDetailViewerDialog, 9));
        // The same lifecycle state is passed to all three collectFlow calls below.
        Lifecycle.State state = Lifecycle.State.STARTED;
        // A null continuation is enough here, because this instance only serves as a template: its
        // invoke builds a fresh copy for each emitted balance.
        ViewModelUtils.collectFlow(
                liveDetailViewerDialog, liveDetailViewerDialog.getViewModel().balanceStateFlow, state,
                new BalanceRightAmountBinder(screenBaseBinding2, null));
        // Each value from spaceStateFlow is cast to EventModel and passed, together with the
        // dialog and binding, to updateEventState. The lambda ignores its continuation and returns
        // Unit, so it does not suspend.
        ViewModelUtils.collectFlow(
                liveDetailViewerDialog,
                liveDetailViewerDialog.getViewModel().spaceStateFlow,
                state,
                (kotlin.jvm.functions.Function2) (event, continuation) -> { EventStateUpdaterKt.updateEventState((com.drasavio.android.model.EventModel) event, liveDetailViewerDialog, screenBaseBinding2); return Unit.INSTANCE; });
        // eventHolder holds spaceStateFlow, whose values are cast to EventModel, and spaceHolder
        // holds priceStateFlow, which LiveActionTask casts to SpaceModel.
        StateFlow eventHolder = liveDetailViewerDialog.getViewModel().spaceStateFlow;
        StateFlow spaceHolder = liveDetailViewerDialog.getViewModel().priceStateFlow;
        // combine calls EventSpaceValidator with the latest priceStateFlow value first and the
        // latest spaceStateFlow value second, again whenever either flow emits.
        // ViewVisibilityBinder unboxes each result as a Boolean to show or hide the tags row.
        Flow combineFlow =
                FlowKt.combine(
                        spaceHolder,
                        eventHolder,
                        new EventSpaceValidator(3, 1, null));
        ViewModelUtils.collectFlow(
                liveDetailViewerDialog, combineFlow, state,
                new ViewVisibilityBinder(screenBaseBinding2, null));
        screenBaseBinding2.secondaryButton.setOnClickListener(
                new ViewerClickListener(liveDetailViewerDialog, 10));
        screenBaseBinding2.footerLayout.setOnClickListener(
                new ViewerClickListener(liveDetailViewerDialog, 11));
        screenBaseBinding2.reportButton.setOnClickListener(
                new ViewerClickListener(liveDetailViewerDialog, 12));
        // The block button is the one control here handled by a PerformClickListener over the
        // binding, not by a ViewerClickListener on the dialog.
        screenBaseBinding2.blockButton.setOnClickListener(new PerformClickListener(screenBaseBinding2, 1));
        screenBaseBinding2.primaryButton.setOnClickListener(
                new ViewerClickListener(liveDetailViewerDialog, 2));
        screenBaseBinding2.shareButton.setOnClickListener(
                new ViewerClickListener(liveDetailViewerDialog, 3));
        screenBaseBinding2.followButton.setOnClickListener(
                new ViewerClickListener(liveDetailViewerDialog, 4));
        screenBaseBinding2.muteButton.setOnClickListener(
                new ViewerClickListener(liveDetailViewerDialog, 5));
        screenBaseBinding2.playButton.setOnClickListener(
                new ViewerClickListener(liveDetailViewerDialog, 6));
        return Unit.INSTANCE;
    }
}
