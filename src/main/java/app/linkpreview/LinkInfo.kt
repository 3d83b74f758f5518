/*
 * Holds a found url and the text offsets where spans mark it.
 */
package app.linkpreview

data class LinkInfo(val url: String, val startIndex: Int, val endIndex: Int)
