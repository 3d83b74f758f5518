/*
 * Drops log calls below a minimum level. When the session check reports active, it builds an event
 * from the call and sends it to a sink. Calls at level 6 or above also go to the shared telemetry
 * writer at level 4. All settings are fixed at construction and only read afterwards.
 */
package app.core;

import factory.LogEventFactory;

import output.LogEventSink;

import sampling.SessionCheck;

import telemetry.KronosLog;

import java.util.LinkedHashMap;
import java.util.Set;

public final class LogDispatcher implements LogHandler {
    public final LogEventFactory eventFactory;
    public final LogEventSink sink;
    public final boolean sampled;
    public final boolean debug;
    public final SessionCheck sessionCheck;
    public final int minLevel;

    public LogDispatcher(LogEventFactory logEventFactory, LogEventSink logEventSink,
            boolean z, boolean z2, SessionCheck sessionCheck, int i) {
        this.eventFactory = logEventFactory;
        this.sink = logEventSink;
        this.sampled = z;
        this.debug = z2;
        this.sessionCheck = sessionCheck;
        this.minLevel = i;
    }

    @Override
    public final void log(int i, String str, Throwable th, LinkedHashMap linkedHashMap, Set set,
            Long l) {
        // No timestamp or event is built for dropped calls; with minLevel 3, a level-2 call
        // returns here.
        if (i < this.minLevel) {
            return;
        }
        // A null timestamp means the current time; a supplied one is used unchanged.
        long time = l == null ? System.currentTimeMillis() : l.longValue();
        if (this.sessionCheck.isActive()) {
            this.sink.send(
                    LogEventFactory.create(this.eventFactory, i, str, th, linkedHashMap, set, time,
                            null, this.sampled, this.debug, null, null, 1600));
        }
        // This is independent of the session check, so high-level calls reach the telemetry writer
        // even when no event was sent.
        if (i >= 6) {
            KronosLog.instance.write(str, 4, th, linkedHashMap);
        }
    }
}
