/*
 * Coroutine body that runs once for each list emitted to it. It sets the settings screen's
 * separator and primary button from the list's size, then copies the list into the activity feed
 * adapter. The adapter's count field doubles as a first-load marker: while it is zero, the button
 * text is chosen and the visible count is capped at two. create stores the emitted list in value
 * before invokeSuspend reads it, so invoke goes through create.
 */
package app.adapters;

import android.view.View;
import app.ui.binding.SettingsScreenBinding;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.feed.ActivityFeedAdapter;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import com.drasavio.commoncomponents.button.TeviButton;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChannelListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final SettingsScreenBinding binding;
    public final ActivityFeedAdapter adapter;
    public final ToggleSettingsFragment panel;

    public ChannelListCollector(SettingsScreenBinding settingsScreenBinding, ActivityFeedAdapter activityFeedAdapter, ToggleSettingsFragment toggleSettingsFragment, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.binding = settingsScreenBinding;
        this.adapter = activityFeedAdapter;
        this.panel = toggleSettingsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        ChannelListCollector channelListCollector = new ChannelListCollector(this.binding, this.adapter, this.panel, coroutineContinuation);
        channelListCollector.value = obj;
        return channelListCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ChannelListCollector) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = (List) this.value;
        SettingsScreenBinding binding = this.binding;
        // The separator shows for any non-empty list.
        binding.separatorView.setVisibility(!((Collection) list).isEmpty() ? View.VISIBLE : View.GONE);
        TeviButton button = binding.primaryButton;
        // The button appears only when there are more items than the two shown at first.
        button.setVisibility(list.size() > 2 ? View.VISIBLE : View.GONE);
        ActivityFeedAdapter activityFeedAdapter = this.adapter;
        // On first load show at most two items
        if (activityFeedAdapter.count == 0) {
            button.setText(this.panel.getString(list.size() > 2 ? 2132020889 : 2132020852));
            // For example, 5 items give count 2 and the longer-list label, while 1 item gives
            // count 1. An empty list leaves count at zero, so the next emission runs this branch
            // again.
            activityFeedAdapter.count = list.size() > 2 ? 2 : list.size();
            activityFeedAdapter.notifyDataSetChanged();
        }
        // The adapter's content list is cleared and refilled in place, so the adapter keeps the
        // same list object.
        ArrayList data = (ArrayList) activityFeedAdapter.content;
        data.clear();
        data.addAll((Collection) list);
        activityFeedAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
