/*
 * Downloads one page, parses it with Jsoup, and fills a MetaData from its meta and link tags,
 * reporting the outcome through callbacks instead of a return value. run() takes the shared mutex
 * and rejects non-web urls. It then fetches the body and reads, in order, the title, description,
 * media type, image, image size, favicon, site name and, for YouTube pages, the video id. Most
 * fields fall back through several tags when the first is missing. A full pass ends in onSuccess,
 * while early exits and thrown exceptions end in onFailure.
 */
package app.linkpreview

import com.drasavio.commoncomponents.linkpreview.MetaData
import kotlinx.coroutines.sync.withLock
import org.jsoup.Jsoup

/**
 * Fetches the page at [url] and passes its OpenGraph [MetaData] to [onSuccess].
 * [onFailure] is called when the url is not a web url or loading or parsing fails.
 */
class LinkPreviewFetch(
    private val url: String,
    private val onFailure: () -> Unit,
    private val onSuccess: (MetaData) -> Unit
) {
    suspend fun run() {
        // Every fetch and load shares LinkUtils.mutex, so only one page is downloaded
        // and parsed at a time.
        LinkUtils.mutex.withLock {
            try {
                // The return leaves run() from inside the inline withLock block, so onFailure is
                // called once and withLock still releases the lock on the way out.
                if (!LinkUtils.isWebUrl(url)) {
                    onFailure()
                    return
                }
                val metaData = MetaData(url)
                val response: String = try {
                    val responseIs = LinkUtils.lazyHelper.value.fetchFileByUrl(url).body()
                    // A null body becomes an empty string, which Jsoup still parses, so the pass
                    // goes on with empty fields rather than failing.
                    responseIs?.string() ?: ""
                } catch (e: IllegalArgumentException) {
                    // onFailure runs here and the fetch ends, so callers see one failure call
                    // for one bad url.
                    onFailure()
                    e.printStackTrace()
                    return
                }
                val document = Jsoup.parse(response)
                val elements = document.getElementsByTag("meta")
                // Lookups try the property attribute first and the name attribute second;
                // Elements.attr gives the first match's value, or "" when nothing matches.
                var ogTitle = document.select("meta[property=og:title]")
                if (ogTitle.isEmpty()) {
                    ogTitle = document.select("meta[name=og:title]")
                }
                val title = ogTitle.attr("content")
                // An empty og:title falls back to the page's title element, e.g. a page with only
                // a title of "Home" gets the title "Home".
                metaData.title = if (title.isNullOrEmpty()) document.title() else title
                // Description order is name=description, name=Description, og:description by
                // property, then og:description by name; the first non-empty one wins, and none
                // gives "".
                var description = document.select("meta[name=description]").attr("content")
                if (description.isNullOrEmpty())
                    description = document.select("meta[name=Description]").attr("content")
                if (description.isNullOrEmpty()) {
                    var ogDescription = document.select("meta[property=og:description]")
                    if (ogDescription.isEmpty()) {
                        ogDescription = document.select("meta[name=og:description]")
                    }
                    description = ogDescription.attr("content")
                }
                metaData.description = if (description.isNullOrEmpty()) "" else description
                val mediatype = document.select("meta[name=medium]")
                // A name=medium tag takes precedence over og:type even when its content is empty;
                // only its value "image" is rewritten to "photo".
                if (mediatype.size > 0) {
                    val media = mediatype.attr("content")
                    metaData.mediatype = if (media == "image") "photo" else media
                } else {
                    var ogtype = document.select("meta[property=og:type]")
                    if (ogtype.size == 0) {
                        ogtype = document.select("meta[name=og:type]")
                    }
                    metaData.mediatype = ogtype.attr("content")
                }
                var ogimage = document.select("meta[property=og:image]")
                if (ogimage.size == 0) {
                    ogimage = document.select("meta[name=og:image]")
                }
                if (ogimage.size > 0) {
                    val imageurl = ogimage.attr("content")
                    if (imageurl.length > 0) metaData.imageurl = LinkUtils.resolveUrl(url, imageurl)
                }
                // With no usable og:image, the order is image_src, then apple-touch-icon, then
                // icon; the two icon branches also set favicon, which the favicon step below sets
                // again from the same tags.
                if (metaData.imageurl.isNullOrEmpty()) {
                    val imgSrcURL = document.select("link[rel=image_src]").attr("href")
                    if (imgSrcURL.length > 0) {
                        metaData.imageurl = LinkUtils.resolveUrl(url, imgSrcURL)
                    } else {
                        val imgFavicon = document.select("link[rel=apple-touch-icon]").attr("href")
                        if (imgFavicon.length > 0) {
                            metaData.imageurl = LinkUtils.resolveUrl(url, imgFavicon)
                            metaData.favicon = LinkUtils.resolveUrl(url, imgFavicon)
                        } else {
                            val imgIcon = document.select("link[rel=icon]").attr("href")
                            if (imgIcon.length > 0) {
                                metaData.imageurl = LinkUtils.resolveUrl(url, imgIcon)
                                metaData.favicon = LinkUtils.resolveUrl(url, imgIcon)
                            }
                        }
                    }
                }
                val ogImageWidth = document.select("meta[property=og:image:width]")
                val ogImageHeight = document.select("meta[property=og:image:height]")
                try {
                    // toIntOrNull turns "1200" into 1200, and "1200px" or a missing tag into null.
                    metaData.imgWidth = ogImageWidth.attr("content")?.toIntOrNull()
                    metaData.imgHeight = ogImageHeight.attr("content")?.toIntOrNull()
                } catch (emImgSize: Exception) {
                    emImgSize.printStackTrace()
                }
                // The favicon prefers apple-touch-icon over icon; with neither, favicon is not
                // assigned in this pass.
                val icon = document.select("link[rel=apple-touch-icon]").attr("href")
                if (icon.length > 0) metaData.favicon = LinkUtils.resolveUrl(url, icon)
                else {
                    val iconIcon = document.select("link[rel=icon]").attr("href")
                    if (iconIcon.length > 0) metaData.favicon = LinkUtils.resolveUrl(url, iconIcon)
                }
                for (metaTag in elements) {
                    if (metaTag.hasAttr("property")) {
                        // The property is trimmed of surrounding whitespace and control
                        // characters, and the loop has no break, so the last og:site_name tag
                        // wins.
                        val property = metaTag.attr("property").toString().trim { it <= ' ' }
                        if (property == "og:site_name") {
                            metaData.sitename = metaTag.attr("content").toString()
                        }
                    }
                }
                // isYoutube is read from MetaData; when it is true, the video id comes from the
                // itemprop=identifier meta tag.
                if (metaData.isYoutube) {
                    metaData.videoYoutubeId = document.select("meta[itemprop=identifier]").attr("content")
                }
                onSuccess(metaData)
            } catch (e: Exception) {
                e.printStackTrace()
                onFailure()
            }
        }
    }
}
