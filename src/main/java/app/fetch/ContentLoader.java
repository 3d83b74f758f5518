package app.fetch;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.google.common.util.concurrent.ListenableFuture;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.EmptyCoroutineContext;

import org.jetbrains.annotations.NotNull;

import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest;
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse;
import androidx.privacysandbox.ads.adservices.topics.TopicsManager;

import kotlinx.coroutines.guava.ListenableFutureKt;

public final class ContentLoader {

    public final TopicsManager client;

    public ContentLoader(TopicsManager client) {
        this.client = client;
    }

    @NotNull
    public ListenableFuture<GetTopicsResponse> load(@NotNull GetTopicsRequest request) {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Starts the load with async (default context and start) in a scope built from
        // that dispatcher and wraps the resulting Deferred as a ListenableFuture so
        // callers outside coroutines can wait on it.
        return (ListenableFuture) ListenableFutureKt.asListenableFuture(BuildersKt.async(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendingRunner(this, request)));
    }

}
