package links

/** What a link in a story points at. */
enum class ObjectType { NONE, USER, SPACE, COLLECTION, POST }
