/*
 * Process-wide static configuration and shared services read by the cache layer, such as the
 * enabled flag, worker count, scheduling policy, system info provider and the executors used by
 * CacheManager. Fields without an initializer stay null until assigned elsewhere.
 */
package app.cache.storage;

import binding.CardBinding;

import app.wallet.WalletUtils;

import strategy.DateFormatter;

import app.model2.DateRangeUtils;

import app.clock.SyncedClock;

import app.minigame.timing.TimeRange;

import app.callback.AnalyticsLogger;

import app.callback.DialogFactory;

import system.info.DeviceInfo;

import hooks.FeatureHook;

import scheduling.SchedulingPolicy;

import system.info.CrashTask;

import system.info.SystemInfoProvider;

import system.info.VersionStore;

import items.BaseItemBinding;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.EmptyList;

import qg.J_2;
import qg.o_2;

public abstract class CacheRegistry {
    public static CrashTask crashTask;
    public static String deviceId = "";
    public static String sdkName = "";
    public static VersionStore versionStore = new DateFormatter(0);
    public static String channel = "";
    public static String platform = "android";
    public static String sdkVersion = "1.15.0";
    /**
     * When false, CacheManager.open skips creating a strategy and uses a placeholder scheduler.
     */
    public static boolean enabled = true;
    public static int batchSize = 100;
    public static String userId = "";
    public static String sessionId = "";
    /**
     * Passed as the first argument of the scheduler that CacheManager.open builds.
     */
    public static int workerCount = 2;
    /**
     * 45 seconds, which is 45000 milliseconds.
     */
    public static final long LOAD_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(45);
    /**
     * 5 seconds, which is 5000 milliseconds.
     */
    public static final long RETRY_DELAY_MS = TimeUnit.SECONDS.toMillis(5);
    public static final o_2[] actionLambdas = {o_2.v, o_2.w, o_2.x, o_2.r, o_2.s, o_2.p, o_2.q, o_2.n, o_2.o, o_2.h, o_2.i};
    public static J_2 httpClientHolder;
    public static SystemInfoProvider systemInfoProvider = new DateRangeUtils();
    public static String tag;
    public static TimeRange timeRange = new WalletUtils(13);
    public static DeviceInfo cacheConfig = new AnalyticsLogger(4);
    public static SchedulingPolicy schedulingPolicy = new WalletUtils(2);
    public static List pendingEntries;
    public static BaseItemBinding itemBinding = new WalletUtils(6);
    public static SyncedClock syncedClock;
    /**
     * Handed to the scheduler built in CacheManager.open when the registry is enabled.
     */
    public static ScheduledThreadPoolExecutor scheduledExecutor;
    /**
     * CacheManager.migrate submits both of its migration tasks to this executor.
     */
    public static ExecutorService migrationExecutor;
    public static FeatureHook featureHook = new DialogFactory(14);
    public static final AtomicBoolean isInitialized = new AtomicBoolean(false);
    /**
     * Starts empty. The weak reference lets any context it later holds be garbage collected.
     */
    public static WeakReference contextRef = new WeakReference(null);
    public static CardBinding cardBinding = new CardBinding(kotlin.collections.EmptyList.INSTANCE);
}
