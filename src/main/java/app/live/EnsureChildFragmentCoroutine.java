/*
 * One-shot suspend block that adds a fragment into the chat container of LiveInfoManageFragment's
 * child fragment manager, unless a fragment with the GameFragment class tag is already there. The
 * lookup and the add use the same tag. Once the transaction has been executed, a later run finds
 * the tag and adds nothing. It never suspends and returns Unit.
 */
package app.live;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import app.util.ClassTags;

import com.drasavio.android.R;
import com.drasavio.android.ui.home.live.core.LiveInfoManageFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import app.minigame2.GameFragment;

public final class EnsureChildFragmentCoroutine extends SuspendLambda implements Function1<Object, Object> {
    
    public final LiveInfoManageFragment fragment;

    public EnsureChildFragmentCoroutine(LiveInfoManageFragment liveInfoManageFragment, Continuation continuation) {
        super(1, continuation);
        this.fragment = liveInfoManageFragment;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new EnsureChildFragmentCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object p1) {
        // The only argument is the completion continuation, and invokeSuspend starts with Unit
        // because this block takes no parameter of its own.
        return ((EnsureChildFragmentCoroutine) create((Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // Two runs before the first commit executes could both see null here, since the lookup
        // only sees executed transactions.
        if (this.fragment.getChildFragmentManager().findFragmentByTag(ClassTags.tagOf(Reflection.getOrCreateKotlinClass(GameFragment.class))) == null) {
            FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
            FragmentTransaction transaction = androidx.camera.core.CodeMessageFormatter.beginTransaction(childFragmentManager, childFragmentManager);
            // Allowing reordering lets the fragment manager optimise this add together with other
            // pending operations.
            transaction.setReorderingAllowed(true);
            // The fragment added is the one held in messageSender, tagged with the game fragment
            // class name.
            transaction.add(R.id.chat_fragment_container, this.fragment.messageSender, ClassTags.tagOf(Reflection.getOrCreateKotlinClass(GameFragment.class)));
            // A plain commit, so it throws if state has already been saved.
            transaction.commit();
        }
        return Unit.INSTANCE;
    }
}
