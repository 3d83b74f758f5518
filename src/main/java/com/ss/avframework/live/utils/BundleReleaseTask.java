/*
 * Runnable that releases a converter bundle's converter and logs the given thread, so the release
 * can be posted to a handler or run in place.
 */
package com.ss.avframework.live.utils;

public final class BundleReleaseTask implements Runnable {
    public final YuvConverterManager.ConverterBundle bundle;
    public final Thread thread;

    public BundleReleaseTask(YuvConverterManager.ConverterBundle thisBundle, Thread thread) {
        bundle = thisBundle;
        this.thread = thread;
    }

    @Override
    public final void run() {
        YuvConverterManager.ConverterBundle.releaseInThread(this.bundle, this.thread);
    }
}
