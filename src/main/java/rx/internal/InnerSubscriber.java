/*
 * Inner subscriber of a flat-map style merge: each instance subscribes to one inner source,
 * identified by index, and feeds the parent FlatMapSubscriber. A value goes straight downstream
 * when the parent's counter is free and demand remains; otherwise it goes into a per-inner queue
 * that the parent drains. The parent's own AtomicInteger state serves as the counter that admits
 * one emitter at a time. Upstream is requested in a first batch of prefetch and then topped up
 * through requestMore. This object's reference holds the upstream subscription or the CANCELLED
 * marker.
 */
package rx.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class InnerSubscriber extends AtomicReference implements sd.h_2, ud.b_2 {
    public final long index;
    public final FlatMapSubscriber parent;
    public final int prefetch;
    public final int limit;
    public volatile Ad.g_2 queue;
    public long produced;
    public volatile boolean done;
    public int fusionMode;
    private static final long serialVersionUID = -4606175640614850599L;

    public InnerSubscriber(FlatMapSubscriber parent, long index) {
        this.index = index;
        this.parent = parent;
        prefetch = parent.bufferSize;
        // The refill threshold is a quarter of prefetch: a bufferSize of 128 requests 128 first,
        // then 32 more after each 32 consumed.
        limit = prefetch >> 2;
    }

    @Override
    public final void e(ch.b_2 s) {
        // Runs only when Ld.g_2.c returns true for this and s.
        if (Ld.g_2.c(this, s)) {
            if (s instanceof Ad.d_2) {
                Ad.c_2 fusable = (Ad.d_2) s;
                int requestedMode = fusable.d(7);
                // Fusion mode 1 treats the upstream as the whole queue, already complete, so no
                // request is made and the parent drains it now.
                if (requestedMode == 1) {
                    fusionMode = requestedMode;
                    queue = fusable;
                    done = true;
                    parent.drain();
                    return;
                }
                // Mode 2 keeps the upstream as the queue but still needs the prefetch request
                // below.
                if (requestedMode == 2) {
                    fusionMode = requestedMode;
                    queue = fusable;
                }
            }
            s.b(prefetch);
        }
    }

    @Override
    public final void onComplete() {
        done = true;
        parent.drain();
    }

    @Override
    public final void onError(Throwable t) {
        // Marks this inner as cancelled with a lazy write; no further requests go through it.
        lazySet(Ld.g_2.CANCELLED);
        FlatMapSubscriber parent = this.parent;
        Md.c_2 errors = parent.errors;
        if (Md.e_2.a(errors, t)) {
            done = true;
            // Without delayErrors, the first error cancels the outer source and every inner.
            // CANCELLED is swapped in so that later inners see it.
            if (!parent.delayErrors) {
                parent.upstream.cancel();
                for (InnerSubscriber inner : (InnerSubscriber[]) parent.subscribers.getAndSet(FlatMapSubscriber.CANCELLED)) {
                    Ld.g_2.a(inner);
                }
            }
            parent.drain();
        } else {
            // When Md.e_2.a returns false, the error goes to o3.a_2.U instead and done stays
            // false.
            o3.a_2.U(t);
        }
    }

    @Override
    public final void onNext(Object t) {
        // With fusionMode 2 the value is already in the fused queue, so only draining is needed.
        if (fusionMode != 2) {
            FlatMapSubscriber parent = this.parent;
            // Emit directly when no other emission is in progress, otherwise queue the value.
            if (parent.get() == 0 && parent.compareAndSet(0, 1)) {
                long requested = parent.requested.get();
                Ad.g_2 queue = this.queue;
                // The queue must be empty so that earlier buffered values are delivered before
                // this one; zero demand also sends the value to the queue.
                if (requested != 0L && (queue == null || queue.isEmpty())) {
                    parent.downstream.onNext(t);
                    // Long.MAX_VALUE means unbounded demand, which is never decremented.
                    if (requested != Long.MAX_VALUE) {
                        parent.requested.decrementAndGet();
                    }
                    requestMore(1L);
                } else {
                    if (queue == null) {
                        queue = this.queue;
                        if (queue == null) {
                            queue = new Id.a_2(parent.bufferSize);
                            this.queue = queue;
                        }
                    }
                    if (!queue.offer(t)) {
                        parent.onError(new vd.d_2("Inner queue full?!"));
                        return;
                    }
                }
                // If another thread added work while this one emitted, the counter stays above
                // zero and this thread goes on to drainLoop.
                if (parent.decrementAndGet() == 0) {
                    return;
                }
            } else {
                Ad.g_2 queue = this.queue;
                if (queue == null) {
                    queue = new Id.a_2(parent.bufferSize);
                    this.queue = queue;
                }
                if (!queue.offer(t)) {
                    parent.onError(new vd.d_2("Inner queue full?!"));
                    return;
                }
                // Only the caller that moves the counter up from 0 runs drainLoop; the others
                // leave their value for it.
                if (parent.getAndIncrement() != 0) {
                    return;
                }
            }
            parent.drainLoop();
        } else {
            parent.drain();
        }
    }

    @Override
    public final void dispose() {
        Ld.g_2.a(this);
    }

    @Override
    public final boolean c() {
        return get() == Ld.g_2.CANCELLED;
    }

    public final void requestMore(long n) {
        // A synchronously fused source was never requested from, so nothing is requested back.
        if (fusionMode != 1) {
            long total = produced + n;
            // For example, with limit 32, having 31 consumed and adding 1 gives a total of 32, so
            // 32 are requested and the count resets.
            if (total >= limit) {
                produced = 0L;
                ((ch.b_2) get()).b(total);
            } else {
                produced = total;
            }
        }
    }
}
