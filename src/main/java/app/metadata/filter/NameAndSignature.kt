/*
 * Pairs a member name with its signature string; data-class equality compares both.
 */
package app.metadata.filter

import kotlin.reflect.jvm.internal.impl.name.Name as MemberName

data class NameAndSignature(val name: MemberName, val signature: String)
