/*
 * Handles one page of a list response for a ChatViewModel2. It writes the response's next-page
 * cursor to the chat preferences under a key read from the view model, then passes the response on
 * to applyPageResponse. The loading state returns to NORMAL in every case. A null response skips
 * the save and apply steps and only resets the state.
 */
package app.chat2;

import android.content.SharedPreferences;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.StateFlow;
import app.media.AppLogger;
import app.prefs.ChatCache;
import loading.LoadState;
import kotlin.ResultKt;
import com.drasavio.android.base.BaseListDataResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stores the next-page cursor of a list response, applies the page and resets the loading state. */
public final class SaveNextTokenContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object response;
    public final ChatViewModel2 fragment;

    public SaveNextTokenContinuation(ChatViewModel2 chatFragment, Continuation cont) {
        super(2, cont);
        this.fragment = chatFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation cont) {
        SaveNextTokenContinuation cont2 = new SaveNextTokenContinuation(this.fragment, cont);
        cont2.response = obj;
        return cont2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveNextTokenContinuation) create((BaseListDataResponse)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        BaseListDataResponse listRes = (BaseListDataResponse) this.response;
        ChatViewModel2 vm = this.fragment;
        if (listRes != null) {
            ChatCache cache = ChatCache.INSTANCE;
            String key = vm.readCursorKey();
            String next = listRes.getNext();
            // A missing cursor is stored as "", so the key is written even on the last page.
            String value = (next != null) ? next : "";
            try {
                // Any exception while writing is logged and printed. It does not stop the page
                // from being applied below.
                SharedPreferences.Editor editor = cache.getPrefs().edit();
                editor.putString(key, value);
                // apply returns at once and writes to disk in the background.
                editor.apply();
            } catch (Exception e) {
                AppLogger.error("save error -----------", new Object[0]);
                e.printStackTrace();
            }
            vm.applyPageResponse(listRes);
        }
        // Reached for null responses too, so the loading state never stays set after this runs.
        kotlinx.coroutines.flow.MutableStateFlow loadingState = vm.getLoadingState3();
        loadingState.setValue(LoadState.NORMAL);
        return Unit.INSTANCE;
    }
}
