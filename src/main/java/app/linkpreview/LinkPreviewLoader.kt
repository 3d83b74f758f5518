/*
 * Loads one page and builds a MetaData from it much like the callback-based fetcher, but returns
 * the result, with null standing for every failure. load() holds the shared mutex for the whole
 * pass and skips non-web urls and urls flagged by LinkUtils.hasDownloadExtension. It treats an
 * empty body as a failure. Each field resolves through nullable fallbacks and is assigned once.
 * Any exception inside the block becomes null.
 */
package app.linkpreview

import com.drasavio.commoncomponents.linkpreview.MetaData
import kotlinx.coroutines.sync.withLock
import org.jsoup.Jsoup

/**
 * Fetches the page at [url] and returns its OpenGraph [MetaData], or null if not eligible or the request fails.
 * Does not invoke any UI callbacks.
 */
class LinkPreviewLoader(
    private val url: String
) {
    suspend fun load(): MetaData? {
        return LinkUtils.mutex.withLock {
            try {
                // Flagged urls return null before any request is made.
                if (!LinkUtils.isWebUrl(url) || LinkUtils.hasDownloadExtension(url)) {
                    return null
                }
                val metaData = MetaData(url)
                val apiResult = LinkUtils.lazyHelper.value.fetchFileByUrl(url)
                val response = apiResult.body()?.string().orEmpty()
                // Unlike the callback version, an empty or missing body is a failure here rather
                // than a page with empty fields.
                if (response.isEmpty()) {
                    return null
                }
                val document = Jsoup.parse(response)
                val elements = document.getElementsByTag("meta")
                var ogTitle = document.select("meta[property=og:title]")
                if (ogTitle.isEmpty()) {
                    ogTitle = document.select("meta[name=og:title]")
                }
                val title = ogTitle.attr("content").takeIf { it.isNotEmpty() }
                metaData.title = title ?: document.title()
                // takeIf turns an empty attribute into null so the null checks can move to the
                // next source; only name=description and then property=og:description are tried.
                var description = document.select("meta[name=description]").attr("content")
                    ?.takeIf { it.isNotEmpty() }
                if (description == null) {
                    description = document.select("meta[property=og:description]").attr("content")
                        ?.takeIf { it.isNotEmpty() }
                }
                metaData.description = description ?: ""
                var medium = document.select("meta[name=medium]").attr("content")
                    ?.takeIf { it.isNotEmpty() }
                // With no non-empty medium, og:type's content is used even when empty, so
                // mediatype becomes "" rather than null; "image" from either tag becomes "photo".
                if (medium == null) {
                    medium = document.select("meta[property=og:type]").attr("content")
                }
                metaData.mediatype = if (medium == "image") "photo" else medium
                val ogImage: String? = document.select("meta[property=og:image]")
                    .attr("content").takeIf { it.isNotEmpty() }
                var imageUrl: String? = ogImage?.let { LinkUtils.resolveUrl(url, it) }
                // Image order is og:image, image_src, apple-touch-icon, then icon; the first
                // non-empty value is resolved with the page url, and imageurl ends up null when
                // all are missing.
                if (imageUrl == null) {
                    val imgSrcURL: String? = document.select("link[rel=image_src]")
                        .attr("href").takeIf { it.isNotEmpty() }
                    if (imgSrcURL != null) {
                        imageUrl = LinkUtils.resolveUrl(url, imgSrcURL)
                    } else {
                        val favicon: String? = document.select("link[rel=apple-touch-icon]")
                            .attr("href").takeIf { it.isNotEmpty() }
                        imageUrl = favicon?.let { LinkUtils.resolveUrl(url, it) }
                        if (imageUrl == null) {
                            val iconIcon: String? = document.select("link[rel=icon]")
                                .attr("href").takeIf { it.isNotEmpty() }
                            imageUrl = iconIcon?.let { LinkUtils.resolveUrl(url, it) }
                        }
                    }
                }
                metaData.imageurl = imageUrl
                val ogImageWidth = document.select("meta[property=og:image:width]")
                val ogImageHeight = document.select("meta[property=og:image:height]")
                // Content "630" gives 630, while "630px" or a missing tag gives null.
                metaData.imgWidth = ogImageWidth.attr("content").toIntOrNull()
                metaData.imgHeight = ogImageHeight.attr("content").toIntOrNull()
                val favicon: String? = document.select("link[rel=apple-touch-icon]")
                    .attr("href").takeIf { it.isNotEmpty() }
                var faviconUrl: String? = favicon?.let { LinkUtils.resolveUrl(url, it) }
                if (faviconUrl == null) {
                    val iconIcon: String? = document.select("link[rel=icon]")
                        .attr("href").takeIf { it.isNotEmpty() }
                    faviconUrl = iconIcon?.let { LinkUtils.resolveUrl(url, it) }
                }
                metaData.favicon = faviconUrl
                var sitename = ""
                // Only an exact property match counts, and the loop stops at the first
                // og:site_name, so a page with two such tags keeps the first.
                for (metaTag in elements) {
                    if (metaTag.attr("property") == "og:site_name") {
                        sitename = metaTag.attr("content") ?: ""
                        break
                    }
                }
                metaData.sitename = sitename
                if (metaData.isYoutube) {
                    metaData.videoYoutubeId = document.select("meta[itemprop=identifier]")
                        .attr("content")
                }
                // This is the value withLock returns on success; the earlier return null
                // statements leave load() directly.
                metaData
            } catch (e: Exception) {
                null
            }
        }
    }
}
