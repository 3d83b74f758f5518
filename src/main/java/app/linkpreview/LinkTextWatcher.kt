package app.linkpreview

import android.net.Uri
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher
import android.util.Log
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ListPopupWindow
import com.drasavio.android.model.ChannelInformModel
import app.media.AppLogger
import app.util5.DateFormatter as LinkFinder
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Watches typed text, marks found links with URL and blue colour spans, and reports the chosen
 * preview link or its absence through the callbacks.
 */
class LinkTextWatcher(
    private val scope: CoroutineScope?,
    private val linkFinder: LinkFinder,
    private val onLinksFound: (String, LinkType) -> Unit,
    private val onNoLink: () -> Unit,
    private val onUrlsFound: (List<String>) -> Unit
) : TextWatcher {

    companion object {
        private val excludedHosts = setOf("brand.example")
    }

    /**
     * The composer's form: each change reports the whole text to [onText], and an "@word" ending at
     * the cursor to [onMention] as the "@word" and the word; the preview link goes to [onLink], or
     * null when the text has none.
     */
    constructor(
        scope: CoroutineScope?,
        linkFinder: LinkFinder,
        onMention: (String, String) -> Unit,
        onText: (String) -> Unit,
        onLink: (String?) -> Unit
    ) : this(scope, linkFinder, { url: String, _: LinkType -> onLink(url) }, { -> onLink(null) }, { _: List<String> -> }) {
        this.onMention = onMention
        this.onText = onText
    }

    private var onMention: ((String, String) -> Unit)? = null
    private var onText: ((String) -> Unit)? = null

    var lastText: String = ""

    /**
     * Set while a pass is running; text changes arriving meanwhile are ignored.
     */
    private var busy = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // No action needed
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // No action needed
    }


    override fun afterTextChanged(editable: Editable?) {
        editable?.let { reportTextAndMention(it) }
        if (busy) return
        editable ?: return

        // Skipping unchanged text stops span edits made here from starting another pass.
        if (editable.toString() == lastText)
            return

        busy = true
        lastText = editable.toString()

        // Old URL spans are dropped at once so stale links do not stay marked during the delay.
        val urlSpans = editable.getSpans(0,
            editable.length,
            android.text.style.URLSpan::class.java)
        for (span in urlSpans) {
            editable.removeSpan(span)
        }

        scope?.launch {
            // Short pause before scanning; the text is read again afterwards, so it holds the
            // latest edits.
            delay(300)

            val links = linkFinder.find(editable.toString())
            val links2 = linkFinder.find(editable.toString())
            // Picks the last link, walking the list from its end
            val url = links2.asReversed().let {
                return@let it.find { linkInfo ->
                    val url = linkInfo.url
                    try {
                        val uri = Uri.parse(url)
                        // A host in excludedHosts with a "/post/" or "/@" path is accepted before
                        // the other checks.
                        if (uri.host?.let { host ->
                                host in excludedHosts && (uri.path?.contains("/post/") == true || uri.path?.contains(
                                    "/@") == true)
                            } == true) {
                            return@find true
                        }
                    } catch (e: Exception) {
                        AppLogger.error(Log.ERROR, null, e)
                    }

                    // Check if the URL contains a valid host
                    try {
                        if (Uri.parse(url).host == null) {
                            return@find false
                        }
                        // Exclude URLs that have media file extensions
                        val mediaExtensionRegex =
                            """.+\.(jpg|jpeg|png|gif|mp4|mp3)$""".toRegex(RegexOption.IGNORE_CASE)
                        // Links ending in an image or common audio/video extension, in any case,
                        // never get a preview.
                        if (url.matches(mediaExtensionRegex)) {
                            return@find false
                        }
                    } catch (e: Exception) {
                        AppLogger.error(Log.ERROR, null, e)
                        return@find false
                    }

                    // Check if the URL is valid
                    try {
                        // Accepted only if java.net.URL can parse it and convert it to a URI.
                        URL(url).toURI()
                        return@find true
                    } catch (e: Exception) {
                        return@find false
                    }
                }?.url
            }

            // All found links are reported, not only the one chosen for preview.
            val links3 = links.map { it.url }
            onUrlsFound.invoke(links3)

            if (url == null) {
                onNoLink()
            } else {
                // Both span kinds are cleared before re-adding, so each found link carries exactly
                // one of each.
                val urlSpans = editable.getSpans(0,
                    editable.length,
                    android.text.style.URLSpan::class.java)
                for (span in urlSpans) {
                    editable.removeSpan(span)
                }

                val colorSpans = editable.getSpans(0,
                    editable.length,
                    android.text.style.ForegroundColorSpan::class.java)
                for (span in colorSpans) {
                    editable.removeSpan(span)
                }

                for (linkInfo in links) {
                    val urlSpan = android.text.style.URLSpan(linkInfo.url)
                    editable.setSpan(urlSpan,
                        linkInfo.startIndex,
                        linkInfo.endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val colorSpan =
                        android.text.style.ForegroundColorSpan(android.graphics.Color.BLUE)
                    editable.setSpan(colorSpan,
                        linkInfo.startIndex,
                        linkInfo.endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                // Link type comes from LinkType.fromUrl only for hosts in excludedHosts; anything
                // else, or a parse error, is NOTHING.
                val linkType = try {
                    val u = Uri.parse(url)
                    val host = u.host
                    if (host == null) {
                        LinkType.NOTHING
                    } else {
                        AppLogger.debug("getBrandLinkType --- $host", "")
                        if (host in excludedHosts) LinkType.fromUrl(url)
                        else LinkType.NOTHING
                    }
                } catch (e: Exception) {
                    AppLogger.error(Log.ERROR, null, e)
                    LinkType.NOTHING
                }
                onLinksFound.invoke(url, linkType)
            }

            // Cleared only at the end of the launched pass.
            busy = false
        }

    }

    /** The field this watcher is attached to; mention suggestions open under it. */
    var suggestionAnchor: EditText? = null

    /** The open suggestion list; each new search result replaces it. */
    private var suggestionPopup: ListPopupWindow? = null

    /**
     * Lists the channels found for a typed [mention] ("@" + [keyword]) under the field; picking one
     * replaces the mention before the cursor with "@slug ".
     */
    fun showSuggestions(users: List<ChannelInformModel>, keyword: String, mention: String) {
        val field = suggestionAnchor ?: return
        suggestionPopup?.dismiss()
        if (users.isEmpty()) return
        val popup = ListPopupWindow(field.context)
        suggestionPopup = popup
        popup.anchorView = field
        popup.setAdapter(ArrayAdapter(field.context, android.R.layout.simple_list_item_1, users.map { "@${it.slug} ${it.name}" }))
        popup.setOnItemClickListener { _, _, position, _ ->
            val text = field.text
            val end = Selection.getSelectionEnd(text).takeIf { it in 0..text.length } ?: text.length
            val start = end - mention.length
            if (start >= 0 && text.substring(start, end) == mention) text.replace(start, end, "@${users[position].slug} ")
            popup.dismiss()
        }
        popup.show()
    }

    private fun reportTextAndMention(editable: Editable) {
        onText?.invoke(editable.toString())
        val onMention = onMention ?: return
        // Without a cursor (-1) the end of the text counts as the cursor.
        val cursor = Selection.getSelectionEnd(editable).takeIf { it in 0..editable.length } ?: editable.length
        val mention = Regex("(?:^|\\s)(@([\\p{L}\\p{N}_]+))$").find(editable.substring(0, cursor)) ?: return
        onMention(mention.groupValues[1], mention.groupValues[2])
    }
}
