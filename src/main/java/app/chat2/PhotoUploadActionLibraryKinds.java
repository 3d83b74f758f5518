package app.chat2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.base.BaseViewModel;
import kotlinx.coroutines.BuildersKt;

/**
 * The kind of PhotoUploadAction that no code of the app constructs (0: reload data in the view
 * model scope), moved out of it word for word. LoadDataCoroutine reads a search state (mutex,
 * adapterStatus, query, processResult) that ChatViewModel2 does not hold, so this file stays out of
 * the build.
 */
public final class PhotoUploadActionLibraryKinds implements Function0 {
	public final ChatViewModel2 owner;
	public final int mode;

	public PhotoUploadActionLibraryKinds(ChatViewModel2 chatViewModel2,int i) {
		this.mode = i;
		this.owner = chatViewModel2;
	}

	@Override
	public final Object invoke() {
				NoOpSuspendFunction suspendFunction = new NoOpSuspendFunction(2, null);
				ChatViewModel2 viewModel = this.owner;
				BuildersKt.launch(BaseViewModel.createViewModelScope(viewModel, false, suspendFunction, new ChatViewEventHandler(viewModel, 2), 15), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,new LoadDataCoroutine(viewModel, null));
				return Unit.INSTANCE;
	}
}
