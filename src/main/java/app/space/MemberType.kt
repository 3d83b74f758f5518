package app.space

/** How the user stands to a space: no space loaded, a plain viewer, or a member. */
enum class MemberType {
    NONE,
    NORMAL,
    MEMBER,
}
