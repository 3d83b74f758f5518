/*
 * Marks a List of nullable elements, adding no members beyond List's.
 */
package types.markers

interface ReadOnlyList : List<Any?>
