package app.model2

/**
 * The metrics part of a SpanEvent. SpanEvent only stores, compares, hashes and prints it; no file
 * reads a field of it.
 */
class SpanMetrics
