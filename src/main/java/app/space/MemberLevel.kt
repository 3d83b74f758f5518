/*
 * Membership levels; isMember returns true only for MEMBER, never NONE or NORMAL.
 */
package app.space

enum class MemberLevel {
    NONE,
    NORMAL,
    MEMBER;

    fun isMember(): Boolean {
        return this == MEMBER
    }
}
