/*
 * An immutable name and boolean flag with value equality.
 */
package gatekeeper

data class GateKeeper(
	val name: String,
	val value: Boolean
)
