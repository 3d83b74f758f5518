package status

/**
 * The consent status that the consent migration switches over: the three states that
 * ConsentMigrationFiles names (granted, not granted, still pending).
 */
enum class Status {
    GRANTED,
    NOT_GRANTED,
    PENDING
}
