/*
 * Wires the space detail screen in one pass. It reads the fragment's binding, registers view-model
 * observers, attaches click listeners to the header and action buttons, builds the tab pager and
 * logs a screen view. Most listeners are ClickActionListener or ButtonClickForwarder instances
 * that differ only by an integer selector, so their behaviour lives in those classes and the
 * number picks the branch. The try block is best-effort: an exception there skips the rest of the
 * pager setup, but the list adapter, the title and pager observers and the status text below are
 * still set up. The body never suspends and returns Unit.
 */
package app.space;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import app.channel2.AppBarOffsetListener;
import kotlin.coroutines.Continuation;
import app.event.editor.TabPagerAdapter;
import app.media.AppLogger;
import app.post4.ResultHandler;
import app.space2.HomeListAdapter;
import app.ui.binding.MainScreenBinding3;

import app.event3.UnitCallbackFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.lifecycle.ViewModelUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import app.callbacks.ViewHelpers;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import com.google.firebase.messaging.FirebaseMessaging;
import com.drasavio.ds.components.DsAppBar;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChannelDetailBindCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final SpaceFragment fragment;

    public ChannelDetailBindCoroutine(SpaceFragment spaceFragment, Continuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.fragment = spaceFragment;
    }

    @Override
    public final Continuation create(Continuation coroutineContinuation) {
        return new ChannelDetailBindCoroutine(this.fragment, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ChannelDetailBindCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);


        // getBinding2 must return a MainScreenBinding3, or this cast throws ClassCastException
        // before any view is wired.
        final MainScreenBinding3 mainScreenBinding3 = (MainScreenBinding3) fragment.getBinding2();

        ViewPager2 viewPager2 = mainScreenBinding3.mainPager;

        // Observes space state only while the fragment is at least STARTED. The same flow is
        // observed again at CREATED further down, with a different handler.
        ViewModelUtils.observe(fragment, fragment.getViewModel().getSpaceState(), Lifecycle.State.STARTED, new SpaceDetailsBinder(mainScreenBinding3, fragment, null));
        mainScreenBinding3.channelName.setOnClickVerifyTick((kotlin.jvm.functions.Function0) new SpaceDetailAction(fragment, 6));
        mainScreenBinding3.donateButton.setOnClickListener(new ClickActionListener(fragment, 1));
        mainScreenBinding3.pinButton.setOnClickListener(new ClickActionListener(fragment, 4));
        DsAppBar appBar = mainScreenBinding3.toolbar;
        appBar.setOnDetailChannelShareClick(new ButtonClickForwarder(mainScreenBinding3, 0));
        ViewModelUtils.observe(fragment, fragment.getViewModel().getDonationConfigState(), Lifecycle.State.STARTED, new DonationConfigUpdater(fragment));
        mainScreenBinding3.blockButton.setOnClickListener(new ClickActionListener(fragment, 6));
        mainScreenBinding3.reportButton.setOnClickListener(new ClickActionListener(fragment, 7));
        mainScreenBinding3.closeButton.setOnClickListener(new ButtonClickForwarder(mainScreenBinding3, 1));
        appBar.setOnDetailChannelBackClick(new ClickActionListener(fragment, 8));
        mainScreenBinding3.followButton.setOnClickListener(new ClickActionListener(fragment, 9));
        View shareButton = mainScreenBinding3.shareButton;
        shareButton.setVisibility(View.VISIBLE);
        shareButton.setOnClickListener(new ClickActionListener(fragment, 10));
        mainScreenBinding3.moreButton.setOnClickListener(new ClickActionListener(fragment, 5));
        mainScreenBinding3.messageButton.setOnClickListener(new ButtonClickForwarder(mainScreenBinding3, 2));
        mainScreenBinding3.subscribeButton.setOnClickListener(new ClickActionListener(fragment, 11));
        mainScreenBinding3.muteButton.setOnClickListener(new ButtonClickForwarder(mainScreenBinding3, 3));
        mainScreenBinding3.likeButton.setOnClickListener(new ClickActionListener(fragment, 12));
        mainScreenBinding3.upgradeButton.setOnClickListener(new ButtonClickForwarder(mainScreenBinding3, 4));
        mainScreenBinding3.avatarView.setOnClickListener(new ClickActionListener(fragment, 13));
        mainScreenBinding3.menuButton.setOnClickListener(new DelegatingClickListener(fragment, mainScreenBinding3, 1));
        mainScreenBinding3.actionsLayout.setOnClickListener(new ClickActionListener(fragment, 14));
        mainScreenBinding3.tipButton.setOnClickListener(new ClickActionListener(fragment, 0));
        appBar.setOnDetailChannelStarBalanceClick(new ClickActionListener(fragment, 2));
        ViewModelUtils.observe(fragment, fragment.getViewModel().getBalanceLive(), Lifecycle.State.STARTED, new BalanceUpdateHandler(mainScreenBinding3, null));
        mainScreenBinding3.dislikeButton.setOnClickListener(new ClickActionListener(fragment, 3));

        try {
            List list = fragment.tabFragments;

            // The adapter's items field is set to the fragment's tabFragments list itself, not a
            // copy, so both refer to the same list object.
            TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(fragment, 7);
            tabPagerAdapter.items = list;

            mainScreenBinding3.appBar.addOnOffsetChangedListener(new AppBarOffsetListener(mainScreenBinding3, 1));
            appBar.setOnDetailChannelMoreClick(new DelegatingClickListener(fragment, mainScreenBinding3, 0));

            // Builds the screen_view payload: screen_class is the fragment's simple class name and
            // screen_name is a fixed label.
            Bundle bundle = com.bumptech.glide.LifecycleHelpers.emptyBundle();
            bundle.putString("screen_class", SpaceFragment.class.getSimpleName());
            bundle.putString("screen_name", " Channel Detail Template Default");

            try {
                AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("screen_view", bundle);
                // Turns on export of messaging delivery metrics to BigQuery as a side effect of
                // logging this screen view.
                FirebaseMessaging.getInstance().setDeliveryMetricsExportToBigQuery(true);
            } catch(Exception e) {
                // Analytics failures are logged and swallowed, so the pager setup after this block
                // still runs.
                e.printStackTrace();
                AppLogger.error("AnalyticsHelper trackingScreenViewWithData " + e, new Object[0]);
            }

            // The adapter must be set before the mediators below attach, because
            // TabLayoutMediator.attach throws IllegalStateException when the ViewPager2 has no
            // adapter.
            viewPager2.setAdapter(tabPagerAdapter);
            TabLayout tabLayout = mainScreenBinding3.mainTabs;

            // Two tab strips mirror the same pager. mainTabs and secondaryTabs each get their own
            // mediator and TabTitleStrategy variant, so selecting a tab in either strip moves the
            // shared ViewPager2.
            new TabLayoutMediator(tabLayout, viewPager2, new TabTitleStrategy(fragment, 0)).attach();
            new TabLayoutMediator(mainScreenBinding3.secondaryTabs, viewPager2, new TabTitleStrategy(fragment, 1)).attach();

            // Keeps every tab page alive; for example, 4 tabs give a limit of 4. An empty list
            // gives 0, which ViewPager2 rejects with IllegalArgumentException, and the catch then
            // skips the CREATED observer on the next line.
            viewPager2.setOffscreenPageLimit(list.size());
            ViewModelUtils.observe(fragment, fragment.getViewModel().getSpaceState(), Lifecycle.State.CREATED, new ChannelDetailUpdater(mainScreenBinding3, fragment));
        } catch(Exception e) {
            // A pager setup failure is only printed, and the remaining wiring below still runs.
            e.printStackTrace();
        }

        // A fresh HomeListAdapter replaces the fragment's bottomSheet each time this body runs.
        HomeListAdapter homeListAdapter = new HomeListAdapter(new UnitCallbackFunction(0), new ResultHandler(17));
        fragment.bottomSheet = homeListAdapter;
        ViewModelUtils.observe(fragment, fragment.getViewModel().titleData, Lifecycle.State.STARTED, new ChannelTabsHandler(mainScreenBinding3, fragment, null));
        ViewModelUtils.observe(fragment, fragment.getViewModel().pagerData, Lifecycle.State.STARTED, new PagerAutoAdvance(mainScreenBinding3, fragment, null));
        // These are the full status text and the part of it that becomes tappable. Tapping that
        // part runs SpaceDetailAction variant 7.
        String text = fragment.getString(2132022065);
        String clickableText = fragment.getString(2132022016);

        SpaceDetailAction spaceDetailAction = new SpaceDetailAction(fragment, 7);
        ViewHelpers.setClickableSubstring(mainScreenBinding3.statusText, text, clickableText, 2131099696, null, spaceDetailAction, 24);

        return Unit.INSTANCE;
    }
}
