/*
 * Wires the settings screen once when launched. It sets the refresh listener and the email text's
 * initial visibility. It creates the holder, touch helper and edit-post adapter that other
 * collectors later read from the fragment. It gives each of the four lists its adapter, with a
 * flexbox layout for the fourth. Then it registers collectors for the space, favorite,
 * happy-result and draft streams at State.STARTED, along with the switch and button listeners.
 */
package app.adapters;

import android.view.View;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.contest.ClickHandler;
import app.minigame2.RefreshListener;

import app.feed.ActivityFeedAdapter;

import android.content.res.Resources;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.Lifecycle.State;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.action.UiActionCallback;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.lifecycle.ViewModelUtils;

import app.post2.EditPostMultiAdapter;

import kotlin.ResultKt;

import app.ui.binding.SettingsScreenBinding;

import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetupCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final ToggleSettingsFragment this$0;

    public SetupCoroutine(ToggleSettingsFragment toggleSettingsFragment, Continuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.this$0 = toggleSettingsFragment;
    }

    @Override
    public final Continuation create(Continuation coroutineContinuation) {
        return new SetupCoroutine(this.this$0, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((SetupCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        final ToggleSettingsFragment toggleSettingsFragment = this.this$0;
        SettingsScreenBinding settingsScreenBinding = (SettingsScreenBinding) toggleSettingsFragment.getBinding2();
        settingsScreenBinding.refreshLayout.setOnRefreshListener(new RefreshListener(toggleSettingsFragment, 14));
        SwitchCompat switchCompat = settingsScreenBinding.enableSwitch;
        // Reflects only the switch state at setup; later toggles are not tracked by this line.
        settingsScreenBinding.emailText.setVisibility(!switchCompat.isChecked() ? View.GONE : View.VISIBLE);
        // These three fragment fields are assigned before any observer below is registered, so
        // BadgeListCoroutine finds them set when it runs.
        toggleSettingsFragment.holder = new MultiTypeAdapter(new SpaceItemCallback(toggleSettingsFragment, 0));
        toggleSettingsFragment.touchHelper = new ItemTouchHelper(new ChannelDragCallback(toggleSettingsFragment));
        toggleSettingsFragment.adapter = new EditPostMultiAdapter(false, new UiActionCallback(toggleSettingsFragment, 5));
        settingsScreenBinding.secondRow.setOnClickListener(new ChannelPanelClickListener(toggleSettingsFragment, 0));
        settingsScreenBinding.arrowIcon.setOnClickListener(new ChannelPanelClickListener(toggleSettingsFragment, 1));
        // secondList shows the edit-post adapter that BadgeListCoroutine feeds with each favorite
        // list.
        settingsScreenBinding.secondList.setAdapter(toggleSettingsFragment.adapter);
        RecyclerView recyclerView = settingsScreenBinding.thirdList;
        // Moves the drag helper onto the list, releasing the list it was attached to before;
        // re-attaching to the same list does nothing.
        ItemTouchHelper touchHelper = toggleSettingsFragment.touchHelper;
        if (touchHelper != null) {
            touchHelper.attachToRecyclerView(recyclerView);
        }
        // thirdList shows the holder, whose items BadgeListCoroutine replaces wholesale.
        recyclerView.setAdapter(toggleSettingsFragment.holder);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(toggleSettingsFragment.getContext());
        flexboxLayoutManager.setFlexDirection(0);
        flexboxLayoutManager.setJustifyContent(2);
        RecyclerView recyclerView2 = settingsScreenBinding.fourthList;
        recyclerView2.setLayoutManager(flexboxLayoutManager);
        // This badge adapter is kept only locally; SpaceBindingCoroutine receives it as its holder
        // and submits badges to it.
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter((Function1) new SpaceItemCallback(toggleSettingsFragment, 1));
        recyclerView2.setAdapter(multiTypeAdapter);
        // Each collector is built with a null continuation and serves as a template; its create
        // method makes a fresh instance for each run.
        ViewModelUtils.observe(toggleSettingsFragment, toggleSettingsFragment.getViewModel().spaceState, State.STARTED, new SpaceBindingCoroutine(toggleSettingsFragment, settingsScreenBinding, multiTypeAdapter, null));
        ViewModelUtils.observe(toggleSettingsFragment, toggleSettingsFragment.getViewModel().getFavoriteState(), State.STARTED, new BadgeListCoroutine(settingsScreenBinding, toggleSettingsFragment, null));
        ViewModelUtils.observe(toggleSettingsFragment, toggleSettingsFragment.getViewModel().getHappyResult(), State.STARTED, new LeaveRequestCoroutine(toggleSettingsFragment, null));
        switchCompat.setOnClickListener(new ChannelToggleListener(settingsScreenBinding, toggleSettingsFragment));
        ActivityFeedAdapter activityFeedAdapter = new ActivityFeedAdapter();
        // One ActivityFeedAdapter instance is shared by the first list, the primary button's
        // handler and ChannelListCollector, so all three act on the same data.
        settingsScreenBinding.firstList.setAdapter(activityFeedAdapter);
        settingsScreenBinding.primaryButton.setOnClickListener(new ClickHandler(activityFeedAdapter, 9, settingsScreenBinding, toggleSettingsFragment));
        ViewModelUtils.observe(toggleSettingsFragment, toggleSettingsFragment.getViewModel().draftFlow, State.STARTED, new ChannelListCollector(settingsScreenBinding, activityFeedAdapter, toggleSettingsFragment, null));
        return Unit.INSTANCE;
    }
}
