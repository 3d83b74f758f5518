package app.sections;

/**
 * The session part of a tracked event, carried by ViewMetricEvent (its metric context).
 */
public final class SessionSection {
}
