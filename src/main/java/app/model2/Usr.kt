/*
 * Describes a user by an optional id, name and email plus a map of extra properties, with
 * hand-written value equality.
 */
package app.model2

class User (
    val id: String?,

    val name: String?,

    val email: String?,
    val additionalProperties: Map<String, Any?>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is User) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (email != other.email) return false
        if (additionalProperties != other.additionalProperties) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields hash as 0, so a user whose three fields are all null hashes to the hash of
        // additionalProperties alone; for example, an empty map gives 0.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (additionalProperties.hashCode())
        return result
    }

    override fun toString(): String = "Usr(id=$id, name=$name, email=$email, additionalProperties=$additionalProperties)"

    companion object {
        /**
         * Lists only the three fixed property names; additionalProperties is not among them.
         */
        val FIELD_NAMES = arrayOf("id", "name", "email")
    }
}
