package constants

/** Preference keys shared by the stores. */
object PrefKeys {
    /** The saved list of strings, stored as JSON. */
    const val STRING_LIST_KEY = "KEY_STRING_LIST"
}
