/*
 * Builds threads through a wrapped factory and wraps each runnable in a CameraTask that holds this
 * factory. Each thread is named from the prefix and a counter kept per factory.
 */
package executor;

import app.camera.CameraTask;

import com.bumptech.glide.load.engine.executor.GlideExecutor.UncaughtThrowableStrategy;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final boolean daemon;
    public final ThreadFactory delegate;
    public final AtomicInteger nextId = new AtomicInteger();
    public final String namePrefix;
    public final UncaughtThrowableStrategy policy;

    public NamedThreadFactory(DefaultThreadFactory threadFactory, String str, boolean z) {
        // The strategy is always the default, whatever arguments are passed.
        UncaughtThrowableStrategy threadPolicy = UncaughtThrowableStrategy.DEFAULT;
        this.delegate = threadFactory;
        this.namePrefix = str;
        this.policy = threadPolicy;
        this.daemon = z;
    }

    @Override // java.util.concurrent.ThreadFactory
    public Thread newThread(Runnable runnable) {
        Thread newThread = this.delegate.newThread(new CameraTask(2, this, runnable));
        // The counter starts at 0 and is atomic. With prefix "disk", concurrent calls still get
        // distinct names: glide-disk-thread-0, glide-disk-thread-1 and so on.
        newThread.setName("glide-" + this.namePrefix + "-thread-" + this.nextId.getAndIncrement());
        return newThread;
    }
}
