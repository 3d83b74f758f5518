package app.fetch;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.google.common.util.concurrent.ListenableFuture;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.EmptyCoroutineContext;

import org.jetbrains.annotations.NotNull;

import content.ContentClient;
import content.ContentRequest;
import content.ContentResult;

import adapters.BindingAdapters;

import dispatching.DispatcherHolder;

public final class ContentLoader {

    public final ContentClient client;

    public ContentLoader(ContentClient client) {
        this.client = client;
    }

    @NotNull
    public ListenableFuture<ContentResult> load(@NotNull ContentRequest request) {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Starts the load with async (default context and start) in a scope built from
        // DispatcherHolder.dispatcher and wraps the resulting Deferred as a ListenableFuture so
        // callers outside coroutines can wait on it.
        return BindingAdapters.asListenableFuture(BuildersKt.async(CoroutineScopeKt.CoroutineScope(DispatcherHolder.dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ContentLoadLambda(this, request, null)));
    }

}
