/*
 * Turns a chat message that holds a URL into a link message with preview metadata.
 * applyLinkPreview takes the first http(s) URL in the text and can build anchored HTML through the
 * repository. It resolves matching short links through the repository and then loads the preview
 * through fetchLinkPreview. A message with no URL comes back unchanged, unless its text has the
 * app scheme, in which case it becomes a premium gift message.
 */
package app.remote.calls

import android.net.Uri
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.LocalChatMessageModel
import com.drasavio.android.model.MessageMetadata
import com.drasavio.android.model.ShortLinkDataModel
import com.drasavio.commoncomponents.linkpreview.MetaData
import app.model.MessageType
import app.media.AppLogger
import app.linkpreview.LinkPreviewLoader
import java.util.regex.Pattern

class MessageLinkProcessor(
    private val repository: PushTokenRepository
) {
    /**
     * Always reports LINK, and when the loader yields nothing it returns an empty MessageMetadata
     * rather than null.
     */
    suspend fun fetchLinkPreview(url: String): Pair<MessageType, MessageMetadata?> {
        val metaData: MetaData? = LinkPreviewLoader(url).load()
        return Pair(
            MessageType.LINK,
            if (metaData != null) {
                // The fetched image URL, site name and description fill the link slots.
                MessageMetadata(
                    linkMetaImage = metaData.imageurl, linkMetaSiteName = metaData.sitename, linkMetaDes = metaData.description
                )
            } else {
                MessageMetadata()
            }
        )
    }

    /** The same as [applyLinkPreview], under the name the chat manager calls it by. */
    suspend fun processLinks(
        message: LocalChatMessageModel,
        shouldMakeAnchor: Boolean = false,
        context: kotlinx.coroutines.CoroutineScope? = null
    ) = applyLinkPreview(message, shouldMakeAnchor, context)

    suspend fun applyLinkPreview(
        message: LocalChatMessageModel,
        shouldMakeAnchor: Boolean = false,
        context: kotlinx.coroutines.CoroutineScope? = null
    ): LocalChatMessageModel {
        var messageMetaData: MessageMetadata? = null
        var messageType: MessageType
        // A null text counts as empty, so no link is found and the message takes the no-link
        // branch.
        var actualLinkStr: String = message.text ?: ""
        val regex =
            "https?://[^\\s/$.?#].[^\\s]*".toRegex()

        // extract the link from the string regex
        var link = regex.find(actualLinkStr)?.value
        // Holds the existing HTML, or empty, unless anchoring runs, and anchoring can leave it
        // null.
        var newText: String? = message.htmlText ?: ""

        if (link == null) {
            // With no http(s) link, only text holding this scheme is rewritten: its product_name
            // query value goes into the metadata and the type becomes PREMIUM_GIFT.
            if (message.text?.contains("tevi://") == true) {
                // get value from query param name product_name
                val uri = Uri.parse(message.text)
                val productName = uri.getQueryParameter("product_name")
                messageType = MessageType.LINK

                messageMetaData = MessageMetadata(productionName = productName)
                return message.copy(
                    metadata = messageMetaData,
                    type = "PREMIUM_GIFT"
                )
            }
            return message
        }

        if (shouldMakeAnchor) {
            // regex to make links clickable
            val regexLink =
                "(\\b[a-z][a-z0-9+.-]*://[\\w\\-._~:/?#\\[\\]@!$&'()*+,;=%]+)".toPattern(Pattern.CASE_INSENSITIVE)
            val matcher = regexLink.matcher(message.text ?: "")

            // The set keeps each matched link once, so the same URL appearing twice in the text is
            // passed once.
            val uniqueLinks = mutableSetOf<String>()
            while (matcher.find()) uniqueLinks.add(matcher.group())
            // When no scope is given, newText becomes null, and the result is later marked PLAIN.
            newText = context?.let {
                repository.processHtmlContent(message.text ?: "", uniqueLinks.toList(), it)
            }
            AppLogger.debug("sendMessage newText --- $newText", "")
        }

        // For tevi.com short links, resolve the original URL before loading the preview
        if (link.contains("drasavio.com") && link.contains("@") && link.contains("/s/")) {
            // Everything after "/s/" becomes the short code, so a link ending in "/s/abc" gives
            // "abc".
            val shortCode = link.substringAfter("/s/")
            try {
                // Any failure here, including a failed cast, falls back to previewing the link as
                // it was found.
                val response = repository.getShortLink(shortCode) as BaseResponse<*>
                val shortLink = response.data as ShortLinkDataModel?
                val originalUrl = shortLink?.originalUrl
                // check if the original url is not null and not an empty string
                if (originalUrl.isNullOrEmpty()) {
                    // A missing or empty original URL falls back to the link as it was found.
                    val (messageT, messageM) = fetchLinkPreview(link)
                    messageType = messageT
                    messageMetaData = messageM
                } else {
                    val (messageT, messageM) = fetchLinkPreview(originalUrl)
                    messageType = messageT
                    messageMetaData = messageM
                }
            } catch (e: Exception) {
                val (messageT, messageM) = fetchLinkPreview(link)
                messageType = messageT
                messageMetaData = messageM
            }
        } else {
            val (messageT, messageM) = fetchLinkPreview(link)
            messageType = messageT
            messageMetaData = messageM
        }

        // The type is always LINK here, and the parser is HTML whenever newText is non-null, even
        // when it only holds the copied or empty HTML.
        return message.copy(
            metadata = messageMetaData,
            type = messageType.toString(),
            parser = if (newText != null) "HTML" else "PLAIN",
            htmlText = newText
        )
    }
}
