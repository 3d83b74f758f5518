/*
 * Shows the current list of space banners in the profile screen's secondary pager. Each emitted
 * list sets the visibility of the pager and the indicator, and may start the view model's banner
 * ticker. It then refills the fragment's HomeListAdapter in place and resets the pager to the
 * first page, or detaches the adapter when the list is empty. Last, it rebinds the indicator to
 * the pager.
 */
package app.channel2;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.viewpager2.widget.ViewPager2;

import com.drasavio.commoncomponents.circleIndicator.CircleIndicator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import app.space2.HomeListAdapter;
import app.ui.binding.ProfileScreenBinding;
import kotlin.ResultKt;

public final class SpaceListCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ChannelHomeFragment fragment;
    public final ProfileScreenBinding binding;
    public Object items;

    public SpaceListCollector(ChannelHomeFragment fragment, ProfileScreenBinding profileScreenBinding, Continuation continuation) {
        super(2, continuation);
        this.binding = profileScreenBinding;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SpaceListCollector spaceListCollector = new SpaceListCollector(this.fragment, this.binding, continuation);
        spaceListCollector.items = obj;
        return spaceListCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SpaceListCollector) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = (List) this.items;
        View view = this.binding.secondaryPager;
        // An empty list hides the pager; any non-empty list, even one with a single banner, shows
        // it.
        view.setVisibility(!((Collection) list).isEmpty() ? View.VISIBLE : View.GONE);
        CircleIndicator circleIndicator = this.binding.pageIndicator;
        // The indicator is shown and auto-scroll is started only for two or more banners; with one
        // banner or none the indicator is hidden.
        circleIndicator.setVisibility(list.size() > 1 ? View.VISIBLE : View.GONE);
        if (list.size() > 1) {
            // bannerJob lives on the view model, so the check holds across emissions; a list that
            // later drops to one banner does not stop a running ticker here.
            SpaceEditViewModel viewModel = this.fragment.getViewModel();
            // The banner auto-scroll is started only once
            if (viewModel.bannerJob == null) {
                viewModel.bannerJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BannerTicker(viewModel, null));
            }
        }
        ViewPager2 viewPager2 = this.binding.secondaryPager;
        // The adapter is attached before its items are replaced; notifyDataSetChanged then redraws
        // the pager with the new list.
        viewPager2.setAdapter(this.fragment.getPagerCallbacks());
        HomeListAdapter adapter = this.fragment.getPagerCallbacks();
        if (adapter != null) {
            // The adapter's own list is cleared and refilled rather than replaced. If the fragment
            // has no adapter, the pager gets null and no items are copied.
            ArrayList adapterItems = adapter.getItems();
            adapterItems.clear();
            adapterItems.addAll((Collection) list);
            adapter.notifyDataSetChanged();
        }
        if (!((Collection) list).isEmpty()) {
            viewPager2.setCurrentItem(0);
        } else {
            viewPager2.setAdapter(null);
        }
        // Bound last, after the adapter and page are settled, so the indicator reads the new page
        // count.
        circleIndicator.setViewPager(viewPager2);
        return Unit.INSTANCE;
    }
}
