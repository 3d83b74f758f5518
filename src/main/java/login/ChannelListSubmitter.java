/*
 * Coroutine body that reacts to each list of items emitted for the onboarding screen. create
 * copies the captured binding, fragment and adapter into a new instance and stores the list in
 * L$0, and invoke then runs invokeSuspend on that instance, which never suspends. The list view is
 * shown only while the channel-setup search state holds null and the list has items. The hint text
 * follows whatever visibility the list view ends up with, and the adapter receives the list in
 * every case.
 */
package login;

import android.view.View;

import com.drasavio.android.ui.login.OnboardingFragment;

import java.util.Collection;
import java.util.List;

import app.feed.MixedItemAdapter;
import app.ui.binding.MessageComposerBinding;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ChannelListSubmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the list given to create, and invokeSuspend reads it back from here, so create has to
     * run before invokeSuspend.
     */
    public Object L$0;
    public final MixedItemAdapter adapter;
    public final MessageComposerBinding binding;
    public final OnboardingFragment fragment;

    public ChannelListSubmitter(MessageComposerBinding messageComposerBinding, OnboardingFragment onboardingFragment, MixedItemAdapter mixedItemAdapter, Continuation coroutineContinuation) {
        // Arity 2 matches the (list, continuation) pair that invoke receives.
        super(2, coroutineContinuation);
        this.binding = messageComposerBinding;
        this.fragment = onboardingFragment;
        this.adapter = mixedItemAdapter;
    }

    @Override
    public final Continuation create(Object list, Continuation coroutineContinuation) {
        OnboardingFragment onboardingFragment = this.fragment;
        MixedItemAdapter mixedItemAdapter = this.adapter;
        ChannelListSubmitter submitter = new ChannelListSubmitter(this.binding, onboardingFragment, mixedItemAdapter, coroutineContinuation);
        submitter.L$0 = list;
        return submitter;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((ChannelListSubmitter)this.create((List)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure; invoke always passes Unit, so normally
        // nothing is thrown.
        ResultKt.throwOnFailure(object);
        List list = (List) this.L$0;
        MessageComposerBinding binding = this.binding;
        View recyclerView = binding.rvAttachments;
        Object state = this.fragment.getChannelSetupViewModel().searchState.state.getValue();
        // The list is only shown when there is no pending state and it has items
        boolean showList = state == null && !((Collection) list).isEmpty();
        recyclerView.setVisibility(showList ? View.VISIBLE : View.GONE);
        // Reads back the visibility just set, so the hint is VISIBLE exactly when the list is: a
        // null state with three items shows both, while any non-null state or an empty list hides
        // both.
        int hintVisibility = binding.rvAttachments.getVisibility() != View.VISIBLE ? View.GONE : View.VISIBLE;
        binding.hintText.setVisibility(hintVisibility);
        // The adapter receives the list even when the view has just been hidden.
        this.adapter.submitData(list);
        return Unit.INSTANCE;
    }
}
