/*
 * Coroutine body that receives a list and lays out the secondary pager and its circle indicator on
 * the space screen from it. create stores the list on a new instance sharing the binding and
 * fragment, and invokeSuspend reads it back. The pager is shown only for a non-empty list and the
 * indicator only for two or more items, in which case the view model's polling coroutine is
 * started once. The fragment's bottomSheet adapter is then attached and the indicator linked to
 * the pager.
 */
package app.space;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.drasavio.commoncomponents.circleIndicator.CircleIndicator;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import app.space2.HomeListAdapter;
import app.ui.binding.MainScreenBinding3;
import kotlin.ResultKt;

public final class ChannelTabsHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object list;
    public final MainScreenBinding3 binding;
    public final SpaceFragment fragment;

    public ChannelTabsHandler(MainScreenBinding3 mainScreenBinding3, SpaceFragment spaceFragment, Continuation continuation) {
        super(2, continuation);
        this.binding = mainScreenBinding3;
        this.fragment = spaceFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        ChannelTabsHandler channelTabsHandler = new ChannelTabsHandler(this.binding, this.fragment, continuation);
        channelTabsHandler.list = obj;
        return channelTabsHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ChannelTabsHandler) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = (List) this.list;
        MainScreenBinding3 mainScreenBinding3 = this.binding;
        mainScreenBinding3.secondaryPager.setVisibility(!list.isEmpty() ? View.VISIBLE : View.GONE);
        // With one item there is nothing to page through, so both the indicator and the polling
        // job depend on a size above 1; for three items z is true, for one it is false.
        boolean z = list.size() > 1;
        CircleIndicator circleIndicator = mainScreenBinding3.pageIndicator;
        final SpaceFragment spaceFragment = this.fragment;
        circleIndicator.setVisibility(z ? View.VISIBLE : View.GONE);
        if (z) {
            SpaceViewModel viewModel = spaceFragment.getViewModel();
            // The null check keeps a later list from launching a second polling job while one is
            // stored on the view model.
            if (viewModel.getRefreshJob() == null) {
                viewModel.setRefreshJob(BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PollingCoroutine(viewModel, null)));
            }
        }
        HomeListAdapter homeListAdapter = spaceFragment.bottomSheet;
        mainScreenBinding3.secondaryPager.setAdapter(homeListAdapter);
        // An empty list detaches the adapter again; otherwise the pager is reset to its first
        // page.
        if (!list.isEmpty()) {
            mainScreenBinding3.secondaryPager.setCurrentItem(0);
        } else {
            mainScreenBinding3.secondaryPager.setAdapter(null);
        }
        // Linking comes last, after the adapter is set or cleared, so the indicator is tied to the
        // pager in its final state.
        circleIndicator.setViewPager(mainScreenBinding3.secondaryPager);
        return Unit.INSTANCE;
    }
}
