package app.adapters;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.contest.ClickHandler;
import app.contest.RefreshListener;

import app.feed.ActivityFeedAdapter;

import android.content.res.Resources;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.Lifecycle.State;
import androidx.recyclerview.widget.K_2;
import androidx.recyclerview.widget.L_2;
import androidx.recyclerview.widget.O_2;
import androidx.recyclerview.widget.P_2;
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

/**
 * One-shot setup that wires the settings screen's listeners, adapters and flow collectors.
 */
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
        settingsScreenBinding.emailText.setVisibility(!switchCompat.isChecked() ? 8 : 0);
        // Adapters and the touch helper are stored on the fragment before use, because the
        // collectors below read them from there.
        toggleSettingsFragment.holder = new MultiTypeAdapter(new SpaceItemCallback(toggleSettingsFragment, 0));
        toggleSettingsFragment.touchHelper = new P_2(new ChannelDragCallback(toggleSettingsFragment));
        toggleSettingsFragment.adapter = new EditPostMultiAdapter(false, new UiActionCallback(toggleSettingsFragment, 5));
        settingsScreenBinding.secondRow.setOnClickListener(new ChannelPanelClickListener(toggleSettingsFragment, 0));
        settingsScreenBinding.arrowIcon.setOnClickListener(new ChannelPanelClickListener(toggleSettingsFragment, 1));
        settingsScreenBinding.secondList.setAdapter(toggleSettingsFragment.adapter);
        P_2 touchHelper = toggleSettingsFragment.touchHelper;
        RecyclerView recyclerView = settingsScreenBinding.thirdList;
        // Moves the drag helper onto the list, releasing the list it was attached to before.
        if (touchHelper != null) {
            // Re-attaching to the same list does nothing, so repeated setup does not
            // double-register listeners.
            RecyclerView recyclerView2 = touchHelper.w;
            if (recyclerView2 != recyclerView) {
                K_2 touchListener = touchHelper.E;
                if (recyclerView2 != null) {
                    recyclerView2.removeItemDecoration(touchHelper);
                    touchHelper.w.removeOnItemTouchListener(touchListener);
                    touchHelper.w.removeOnChildAttachStateChangeListener(touchHelper);
                    ArrayList arrayList = touchHelper.u;
                    // Counts down the original size while always reading index 0, releasing every
                    // running recover animation before the list is cleared.
                    int size = arrayList.size();
                    while (true) {
                        size--;
                        if (size < 0) {
                            break;
                        }
                        L_2 recoverAnimation = (L_2) arrayList.get(0);
                        recoverAnimation.g.cancel();
                        touchHelper.r.a(recoverAnimation.e);
                    }
                    arrayList.clear();
                    touchHelper.B = null;
                    VelocityTracker velocityTracker = touchHelper.y;
                    if (velocityTracker != null) {
                        velocityTracker.recycle();
                        touchHelper.y = null;
                    }
                    O_2 gestureListener = touchHelper.D;
                    if (gestureListener != null) {
                        gestureListener.b = false;
                        touchHelper.D = null;
                    }
                    if (touchHelper.C != null) {
                        touchHelper.C = null;
                    }
                }
                touchHelper.w = recyclerView;
                // A null target only detaches; the dimensions, touch slop and gesture detector are
                // set up just for a real list.
                if (recyclerView != null) {
                    Resources resources = recyclerView.getResources();
                    touchHelper.k = resources.getDimension(2131165697);
                    touchHelper.l = resources.getDimension(2131165696);
                    touchHelper.v = ViewConfiguration.get(touchHelper.w.getContext()).getScaledTouchSlop();
                    touchHelper.w.addItemDecoration(touchHelper);
                    touchHelper.w.addOnItemTouchListener(touchListener);
                    touchHelper.w.addOnChildAttachStateChangeListener(touchHelper);
                    touchHelper.D = new O_2(touchHelper);
                    touchHelper.C = new androidx.core.view.l_2(touchHelper.w.getContext(), touchHelper.D);
                }
            }
        }
        // The adapter is set after the drag helper is attached to this list.
        recyclerView.setAdapter(toggleSettingsFragment.holder);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(toggleSettingsFragment.getContext());
        flexboxLayoutManager.setFlexDirection(0);
        flexboxLayoutManager.setJustifyContent(2);
        RecyclerView recyclerView2 = settingsScreenBinding.fourthList;
        recyclerView2.setLayoutManager(flexboxLayoutManager);
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter((Function1) new SpaceItemCallback(toggleSettingsFragment, 1));
        recyclerView2.setAdapter(multiTypeAdapter);
        // Each collector runs only while the fragment is at least STARTED and pauses otherwise.
        ViewModelUtils.observe(toggleSettingsFragment, toggleSettingsFragment.getViewModel().spaceState, State.STARTED, new SpaceBindingCoroutine(toggleSettingsFragment, settingsScreenBinding, multiTypeAdapter, null));
        ViewModelUtils.observe(toggleSettingsFragment, toggleSettingsFragment.getViewModel().templateFlow, State.STARTED, new BadgeListCoroutine(settingsScreenBinding, toggleSettingsFragment, null));
        ViewModelUtils.observe(toggleSettingsFragment, toggleSettingsFragment.getViewModel().errorFlow, State.STARTED, new LeaveRequestCoroutine(toggleSettingsFragment, null));
        switchCompat.setOnClickListener(new ChannelToggleListener(settingsScreenBinding, toggleSettingsFragment));
        ActivityFeedAdapter activityFeedAdapter = new ActivityFeedAdapter();
        settingsScreenBinding.firstList.setAdapter(activityFeedAdapter);
        settingsScreenBinding.primaryButton.setOnClickListener(new ClickHandler(activityFeedAdapter, 9, settingsScreenBinding, toggleSettingsFragment));
        ViewModelUtils.observe(toggleSettingsFragment, toggleSettingsFragment.getViewModel().draftFlow, State.STARTED, new ChannelListCollector(settingsScreenBinding, activityFeedAdapter, toggleSettingsFragment, null));
        return Unit.INSTANCE;
    }
}
