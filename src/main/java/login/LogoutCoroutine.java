/*
 * Coroutine body that tears down the signed-in session for a LoginFragment. It stops the shared
 * player, clears the ViewModels held by the fragment's host activity, marks the application as
 * recreating, recreates MainActivity and resets the KEY_DM_SYNCED preference. The steps run in
 * order within one invokeSuspend call, with no suspension.
 */
package login;

import android.content.SharedPreferences;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import com.drasavio.android.base.MainApplication;
import com.drasavio.android.ui.MainActivity;
import com.drasavio.android.ui.login.LoginFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.avatar.ExoPlayerUtils;
import app.base.BaseActivity;
import app.base.BaseFragment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.media.AppLogger;
import app.prefs.SharedPrefsStore;
import kotlin.ResultKt;

public final class LogoutCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final LoginFragment fragment;

    public LogoutCoroutine(LoginFragment loginFragment, Continuation continuation) {
        super(1, continuation);
        this.fragment = loginFragment;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new LogoutCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((LogoutCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ExoPlayerUtils exoPlayerUtils = ExoPlayerUtils.INSTANCE;
        // The shared player is released and its pending tasks cancelled before anything else is
        // torn down.
        exoPlayerUtils.releasePlayer();
        exoPlayerUtils.cancelAllTasks();
        BaseFragment baseFragment = fragment;
        ComponentActivity sessionHost = baseFragment.getSessionHost();
        if (sessionHost != null) {
            ViewModelStore viewModelStore = sessionHost.getViewModelStore();
            if (viewModelStore != null) {
                // Clearing the store calls onCleared on each ViewModel it holds and drops them, so
                // the recreated activity gets new instances.
                viewModelStore.clear();
            }
        }
        MainApplication mainApplication = MainApplication.instance;
        // Set before recreate so that code running during the recreation can see it; this
        // coroutine does not reset it.
        mainApplication.isRecreating = true;
        BaseActivity baseActivity = baseFragment.getSessionHost();
        // Only a MainActivity host is recreated; any other host keeps running after its view
        // models are cleared.
        MainActivity mainActivity = baseActivity instanceof MainActivity ? (MainActivity) baseActivity : null;
        if (mainActivity != null) {
            mainActivity.recreate();
        }
        SharedPrefsStore sharedPrefsStore = SharedPrefsStore.INSTANCE;
        try {
            SharedPreferences.Editor editor = sharedPrefsStore.getPreferences().edit();
            // apply writes in the background; a failure to get or edit the preferences is logged
            // and does not undo the earlier steps.
            editor.putBoolean("KEY_DM_SYNCED", false);
            editor.apply();
        } catch (Exception e) {
            AppLogger.logException(e);
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
