/*
 * Declares the single logging callback that the dispatcher and the fan-out handler implement.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Set;

/**
 * Receives log messages.
 */
public interface LogHandler {
    void log(int i, String str, Throwable th, LinkedHashMap linkedHashMap, Set set, Long l);
}
