package app.fetch;

import kotlinx.coroutines.CoroutineScopeKt;
import coroutine.CoroutineLauncher;
import kotlinx.coroutines.Dispatchers;

import com.google.common.util.concurrent.ListenableFuture;

import kotlinx.coroutines.CoroutineDispatcher;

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
        // Starts the load with launch mode 3 in a scope built from DispatcherHolder.dispatcher and
        // wraps the resulting job as a ListenableFuture so callers outside coroutines can wait on
        // it.
        return BindingAdapters.asListenableFuture(CoroutineLauncher.start(CoroutineScopeKt.CoroutineScope(DispatcherHolder.dispatcher), null, new ContentLoadLambda(this, request, null), 3));
    }

}
