package app.model2

/**
 * The tags part of a SpanEvent. SpanEvent only stores, compares, hashes and prints it; no file
 * reads a field of it.
 */
class SpanMeta
