package app.taskrunner

/** Paging helpers of the chat screen (ChatViewModel2). */
object ResultUtils {
    /**
     * The slug a page token names: its last path segment without the query, or the token itself
     * when it has no path; null for a null or empty token.
     */
    fun slugOf(token: String?): String? =
        token?.substringBefore('?')?.trimEnd('/')?.substringAfterLast('/')?.takeIf { it.isNotEmpty() }
}
