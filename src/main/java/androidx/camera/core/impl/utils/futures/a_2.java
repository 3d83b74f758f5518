/*
 * Stores two objects and a long, and adapts them to three unrelated callback interfaces. Each
 * interface method casts b and c to the types it needs and passes them, with the long, to one
 * static helper. The interface through which an instance is called decides how b and c are read:
 * as a future and scheduler, as an Uploader and TransportContext, or as an event time and value.
 */
package androidx.camera.core.impl.utils.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledExecutorService;

public final class a_2 implements CallbackToFutureAdapter.Resolver, SynchronizationGuard.CriticalSection, ListenerSet.Event {
    public final Object b;
    public final Object c;
    /**
     * Shared by all three methods as their long argument, passed through unchanged.
     */
    public final long a;

    public a_2(Object obj, Object obj2, long time) {
        this.b = obj;
        this.c = obj2;
        this.a = time;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        long delayMillis = this.a;
        // Whatever Futures.d returns becomes the resolver's result, which CallbackToFutureAdapter
        // keeps as a label for the future it creates.
        return Futures.d((ListenableFuture) this.b, (ScheduledExecutorService) this.c, delayMillis, completer);
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        Object result;
        result = Uploader.g((Uploader) this.b, (TransportContext) this.c, this.a);
        return result;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public void invoke(Object obj) {
        long time = this.a;
        // The listener being notified arrives as obj and is passed last, after the stored event
        // time, value and long.
        DefaultAnalyticsCollector.P((AnalyticsListener.EventTime) this.b, this.c, time, (AnalyticsListener) obj);
    }
}
