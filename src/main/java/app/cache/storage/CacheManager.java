/*
 * Owns a cache store, a cache strategy and a scheduler, starting with placeholder instances and
 * swapping in real ones when opened. open asks the subclass for a store, and also for a strategy
 * when CacheRegistry.enabled is set. It then builds and starts the scheduler and calls the
 * onOpened and onAfterOpen hooks. close stops the scheduler, restores the placeholders and calls
 * onClosed. The isOpen flag makes a repeated open or close return at once, and the static migrate
 * method separately queues two directory migration tasks on the registry's migration executor.
 */
package app.cache.storage;

import format.CodeMessageFormatter;

import app.binding.BindingUtils;
import android.content.Context;

import app.model2.DateRangeUtils;

import app.holder.MultiTypeHolder;

import app.post.PostActionHandler;

import app.callback.DialogFactory;

import com.android.billingclient.api.c_2;

import strategy.DateFormatter;

import strategy.CacheStrategy;

import app.live.create.LiveSettingsFragment;
import tasks.CacheScheduler;

import app.subscription.EnableEchoTask;
import files.StorageFolder;

import migration.AdmTask;

import migration.DirectoryMigrationTask;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class CacheManager {
    /**
     * Cleared on close, so a later open starts from an empty list.
     */
    public final ArrayList listeners;
    public LiveSettingsFragment store;
    public CacheStrategy strategy;
    /**
     * Read with get and changed with set as separate steps, so it stops repeated calls but is not
     * an atomic test-and-set.
     */
    public final AtomicBoolean isOpen = new AtomicBoolean(false);
    public CacheScheduler scheduler;

    /**
     * The placeholder store, strategy and scheduler give every field a non-null value before open
     * is called.
     */
    public CacheManager() {
        this.store = new DateRangeUtils();
        this.strategy = new DateFormatter(0);
        this.scheduler = new DialogFactory(28);
        this.listeners = new ArrayList();
    }

    public static void migrate(Context context, String str, MultiTypeHolder multiTypeHolder) {
        c_2 fileHandler = new c_2(multiTypeHolder);
        EnableEchoTask dbKeyManager = new EnableEchoTask();
        ExecutorService executorService = CacheRegistry.migrationExecutor;
        if (executorService == null) {
            executorService = null;
        }
        // Locale.US keeps the directory name independent of the device locale. For key "abc" the
        // name is "dd-abc-v2", under the app files directory here and under the cache directory
        // below.
        File oldUserCacheFile = new File(context.getFilesDir(), String.format(Locale.US, "dd-%s-v2", Arrays.copyOf(new Object[]{str}, 1)));
        StorageFolder oldUserCacheV2 = new StorageFolder(oldUserCacheFile, dbKeyManager, multiTypeHolder);
        File oldAnonCacheFile = new File(context.getCacheDir(), String.format(Locale.US, "dd-%s-v2", Arrays.copyOf(new Object[]{str}, 1)));
        StorageFolder oldAnonCacheV2 = new StorageFolder(oldAnonCacheFile, dbKeyManager, multiTypeHolder);
        File userCacheFile = oldUserCacheV2.getRootDir();
        File anonCacheFile = oldAnonCacheV2.getRootDir();
        // AdmTask receives both root directories, while DirectoryMigrationTask receives only the
        // user one.
        AdmTask admTask = new AdmTask(userCacheFile, anonCacheFile, fileHandler, multiTypeHolder);
        DirectoryMigrationTask migrationTask = new DirectoryMigrationTask(userCacheFile, fileHandler, multiTypeHolder);
        // Each submit has its own try block, so if the first task is rejected it is logged and the
        // second is still offered to the executor.
        try {
            executorService.submit(admTask);
        } catch (RejectedExecutionException e) {
            MultiTypeHolder.logError(multiTypeHolder, "Unable to schedule migration on the executor", e, 4);
        }
        try {
            executorService.submit(migrationTask);
        } catch (RejectedExecutionException e) {
            MultiTypeHolder.logError(multiTypeHolder, "Unable to schedule migration on the executor", e, 4);
        }
    }

    public abstract LiveSettingsFragment createCacheStore(Context context, BindingUtils binding);

    public abstract CacheStrategy createCacheStrategy(BindingUtils binding);

    public final void open(Context context, BindingUtils binding) {

        if (isOpen.get()) {
            return;
        }
        // The store is created before the scheduler because the scheduler is built with the
        // store's reader.
        this.store = createCacheStore(context, binding);

        // When disabled, the strategy keeps whatever value it already had and the scheduler
        // becomes a placeholder.
        if (CacheRegistry.enabled) {
            this.strategy = createCacheStrategy(binding);
            Object companion = PostActionHandler.Companion;
            this.scheduler = new PostActionHandler(CacheRegistry.workerCount, strategy, CacheRegistry.schedulingPolicy, store.getReader(),
                    CacheRegistry.scheduledExecutor != null
                            ? CacheRegistry.scheduledExecutor : null, CacheRegistry.systemInfoProvider);
        } else {
            this.scheduler = new DialogFactory(28);
        }

        // Runs in both branches, so the placeholder scheduler is started as well.
        scheduler.start();

        List entries = binding.getEntries();
        CacheRegistry.itemBinding.getClass();
        Iterator iterator = entries.iterator();

        while (iterator.hasNext()) {
            CodeMessageFormatter.castItem(iterator.next());
            listeners.add(null);
            throw null;
        }

        // onOpened runs while isOpen is still false, and onAfterOpen runs after it becomes true.
        onOpened(context, binding);
        isOpen.set(true);
        onAfterOpen(context);
    }

    public void onOpened(Context context, BindingUtils binding) {

    }

    public void onAfterOpen(Context context) {

    }

    public void onClosed() {

    }

    public final void close() {

        if (isOpen.get()) {

            Iterator iterator = listeners.iterator();

            while (iterator.hasNext()) {
                CodeMessageFormatter.castItem(iterator.next());
                throw null;
            }

            listeners.clear();
            // Stops the scheduler before it is replaced. The strategy is not reset and keeps its
            // opened value.
            scheduler.stop();
            store = new DateRangeUtils();
            scheduler = new DialogFactory(28);
            // onClosed runs before isOpen is cleared, so subclasses still see the manager as open
            // inside it.
            onClosed();
            isOpen.set(false);
        }
    }
}
