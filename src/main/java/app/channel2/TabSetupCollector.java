/*
 * Sets up the channel tab pager the first time the emitted page number is 3. The myChannelLoaded
 * flag on the player view model guards the setup, so it runs once for as long as that view model
 * keeps the flag. The setup refreshes the fragment's view model, builds a TabPagerAdapter over the
 * fragment's tab fragments and stores it in adapterHolder. It then attaches that adapter to
 * mainPager and links both tab rows to the pager.
 */
package app.channel2;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.event.editor.TabPagerAdapter;
import app.home.fragment.ViewerMainViewModel;
import app.media.AppLogger;
import app.ui.binding.ProfileScreenBinding;
import kotlin.ResultKt;

public final class TabSetupCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public int page;
    public final ChannelHomeFragment fragment;

    public TabSetupCollector(ChannelHomeFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TabSetupCollector tabSetupCollector = new TabSetupCollector(this.fragment, continuation);
        // The emitted value arrives boxed and is unboxed through Number, so any numeric type is
        // accepted.
        tabSetupCollector.page = ((Number) obj).intValue();
        return tabSetupCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TabSetupCollector) create(Integer.valueOf(((Number) obj).intValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Page 3 is My Channel; its data and tabs are set up on the first visit only
        if (this.page == 3) {
            ChannelHomeFragment channelFragment = this.fragment;
            if (!((ViewerMainViewModel) channelFragment.getPlayerViewModel()).myChannelLoaded) {
                AppLogger.debug("loadAPI MyChannel", "", new Object[0]);
                channelFragment.getViewModel().refresh();
                ((ViewerMainViewModel) channelFragment.getPlayerViewModel()).myChannelLoaded = true;
                TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(channelFragment, 7);
                tabPagerAdapter.items = channelFragment.getTabFragments();
                channelFragment.adapterHolder = tabPagerAdapter;
                ProfileScreenBinding profileScreenBinding = (ProfileScreenBinding) channelFragment.getBinding2();
                TabPagerAdapter tabPagerAdapter2 = channelFragment.adapterHolder;
                ViewPager2 viewPager2 = profileScreenBinding.mainPager;
                viewPager2.setAdapter(tabPagerAdapter2);
                TabPagerAdapter tabPagerAdapter3 = channelFragment.adapterHolder;
                // Keeps every tab page alive offscreen; for example, four tab fragments give a
                // limit of 4, and with no adapter the limit falls back to 1.
                viewPager2.setOffscreenPageLimit(tabPagerAdapter3 != null ? tabPagerAdapter3.items.size() : 1);
                // Two mediators drive mainTabs and secondaryTabs from the same pager, so selecting
                // a tab in either row moves the shared pager.
                new TabLayoutMediator(profileScreenBinding.mainTabs, viewPager2, new TabTitleStrategy(channelFragment, 0)).attach();
                new TabLayoutMediator(profileScreenBinding.secondaryTabs, viewPager2, new TabTitleStrategy(channelFragment, 1)).attach();
            }
        }
        return Unit.INSTANCE;
    }
}
