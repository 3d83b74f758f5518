/*
 * Serves consent-dependent files and schedules data migration when a consent source is built. A
 * helper instance, made by the second constructor, only carries a file mover, an executor and a
 * logger in the three shared fields. The first constructor takes such a helper, picks a task from
 * the current consent, submits it to the helper's executor, stores the matching file source and
 * registers with the consent manager. Afterwards, lookups by index go to the current-consent
 * source and lookups by name go to the granted source.
 */
package consent.migration

import channel.ChannelApi
import com.android.billingclient.api.c_2
import app.model2.DateRangeUtils
import files.ConsentFileSource
import app.holder.MultiTypeHolder
import kronos.KronosHolder
import manager.ConsentManager
import status.ConsentStatus
import status.ConsentStatus.GRANTED
import status.ConsentStatus.NOT_GRANTED
import status.ConsentStatus.PENDING
import tasks.LineSdkInitRunnable
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException

open class ConsentMigrationFiles : ConsentFileSource {
    // Pending-consent file source, or the file mover of a migration helper instance
    @JvmField
    val pendingOrMover: Any?

    // Granted-consent file source, or the executor of a migration helper instance
    @JvmField
    val grantedOrExecutor: Any?

    // File source for the current consent, or the logger of a migration helper instance
    @JvmField
    val currentOrLogger: Any?

    constructor(
        consent: ConsentManager,
        files: ConsentFileSource,
        noDataConsentFiles: ConsentFileSource,
        initialization: ConsentMigrationFiles,
    ) {
        pendingOrMover = files
        grantedOrExecutor = noDataConsentFiles
        val newConsent = consent.getConsent()

        // A null consent maps to the pending source, so oldFileSource is always the files source
        // passed in.
        val oldFileSource = pickDirectory(null)
        val newFileSource = pickDirectory(newConsent)

        val logger = initialization.currentOrLogger as MultiTypeHolder
        val mover = initialization.pendingOrMover as c_2

        // Choose the migration for the (previous, new) consent pair; the previous consent is always null here
        val task: Runnable =
            when (null to newConsent) {
                // For each of the three new consents, EnableEchoTask receives the pending source's
                // data directory together with the helper's mover and logger.
                Pair<ConsentStatus?, ConsentStatus>(null, PENDING),
                Pair<ConsentStatus?, ConsentStatus>(null, GRANTED),
                Pair<ConsentStatus?, ConsentStatus>(null, NOT_GRANTED),
                Pair<ConsentStatus?, ConsentStatus>(PENDING, NOT_GRANTED),
                -> EnableEchoTask(oldFileSource.getDataDirectory(), mover, logger)

                Pair<ConsentStatus?, ConsentStatus>(GRANTED, PENDING),
                Pair<ConsentStatus?, ConsentStatus>(NOT_GRANTED, PENDING),
                -> EnableEchoTask(newFileSource.getDataDirectory(), mover, logger)

                Pair<ConsentStatus?, ConsentStatus>(PENDING, GRANTED),
                -> AdmTask(
                    oldFileSource.getDataDirectory(),
                    newFileSource.getDataDirectory(),
                    mover,
                    logger,
                )

                Pair<ConsentStatus?, ConsentStatus>(PENDING, PENDING),
                Pair<ConsentStatus?, ConsentStatus>(GRANTED, GRANTED),
                Pair<ConsentStatus?, ConsentStatus>(GRANTED, NOT_GRANTED),
                Pair<ConsentStatus?, ConsentStatus>(NOT_GRANTED, NOT_GRANTED),
                Pair<ConsentStatus?, ConsentStatus>(NOT_GRANTED, GRANTED),
                -> LineSdkInitRunnable(4)

                else -> {
                    // Logged at level 6, and a LineSdkInitRunnable(4) is still returned, so task
                    // always has a value.
                    ChannelApi.log(
                        KronosHolder.instance,
                        "Unexpected consent migration from null to $newConsent",
                        null,
                        6,
                    )
                    LineSdkInitRunnable(4)
                }
            }
        // The constructor does not wait for the task. A rejected submission is logged at level 4
        // and construction continues.
        try {
            (initialization.grantedOrExecutor as ExecutorService).submit(task)
        } catch (e: RejectedExecutionException) {
            MultiTypeHolder.log(logger, "Unable to schedule migration on the executor", e, 4)
        }
        // Set after scheduling. Registration comes last, so the manager receives this instance
        // only once all three fields are assigned.
        currentOrLogger = newFileSource
        consent.register(this)
    }

    constructor(mover: c_2, executor: ExecutorService, logger: MultiTypeHolder) {
        pendingOrMover = mover
        grantedOrExecutor = executor
        currentOrLogger = logger
    }

    /**
     * On instances from the first constructor, null and PENDING map to the pending source, GRANTED
     * to the granted source, and NOT_GRANTED to the shared NO_DIRECTORY object.
     */
    open fun pickDirectory(consentStatus: ConsentStatus?): ConsentFileSource =
        when (consentStatus) {
            null,
            ConsentStatus.PENDING,
            -> pendingOrMover as ConsentFileSource

            ConsentStatus.GRANTED -> grantedOrExecutor as ConsentFileSource
            ConsentStatus.NOT_GRANTED -> NO_DIRECTORY
        }

    /**
     * This combined source has no data directory of its own, so callers get null.
     */
    override fun getDataDirectory(): File? = null

    override fun getFileAt(index: Int): File? = (currentOrLogger as ConsentFileSource).getFileAt(index)

    override fun resolveFile(names: Set<String?>): File? =
        (grantedOrExecutor as ConsentFileSource).resolveFile(names)

    companion object {
        @JvmField
        val NO_DIRECTORY = DateRangeUtils()
    }
}
