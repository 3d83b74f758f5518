/*
 * Sets up consent migration storage under the app cache directory. It builds a pending FileStore
 * and a main FileStore whose folder names embed stickerStore, both sharing one static key
 * generator. It also builds a nested ConsentMigrationFiles from a c_2, the executor and the
 * logger. All three are passed to the ConsentMigrationFiles superclass along with the target.
 */
package consent.migration;

import android.content.Context;

import app.holder.MultiTypeHolder;

import consent.ConsentManager;

import keys.Generator;

import storage.FileStore;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

public final class BillingCache extends ConsentMigrationFiles {

    /**
     * Static, so every instance uses the same Generator.
     */
    public static final Generator defaultKeyGenerator =
            new Generator();

    public BillingCache(
                   ConsentManager target,
                   Context context,
                   String stickerStore,
                   ExecutorService executor,
                   MultiTypeHolder logger) {
        // For stickerStore "abc" the folders are dd-abc-pending-v2 and dd-abc-v2. Locale.US keeps
        // the formatting independent of the device locale, and a null name is formatted as the
        // text null.
        super(target,
                new FileStore(
                        new File(context.getCacheDir(), String.format(Locale.US, "dd-%s-pending-v2", Arrays.copyOf(new Object[]{stickerStore}, 1))),
                        defaultKeyGenerator,
                        logger),
                new FileStore(
                        new File(context.getCacheDir(), String.format(Locale.US, "dd-%s-v2", Arrays.copyOf(new Object[]{stickerStore}, 1))),
                        defaultKeyGenerator,
                        logger),
                new ConsentMigrationFiles(
                        new com.android.billingclient.api.c_2(logger),
                        executor,
                        logger));
    }
}
