/*
 * Represents one tracing span as an immutable value with hand-written structural equality, holding
 * its identifiers, timing, error value, metrics and meta.
 */
package app.model2

/**
 * This is a plain class rather than a data class, so it has no copy or componentN; the equals,
 * hashCode and toString below supply its value semantics.
 */
class SpanEvent(
            val traceId: String,
            val spanId: String,
            val parentId: String,
            val resource: String,
            val name: String,
            val service: String,
            val duration: Long,
            val start: Long,
            val error: Long,
            val metrics: SpanMetrics,
            val meta: SpanMeta,
) {

    /**
     * After an identity shortcut, compares all eleven properties; metrics and meta are compared
     * through their own equals, so equality goes only as deep as theirs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpanEvent) return false

        if (traceId != other.traceId) return false
        if (spanId != other.spanId) return false
        if (parentId != other.parentId) return false
        if (resource != other.resource) return false
        if (name != other.name) return false
        if (service != other.service) return false
        if (duration != other.duration) return false
        if (start != other.start) return false
        if (error != other.error) return false
        if (metrics != other.metrics) return false
        if (meta != other.meta) return false

        return true
    }

    /**
     * Folds each property's hash in the same order as equals with the multiplier 31, using exactly
     * the properties equals compares, so spans that are equal under equals give equal hashes when
     * metrics and meta do the same.
     */
    override fun hashCode(): Int {
        var result = traceId.hashCode()
        result = 31 * result + spanId.hashCode()
        result = 31 * result + parentId.hashCode()
        result = 31 * result + resource.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + service.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + start.hashCode()
        result = 31 * result + error.hashCode()
        result = 31 * result + metrics.hashCode()
        result = 31 * result + meta.hashCode()
        return result
    }

    override fun toString(): String = "SpanEvent(traceId=$traceId, spanId=$spanId, parentId=$parentId, resource=$resource, name=$name, service=$service, duration=$duration, start=$start, error=$error, metrics=$metrics, meta=$meta)"
}
