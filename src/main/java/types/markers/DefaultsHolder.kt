/*
 * Declares DefaultsHolder, a class with no members, state or supertype.
 */
package types.markers

class DefaultsHolder
