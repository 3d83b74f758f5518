/*
 * No-argument action bound to the MCN detail fragment, with kind choosing which coroutine it
 * starts on the fragment's view model. Kind 0 fetches the channel again by its slug, kind 1 runs
 * the clear-MCN coroutine with a flag-setting callback, and any other kind runs the leave-request
 * coroutine. Each branch only launches its coroutine in a newly created view-model scope and
 * returns Unit. Dialogs in this package use instances as confirm callbacks: kind 1 for the leave
 * confirmation, kind 2 for the learn-more dialog.
 */
package app.channelinfo;

import app.base.BaseViewModel;
import app.dialogs.FlagSettingFunction;
import kotlinx.coroutines.BuildersKt;

import com.drasavio.android.model.ChannelInformModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChannelInfoAction implements Function0 {
    /**
     * 0 is the fetch, 1 is the clear, and any other value is the leave request.
     */
    public final int kind;
    public final McnDetailFragment fragment;

    public ChannelInfoAction(McnDetailFragment mcnDetailFragment, int i) {
        this.kind = i;
        this.fragment = mcnDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ChannelInformModel channelInformModel;
                int i = McnDetailFragment.DEFAULT_CODE;
                McnDetailFragment mcnDetailFragment = this.fragment;
                // Reads the latest channel snapshot; nothing is launched while it is null or has
                // no slug, because the fetch needs the slug.
                channelInformModel = (ChannelInformModel) mcnDetailFragment.getViewModel().channelInfo.getValue();
                if (channelInformModel != null) {
                    String slug = channelInformModel.getSlug();
                    if (slug != null) {
                        ChannelInfoViewModel viewModel = mcnDetailFragment.getViewModel();
                        // Both mappers go to the fetch coroutine: kind 0 wraps an existing local
                        // conversation, while kind 1 builds one from channel information.
                        ChannelConversationMapper channelConversationMapper = new ChannelConversationMapper(mcnDetailFragment, 0);
                        ChannelConversationMapper channelConversationMapper2 = new ChannelConversationMapper(mcnDetailFragment, 1);
                        viewModel.getClass();
                        // EmptyCoroutineContext adds nothing to the scope's context, and
                        // CoroutineStart.DEFAULT schedules the coroutine right away.
                        BuildersKt.launch(BaseViewModel.createViewModelScope(viewModel, false, null, null, 63), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new FetchChannelCoroutine(viewModel, slug, channelConversationMapper, channelConversationMapper2).invoke(continuation));
                    }
                }
                return Unit.INSTANCE;
            case 1:
                int i2 = McnDetailFragment.DEFAULT_CODE;
                McnDetailFragment mcnDetailFragment2 = this.fragment;
                ChannelInfoViewModel viewModel2 = mcnDetailFragment2.getViewModel();
                FlagSettingFunction flagSettingFunction = new FlagSettingFunction(6);
                viewModel2.getClass();
                // Unlike kind 0, this goes through launchInBackground; the FlagSettingFunction
                // built here is handed to the clear coroutine together with the view model.
                BaseViewModel.launchInBackground(viewModel2, BaseViewModel.createViewModelScope(viewModel2, false, null, null, 63), null, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object>) (scope, continuation) -> new ClearMcnCoroutine(viewModel2, flagSettingFunction).invoke(continuation), 3);
                return Unit.INSTANCE;
            default:
                int i3 = McnDetailFragment.DEFAULT_CODE;
                McnDetailFragment mcnDetailFragment3 = this.fragment;
                ChannelInfoViewModel viewModel3 = mcnDetailFragment3.getViewModel();
                viewModel3.getClass();
                // No callback here: the leave-request coroutine receives only the view model.
                BaseViewModel.launchInBackground(viewModel3, BaseViewModel.createViewModelScope(viewModel3, false, null, null, 63), null, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object>) (scope, continuation) -> new LeaveMcnRequestCoroutine(viewModel3).invoke(continuation), 3);
                return Unit.INSTANCE;
        }
    }
}
