/*
 * Shows or hides the tab layout according to a flag fixed at construction. It then rewrites the
 * subtitle from a string resource formatted with the current space's name. The space is looked up
 * on each run from the fragment's channel view model through getValue().
 */
package app.home.fragment;

import android.view.View;
import app.ui.binding.MainActivityBinding;
import app.space2.SpaceListViewModel;
import com.drasavio.android.model.SpaceModel;
import com.drasavio.android.ui.home.ViewerMainFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TitleVisibilityLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    public final ViewerMainFragment fragment;
    public final boolean visible;

    public TitleVisibilityLambda(ViewerMainFragment viewerMainFragment, kotlin.coroutines.Continuation completion, boolean z) {
        super(1, completion);
        this.fragment = viewerMainFragment;
        this.visible = z;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion) {
        return new TitleVisibilityLambda(this.fragment, completion, this.visible);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((TitleVisibilityLambda) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);

        ViewerMainFragment viewerMainFragment = this.fragment;
        // The binding must be a MainActivityBinding; both views written below come from it.
        MainActivityBinding binding = (MainActivityBinding) viewerMainFragment.getBinding2();
        // GONE on false, so the tab layout releases its space rather than only turning invisible.
        binding.tabLayout.setVisibility(this.visible ? View.VISIBLE : View.GONE);
        // getValue() must yield a SpaceListViewModel; otherwise the cast throws.
        SpaceListViewModel spaceListViewModel = (SpaceListViewModel) viewerMainFragment.getChannelViewModel().getValue();
        SpaceModel spaceModel = spaceListViewModel.getCurrentSpace();
        // With no current space the format argument is empty, so the subtitle still shows its fixed
        // text.
        String string = viewerMainFragment.getString(2132018935, spaceModel != null ? spaceModel.getName() : "");
        binding.subtitleView.setText(string);
        return Unit.INSTANCE;
    }
}
