package app.chat2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.base.BaseViewModel;
import kotlinx.coroutines.BuildersKt;

/**
 * Mode 0 reloads data in the view model scope; any other mode removes the placeholder message with
 * the fixed id UPLOADING_PHOTO.
 */
public final class PhotoUploadAction implements Function0 {
	public final ChatViewModel2 owner;
	public final int mode;

	public PhotoUploadAction(ChatViewModel2 chatViewModel2,int i) {
		this.mode = i;
		this.owner = chatViewModel2;
	}

	@Override
	public final Object invoke() {
		switch (mode) {
			case 0:
				NoOpSuspendFunction suspendFunction = new NoOpSuspendFunction(2, null);
				ChatViewModel2 viewModel = this.owner;
				BuildersKt.launch(BaseViewModel.createViewModelScope(viewModel, false, suspendFunction, new ChatViewEventHandler(viewModel, 2), 15), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,new LoadDataCoroutine(viewModel, null));
				return Unit.INSTANCE;
			default:
				this.owner.removeMessage("UPLOADING_PHOTO");
				return Unit.INSTANCE;
		}
	}
}
