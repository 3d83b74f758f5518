package wheel;

import kotlinx.coroutines.BuildersKt;
import app.base.BaseViewModel;
import app.chat.ChannelInformHandler;
import app.chat.ChatFragment;
import app.chat.ChatFragmentBase;
import app.chat.ChatInformCoroutine;
import com.drasavio.android.ui.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The kinds of ViewActionRunnable that no code of the app constructs, moved out of it: kind 8, the
 * chat screen's channel inform, over app.chat.ChatFragment and app.chat.ChatInformCoroutine, which
 * exist nowhere in the tree (and app.chat.ChannelInformHandler, which takes a LiveSettingsFragment
 * of that package, which exists nowhere either); and kind 2, over a ChannelFragment3 of this package with
 * a getMainActivity (the built ChannelFragment3s are a view model and a coroutine), which exists nowhere either
 * (kinds 1, 6, 7, 21 and 22 are back in ViewActionRunnable). So this file stays out of the build.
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
            case 2: {
                MainActivity activity = ((ChannelFragment3) obj).getMainActivity();
                if (activity != null) {
                    activity.showLoadingDialog();
                }
                return Unit.INSTANCE;
            }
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
