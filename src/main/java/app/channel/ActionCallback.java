/*
 * Runs one of two actions for a PrecheckLiveActivity, picked by mode. Mode 0 confirms: it reads
 * the activity's event and the view model's channel inform. When both exist and the slug is set,
 * it launches a ConfirmActionCoroutine in the view model's scope with the event code, the slug and
 * a mode-1 ActionCallback. Any other mode passes a PrecheckRetryLambda to
 * LifecycleHelpers.launchOnMain, and that lambda ends in navigateByStatus.
 */
package app.channel;

import com.drasavio.android.model.ChannelInformModel;
import com.drasavio.android.model.EventModel;
import com.drasavio.android.ui.home.live.watchLive.PrecheckLiveActivity;

import app.base.BaseViewModel;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionCallback implements Function0 {
    public final PrecheckLiveActivity activity;
    public final int mode;

    public ActionCallback(PrecheckLiveActivity precheckLiveActivity, int mode) {
        this.mode = mode;
        this.activity = precheckLiveActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PrecheckLiveActivity precheckLiveActivity = this.activity;
        switch (this.mode) {
            case 0:
                EventModel eventModel = precheckLiveActivity.getEvent();
                if (eventModel != null) {
                    ChannelInformFragment2 viewModel = precheckLiveActivity.getViewModel();
                    String code = eventModel.getCode();
                    // This is passed to ConfirmActionCoroutine as its follow-up. When invoked it
                    // takes the default branch and runs the status navigation again.
                    ActionCallback actionCallback = new ActionCallback(precheckLiveActivity, 1);
                    ChannelInformModel channelInformModel = viewModel.channelInform;
                    if (channelInformModel != null) {
                        String slug = channelInformModel.getSlug();
                        // If there is no event, no channel inform or no slug, nothing is launched,
                        // but Unit is still returned.
                        if (slug != null) {
                            BuildersKt.launch(BaseViewModel.createViewModelScope$default(viewModel, false, null, null, 63), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ConfirmActionCoroutine(viewModel, slug, code, actionCallback, null));
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                int defaultValue = PrecheckLiveActivity.DEFAULT_VALUE;
                com.bumptech.glide.LifecycleHelpers.launchOnMain(precheckLiveActivity, new PrecheckRetryLambda(precheckLiveActivity, null));
                return Unit.INSTANCE;
        }
    }
}
