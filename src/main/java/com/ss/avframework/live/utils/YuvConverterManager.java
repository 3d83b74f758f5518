/*
 * Converts texture frames to I420 buffers, keeping one YuvConverter per thread. toI420 uses the
 * calling thread when it is a live OpenGL thread, and otherwise a shared converter thread locked
 * from a pool the first time it is needed. It then finds or creates that thread's bundle and runs
 * the conversion on the bundle's thread, either inline or through its handler. Bundles whose
 * threads have died are released during lookup, and release() frees every bundle and hands the
 * shared thread back; after that, toI420 returns null.
 */
package com.ss.avframework.live.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.ss.avframework.buffer.TextureBufferImpl;
import com.ss.avframework.buffer.VideoFrame;
import com.ss.avframework.live.VeLiveObjectsBundle;
import com.ss.avframework.opengl.GLThreadManager;
import com.ss.avframework.opengl.GlUtil;
import com.ss.avframework.opengl.YuvConverter;
import com.ss.avframework.utils.AVLog;
import com.ss.avframework.utils.SafeHandlerThread;
import com.ss.avframework.utils.SafeHandlerThreadPoolExecutor;
import com.ss.avframework.utils.ThreadUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class YuvConverterManager implements TextureBufferImpl.ToI420Interface {

    private static final String TAG = "YuvConverterManager";

    /**
     * Volatile because toI420 reads it without taking any lock, to refuse work after release.
     */
    private volatile boolean onRelease;
    /**
     * Bundles keyed by thread id; guarded by locking the map itself.
     */
    private final HashMap<Long, ConverterBundle> mConverters = new HashMap<>();
    private SafeHandlerThread mCommonYuvConvertThread;

    public YuvConverterManager(VeLiveObjectsBundle veLiveObjectsBundle) {
        veLiveObjectsBundle.setYuvConverterManager(this);
    }


    /**
     * Pairs a thread with the converter created on it and, when the thread is a HandlerThread with
     * a looper, a handler for posting work to it.
     */
    public class ConverterBundle {
        private Handler mHandler;
        private Thread mThread;
        private YuvConverter mConverter;

        public static void releaseInThread(ConverterBundle bundle, Thread thread) {
            bundle.releaseConverter(thread);
        }

        private void releaseConverter(Thread thread) {
            if (mConverter != null) {
                mConverter.release();
                AVLog.iow(TAG, "Destroyed YuvConverter " + mConverter
                        + " in thread " + "(name " + thread.getName() + ", id " + thread.getId() + ")");
                mConverter = null;
            }
        }

        /**
         * Releases on the owning thread, inline when already there and otherwise posted to its
         * handler; if the thread is dead, has no handler, or the post fails, the task goes to the
         * main GL handler instead.
         */
        private synchronized void release() {
            boolean success = false;
            final Handler handler = mHandler;
            final Thread thread = mThread;
            BundleReleaseTask releaseTask = new BundleReleaseTask(this, mThread);
            if (thread != null && thread.isAlive() && handler != null) {
                if (thread == Thread.currentThread()) {
                    releaseTask.run();
                    success = true;
                } else {
                    success = handler.post(releaseTask);
                }
            }

            if (!success) {
                GLThreadManager.getMainGlHandle().post(releaseTask);
            }
        }

        private ConverterBundle(Thread thread) {
            mThread = thread;
            if (thread instanceof HandlerThread) {
                Looper looper = (((HandlerThread) thread).getLooper());
                if (looper != null) {
                    mHandler = new Handler(looper);
                }
            }
            // The converter is made on its owning thread, either directly or through that thread's
            // handler at the front of its queue.
            if (thread == Thread.currentThread()) {
                mConverter = new YuvConverter();
            } else {
                ThreadUtils.invokeAtFrontUninterruptibly(mHandler, () -> {
                    mConverter = new YuvConverter();
                });
            }
            AVLog.iow(TAG, "Created a new YuvConverter " + mConverter
                    + " in thread (name " + thread.getName() + ", id " + thread.getId() + ")");
        }
    }

    private ConverterBundle getConverterBundle() {
        Thread thread = Thread.currentThread();

        // Calls from a dead or non-GL thread use the shared converter thread, which is started
        // once under the manager lock.
        if (thread == null || !thread.isAlive() || !GlUtil.nativeIsOpenGlThread()) {
            synchronized (this) {
                if (mCommonYuvConvertThread == null) {
                    mCommonYuvConvertThread = SafeHandlerThreadPoolExecutor.lockGLThread("LSYuvConvertThread");
                    mCommonYuvConvertThread.start();
                }
                thread = mCommonYuvConvertThread;
            }
        }

        long threadId = thread.getId();
        synchronized (mConverters) {
            Iterator<Map.Entry<Long, ConverterBundle>> it = mConverters.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<Long, ConverterBundle> entry = it.next();
                ConverterBundle bundle = entry.getValue();

                // Entries with missing or dead threads are released and dropped during the search,
                // so the map does not keep converters for finished threads.
                if (bundle == null || bundle.mThread == null || !bundle.mThread.isAlive()) {
                    if (bundle != null) {
                        bundle.release();
                    }
                    it.remove();
                    continue;
                }

                // Matches by id: a GL thread with id 42 gets the bundle stored for 42; otherwise a
                // new bundle is created below and stored under 42.
                if (bundle.mThread.getId() == threadId) {
                    return bundle;
                }
            }

            // new converterBundle
            ConverterBundle bundle = new ConverterBundle(thread);
            mConverters.put(threadId, bundle);
            return bundle;
        }
    }

    public synchronized void release() {
        // Repeated calls return at once; the flag also makes later toI420 calls return null.
        if (onRelease) {
            return;
        }
        onRelease = true;

        synchronized (mConverters) {
            Iterator<Map.Entry<Long, ConverterBundle>> it = mConverters.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<Long, ConverterBundle> entry = it.next();
                ConverterBundle bundle = entry.getValue();

                if (bundle != null) {
                    bundle.release();
                }
            }

            mConverters.clear();
        }

        // Hands the shared converter thread back to the pool.
        if (mCommonYuvConvertThread != null) {
            SafeHandlerThreadPoolExecutor.unlockThread(mCommonYuvConvertThread);
        }
        mCommonYuvConvertThread = null;
    }

    @Override
    public VideoFrame.I420Buffer toI420(VideoFrame.TextureBuffer textureBuffer) {
        if (onRelease) {
            return null;
        }
        final ConverterBundle bundle = getConverterBundle();

        if (bundle != null) {
            try {
                if (Thread.currentThread() == bundle.mThread) {
                    //if the current thread is the YuvConverter thread
                    return bundle.mConverter != null ? bundle.mConverter.convert(textureBuffer) : null;
                } else {
                    //post a task to the YuvConverter thread
                    return ThreadUtils.invokeAtFrontUninterruptibly(bundle.mHandler, () -> {
                        return bundle.mConverter != null ? bundle.mConverter.convert(textureBuffer) : null;
                    });
                }
            } catch (IllegalStateException e) {
                // An IllegalStateException raised during conversion or dispatch becomes a null
                // result.
                return null;
            }
        }

        return null;
    }
}
