/*
 * View model for the support web view, giving it a token through a callback.
 */
package app.webview;

import app.base.BaseViewModel;
import app.remote.calls.DownloadTask;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

public final class MessageViewModel extends BaseViewModel {
    public final DownloadTask repository;

    public MessageViewModel(DownloadTask downloadTask) {
        this.repository = downloadTask;
    }

    /** Fetches the signed-in user's support JWT (see JwtFetcher) and hands it to the callback. */
    public final void getToken(Function1<? super String, ?> callback) {
        // getToken returns at once. The callback runs later from JwtFetcher, inside the launched
        // coroutine, and never runs if the scope is cancelled first.
        BuildersKt.launch(BaseViewModel.createViewModelScope(this, false, null, null, 0), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new JwtFetcher(this, (Function1) callback));
    }
}
