/*
 * Function0 callback that drives disabling two-factor auth from the TFA fragment. With kind 0 it
 * launches a coroutine in the view model's scope that calls removePasscode, handing it a second
 * instance with kind 1. When invoked, that second instance clears the stored TFA flag in shared
 * preferences and emits event 101 on the view model.
 */
package app.account.tfa;

import android.content.SharedPreferences;

import app.base.BaseViewModel;
import kotlinx.coroutines.BuildersKt;
import app.media.AppLogger;
import app.prefs.SharedPrefsStore;
import app.share.ModuleRegistrar;

import com.drasavio.android.ui.account.menu.privacy.tfa.TFAFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TfaDisableLambda implements Function0
{
    // 0 starts disabling TFA, any other value handles its completion
    public final int kind;
    public final TFAFragment fragment;

    public TfaDisableLambda(TFAFragment fragment, int i)
    {
        kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke()
    {
        TFAFragment fragment = this.fragment;
        switch (kind)
        {
            case 0:
            {
                int defaultValue = TFAFragment.defaultValue;
                PasscodeViewModel viewModel = fragment.getViewModel();
                // Built up front so removePasscode can call back into this fragment once it is
                // done with it.
                TfaDisableLambda disableLambda = new TfaDisableLambda(fragment, 1);
                viewModel.getClass();
                // launch returns at once, so invoke yields Unit before the removal has run.
                BuildersKt.launch(BaseViewModel.createViewModelScope(viewModel, false, null, new ModuleRegistrar(16), 31), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> RemovePasscodeJobKt.removePasscode(viewModel, disableLambda, cont));
                return Unit.INSTANCE;
            }
            default:
            {
                int defaultValue = TFAFragment.defaultValue;
                SharedPrefsStore prefsStore = SharedPrefsStore.instance;
                try
                {
                    SharedPreferences.Editor editor = prefsStore.getPreferences().edit();
                    // apply writes in the background; a failure to reach the preferences is only
                    // logged and printed.
                    editor.putBoolean("KEY_USER_TFA", false);
                    editor.apply();
                }
                catch (Exception e)
                {
                    AppLogger.error("SharedPrefsHelper", "put", e);
                    e.printStackTrace();
                }
                // Event 101 is emitted even when saving the flag failed, the same event the TFA
                // screen's case 0 click sends.
                fragment.getViewModel().emitEvent(101, null);
                return Unit.INSTANCE;
            }
        }
    }
}
