/*
 * Coroutine body that adds a fragment made by FeedConstants.newPlayerFragment into a container of
 * the game fragment, once. If the child manager already holds a fragment with that class tag, it
 * returns. Otherwise it picks the channel id, reads optional width, height and gravity from the UI
 * config, and commits an add transaction. create copies all captured values, and invoke runs the
 * body at once.
 */
package app.minigame2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.util.ClassTags;
import kotlin.ResultKt;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.coroutines.Continuation;

import app.prefs.SharedPrefsStore;

import com.drasavio.socket.model.UIConfigModel;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ShowFragmentLambda extends SuspendLambda implements Function1<Object, Object> {

    public final GameFragment fragment;

    public final String str;

    public final UIConfigModel ui;

    public final String subtitle;

    public ShowFragmentLambda(GameFragment gameFragment, String str, UIConfigModel uIConfigModel, String str2, Continuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.fragment = gameFragment;
        this.str = str;
        this.ui = uIConfigModel;
        this.subtitle = str2;
    }

    @Override
    public final Continuation create(Continuation coroutineContinuation) {
        return new ShowFragmentLambda(this.fragment, this.str, this.ui, this.subtitle, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ShowFragmentLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        String channelId;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        GameFragment gameFragment = this.fragment;
        FragmentManager fragmentManager = gameFragment.getChildFragmentManager();
        String tagOf = ClassTags.tagOf(Reflection.getOrCreateKotlinClass(FeedConstants.class));
        // Checked before anything is built, so a repeated call leaves the existing fragment in
        // place.
        if (fragmentManager.findFragmentByTag(tagOf) != null) {
            return Unit.INSTANCE;
        }
        FragmentManager fragmentManager2 = gameFragment.getChildFragmentManager();
        FragmentTransaction backStackRecord = androidx.camera.core.CodeMessageFormatter.beginTransaction(fragmentManager2, fragmentManager2);
        // Allowing reordering lets the manager optimise the operations within this transaction.
        backStackRecord.setReorderingAllowed(true);
        String tag = this.str;
        // A host uses the channel id stored in shared preferences; anyone else uses the fragment's
        // own channel id.
        if (gameFragment.getEventViewModel().isHost()) {
            channelId = SharedPrefsStore.instance.getChannelId();
        } else {
            channelId = gameFragment.getChannelId();
        }
        int defaultIndex = FeedConstants.DEFAULT_INDEX;
        UIConfigModel uIConfigModel = this.ui;
        Float f = null;
        // A null config leaves width, height and gravity all null, so the new fragment gets no
        // size or gravity values.
        Float width = uIConfigModel != null ? uIConfigModel.getWidth() : null;
        if (uIConfigModel != null) {
            f = uIConfigModel.getHeight();
        }
        Integer iValueOf = uIConfigModel != null ? new Integer(uIConfigModel.gravity()) : null;
        String str2 = this.subtitle;
        // A null subtitle is passed on as an empty string.
        if (str2 == null) {
            str = "";
        } else {
            str = str2;
        }
        // Added under the same class tag the check above looks for, so later calls can find it;
        // commit applies asynchronously.
        backStackRecord.add(2131362657, FeedConstants.newPlayerFragment(channelId, tag, width, f, iValueOf, str), ClassTags.tagOf(Reflection.getOrCreateKotlinClass(FeedConstants.class)));
        backStackRecord.commit();
        return Unit.INSTANCE;
    }
}
