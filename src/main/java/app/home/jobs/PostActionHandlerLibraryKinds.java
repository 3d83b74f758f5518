package app.home.jobs;

import com.drasavio.android.model.PostModel;
import com.drasavio.commoncomponents.popup.PopupOptionModel;

import app.base.BaseViewModel;
import app.base.EventDispatcher;
import app.dialogs.FlagSettingFunction;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The kind of PostActionHandler that no code of the app constructs, moved out of it: kind 0, a
 * popup option's job over PackageAdapter, a class that exists nowhere in the tree, so this file
 * stays out of the build.
 */
public final class PostActionHandlerLibraryKinds implements Function2 {
    public final int type;
    public final VideoFeedFragment owner;

    public PostActionHandlerLibraryKinds(VideoFeedFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        VideoFeedFragment fragment = owner;
        switch (type) {
            case 0:
                PopupOptionModel flagOption = (PopupOptionModel) obj;
                PostModel sourcePost = (PostModel) obj2;
                int defaultPage = VideoFeedFragment.DEFAULT_PAGE;
                PostViewModel viewModel = fragment.getViewModel();
                FlagSettingFunction callback = new FlagSettingFunction(17);
                viewModel.getClass();
                // A new coroutine is launched in the view-model scope; any error goes to the
                // SettingsDialogFragment handler and success goes to EventDispatcher(9).
                BuildersKt.launch(BaseViewModel.createViewModelScope(viewModel, false, new SettingsDialogFragment(2, null), new EventDispatcher(9), 15), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PackageAdapter(viewModel, callback, null));
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
