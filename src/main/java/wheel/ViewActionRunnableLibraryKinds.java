package wheel;

import kotlinx.coroutines.BuildersKt;
import app.base.BaseViewModel;
import app.chat.ChannelInformHandler;
import app.chat.ChatFragment;
import app.chat.ChatFragmentBase;
import app.chat.ChatInformCoroutine;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The kind of ViewActionRunnable that no code of the app constructs, moved out of it: kind 8, the
 * chat screen's channel inform (ChatFragment is LiveSettingsFragment, the host ChannelInformHandler
 * takes), over app.chat.ChatInformCoroutine, which exists nowhere: FetchChannelCoroutine's steps
 * over the channel repository and conversation cache of ChatFragmentBase, but with no channel slug,
 * which neither that view model nor this kind holds (kinds 1, 2, 6, 7, 21 and 22 are back in
 * ViewActionRunnable). So this file stays out of the build.
 */
public final class ViewActionRunnableLibraryKinds implements Function0 {
    public final Object kind;
	public final int targetViewId;

	public ViewActionRunnableLibraryKinds(Object obj, int n) {
		super();
		this.targetViewId = n;
		this.kind = obj;
	}

	@Override
	public final Object invoke() {
		Object obj = this.kind;
		switch (targetViewId) {
            case 8: {
                ChatFragment fragment11 = (ChatFragment) obj;
                ChatFragmentBase viewModel = (ChatFragmentBase) fragment11.viewModel.getValue();
                ChannelInformHandler runnable = new ChannelInformHandler(fragment11, 0);
                ChannelInformHandler runnableCallback = new ChannelInformHandler(fragment11, 1);
                // The scope gets no error handler here, unlike the wheel spin.
                BuildersKt.launch(BaseViewModel.createViewModelScope(viewModel, false, null, null, 63), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ChatInformCoroutine(viewModel, runnable, runnableCallback, null));
                return Unit.INSTANCE;
            }
		}
		return Unit.INSTANCE;
	}
}
