/*
 * Builds a log handler from the builder's flags and wraps it in a MultiTypeHolder. build picks the
 * handler from remoteEnabled and withLocalLogs. Both set gives a CombinedLogHandler over a remote
 * handler and a logcat handler. Exactly one set gives that handler alone, and neither gives an
 * AnalyticsLogger(3). createLogger makes the remote handler. It takes a writer from the SDK cache
 * manager's store only while that manager is open; otherwise it logs an error and also returns
 * AnalyticsLogger(3). Defaults come from CacheRegistry when the builder is constructed.
 */
package app.holder;

import app.actions.Action;
import app.core.CombinedLogHandler;
import app.core.LogDispatcher;
import app.core.LogHandler;
import app.core.LogcatLogHandler;
import app.kronos.KronosHolder;
import app.callback.AnalyticsLogger;
import app.records.LogRecordFactory;
import app.cache.storage.CacheManager;
import app.cache.storage.CacheRegistry;
import app.sampling.RateSampler;
import app.sdk.SdkCore;
import app.writer.LogWriter;

/**
 * A configuration builder for Logger Instances.
 * See {@link MultiTypeHolder}
 */
public final class LoggerBuilder {

    /**
     * Creates a new [Logger] instance based on the builder parameters.
     * @return an instance of a [Logger] to be used for sending logs to Datadog's backend.
     */
    public final MultiTypeHolder build() {

        LogHandler loggerInstance;

        String nameLogger = loggerName;
        if(this.remoteEnabled && this.withLocalLogs){
            // The remote handler comes first in the array, then logcat; createLogger can still
            // hand back AnalyticsLogger(3) here if the SDK is not open yet.
            loggerInstance = new CombinedLogHandler(new LogHandler[]{(LogHandler)this.createLogger(), (LogHandler)new LogcatLogHandler(nameLogger, true)}, 0);
        }else{
            loggerInstance = this.remoteEnabled ? (LogHandler)this.createLogger() : (this.withLocalLogs ? (LogHandler)new LogcatLogHandler(nameLogger, true
            ) : (LogHandler)new AnalyticsLogger(3));
        }



        return new MultiTypeHolder(loggerInstance);
    }

    public final LogHandler createLogger() {
        LogWriter deepScanner = null;

        CacheManager fileManager = SdkCore.cacheManager;
        // isOpen is read each time createLogger runs, so calling build again after the SDK opens
        // yields a real dispatcher.
        if(fileManager.isOpen.get()){
            deepScanner = fileManager.store.getWriter();
        }else{
            MultiTypeHolder.logError(KronosHolder.defaultTarget,
                    "You're trying to create a Logger instance, but the SDK was not yet initialized. This Logger will not be able to send any " +
                            "messages. Please initialize the Datadog SDK first before creating a " +
                            "new Logger instance.\n" +
                            "Please add the following code in your application's onCreate() method:\n" +
                            "val credentials = Credentials(\"<CLIENT_TOKEN>\", \"<ENVIRONMENT>\", \"<VARIANT>\", \"<APPLICATION_ID>\")\n" +
                            "Datadog.initialize(context, credentials, configuration, trackingConsent);",
                    null, 6);
        }

        // A null writer selects the fallback. Otherwise the context provider is passed only when
        // useCustomHandler is true, and null when it is false. sampleRate is wrapped in a
        // RateSampler, and logLevel is passed through unchanged.
        return deepScanner == null ? new AnalyticsLogger(3) :
                (LogHandler)(new LogDispatcher(
                        new LogRecordFactory(loggerName, serviceName, this.useCustomHandler ? CacheRegistry.contextProvider : null,
                                CacheRegistry.contextSource, CacheRegistry.stateSource, CacheRegistry.environment, CacheRegistry.version, CacheRegistry.variant,
                                CacheRegistry.infoSource),
                        deepScanner,
                        bundleWithRum, bundleWithTraces, new RateSampler(sampleRate),
                        logLevel));

    }

    public final String loggerName;
    public boolean remoteEnabled;
    public boolean withLocalLogs;
    public final boolean bundleWithRum;
    public final boolean bundleWithTraces;
    public String serviceName;
    public float sampleRate;
    public int logLevel;
    public boolean useCustomHandler;

    public LoggerBuilder() {
        super();

        Action[] actions =  CacheRegistry.actions;

        // loggerName and the two bundle flags are final. After construction, callers can change
        // only remoteEnabled, withLocalLogs, serviceName, sampleRate, logLevel and
        // useCustomHandler.
        this.loggerName = CacheRegistry.defaultLoggerName;
        this.remoteEnabled = true;

        this.bundleWithRum = true;
        this.bundleWithTraces = true;
        this.serviceName = CacheRegistry.defaultServiceName;
        // Defaults are remote on, local logs off (false by default), both bundle flags on, sample
        // rate 1.0 and level -1.
        this.sampleRate = 1.0F;
        this.logLevel = -1;
    }
}
