package telemetry

import labels.TypeLabels
import app.runnables.ToStringBuilder

data class TelemetryEventId(val type: Int, val message: String, val kind: String?) {
    // type is a packed enum constant: hashed by its ordinal, printed by its name
    override fun hashCode(): Int =
        (ToStringBuilder.ordinal(type) * 31 + message.hashCode()) * 31 + (kind?.hashCode() ?: 0)

    override fun toString(): String =
        "TelemetryEventId(type=" + TypeLabels.typeName(type) + ", message=" + message + ", kind=" + kind + ")"
}
