/*
 * Suspend block that is called with a list and shows a ChannelTabsFragment dialog on the activity,
 * with a SwitchAction callback. It does so only when the list is non-empty, the preferences say
 * the user chose to be asked later, and the user is not a template creator. An empty list or any
 * other preference state does nothing. It never suspends.
 */
package app.live;

import app.util.ClassTags;
import androidx.fragment.app.FragmentManager;

import app.channel2.ChannelTabsFragment;
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity;

import app.feed.SwitchAction;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.prefs.SharedPrefsStore;

public final class ShowDialogIfNotEmptyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final NewGoLiveActivity activity;
    /**
     * Holds the list given to create, since invokeSuspend receives only a result and not the list.
     */
    public Object list;

    public ShowDialogIfNotEmptyCoroutine(NewGoLiveActivity newGoLiveActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = newGoLiveActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ShowDialogIfNotEmptyCoroutine coroutine = new ShowDialogIfNotEmptyCoroutine(this.activity, completion);
        coroutine.list = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be a List, and the cast throws otherwise.
        return ((ShowDialogIfNotEmptyCoroutine) create((List) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        List spaces = (List) this.list;
        // A null list would throw here, so callers must pass a non-null List.
        if (spaces.isEmpty()) {
            return Unit.INSTANCE;
        }
        // Preferences are read when the block runs, so the decision reflects their state when the
        // list arrives, not when the block was built.
        SharedPrefsStore sharedPrefsStore = SharedPrefsStore.instance;
        if (sharedPrefsStore.getIsTemplateCreaterAskLater() && !sharedPrefsStore.isTemplateCreator()) {
            // Static read that makes sure the dialog class is initialised.
            int instanceId = ChannelTabsFragment.INSTANCE_ID;
            SwitchAction action = new SwitchAction(16);
            ChannelTabsFragment dialog = new ChannelTabsFragment();
            dialog.setCallback(action);
            FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
            dialog.showDialog(supportFragmentManager, ClassTags.tagOf(Reflection.getOrCreateKotlinClass(ChannelTabsFragment.class)));
        }
        return Unit.INSTANCE;
    }
}
