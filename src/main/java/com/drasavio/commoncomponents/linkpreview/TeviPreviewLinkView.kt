/*
 * Shows a link preview card with a cover image, title and description, taking the metadata from
 * PreviewCache or, on a miss, fetching it with MetaDataFetcher in a caller-supplied coroutine
 * scope. The view starts hidden and becomes visible only in showPreview; a null link or a fetch
 * error hides it again. loadPreviewLink starts an independent fetch on each call.
 * loadPreviewLinkSingle instead keeps one loadJob and cancels the previous fetch, so only the
 * latest link can fill the card; cancelLoad stops that job from outside. On success, the caller's
 * onSuccess runs before the card is filled.
 */
package com.drasavio.commoncomponents.linkpreview

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import componentbinding.TeviPreviewLinkBinding
import metadata.MetaDataFetcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import listeners.ArticleClickListener
import imageloading.ImageLoader
import cache.PreviewCache

class TeviPreviewLinkView(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {
    private val previewCache = PreviewCache(context)
    /**
     * With attachToRoot set to true, the inflated layout becomes this view's children.
     */
    val binding: TeviPreviewLinkBinding = TeviPreviewLinkBinding.inflate(LayoutInflater.from(context), this, true)

    companion object {
        const val defaultValue: Int = 0
    }

    init {
        // Stays hidden until a preview is shown, so an empty card never appears.
        setVisibleView(false)
    }

    /**
     * Only loadPreviewLinkSingle assigns this, so cancelLoad has no effect on fetches started by
     * loadPreviewLink.
     */
    private var loadJob: Job? = null
    fun cancelLoad() {
        loadJob?.cancel()
    }

    fun showPreview(previewData: MetaData) {
        Log.d("TeviPreviewLinkView", "initView: ----$previewData")
        setVisibleView(true)
        binding.cstPreviewArticle.visibility = VISIBLE
        val param = binding.imgArticleCover.layoutParams as ConstraintLayout.LayoutParams
        // Missing dimensions fall back to 3:2 one at a time; for example, imgWidth 1200 with a
        // null imgHeight gives "1200:2".
        param.dimensionRatio = "${previewData.imgWidth ?: 3}:${previewData.imgHeight ?: 2}"
        binding.imgArticleCover.layoutParams = param
        ImageLoader.loadImage(binding.imgArticleCover, previewData.imageurl)
        binding.tvTitle.text = previewData.title
        binding.tvDescription.text = previewData.description
        binding.cstPreviewArticle.setOnClickListener(
            ArticleClickListener(previewData, this, 27)
        )
    }

    fun setVisibleView(isVisible: Boolean) {
        visibility = if (isVisible) VISIBLE else GONE
    }

    fun loadPreviewLink(
        coroutineScope: CoroutineScope,
        link: String?,
        onSuccess: (MetaData) -> Unit,
    ) {
        // A null link hides the view and returns without touching the cache or the scope.
        if (link == null) {
            try {
                setVisibleView(false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return
        }
        val preview = previewCache.get(link)
        Log.d("TeviPreviewLinkView", "loadPreviewLink: $preview")
        if (preview == null) {
            // First time query new link
            coroutineScope.launch {
                MetaDataFetcher.fetch(
                    link = link,
                    onSuccess = { previewData ->
                        launch {
                            onSuccess(previewData)
                            showPreview(previewData)
                        }
                    },
                    onError = {
                        launch {
                            setVisibleView(false)
                        }
                    }
                )
            }
        } else {
            // Query preview from cache
            onSuccess(preview)
            showPreview(preview)
        }
    }

    fun loadPreviewLinkSingle(
        coroutineScope: CoroutineScope,
        link: String?,
        onSuccess: (MetaData) -> Unit,
    ) {
        if (link == null) {
            try {
                setVisibleView(false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return
        }
        val preview = previewCache.get(link)
        Log.d("TeviPreviewLinkView", "loadPreviewLink: $preview")
        if (preview == null) {
            // Cancels any earlier fetch first, so a stale link cannot later overwrite the card.
            loadJob?.cancel()
            loadJob = coroutineScope.launch {
                MetaDataFetcher.fetch(
                    link = link,
                    onSuccess = { previewData ->
                        if (isActive) {
                            launch {
                                onSuccess(previewData)
                                showPreview(previewData)
                            }
                        }
                    },
                    onError = {
                        if (isActive) {
                            launch {
                                setVisibleView(false)
                            }
                        }
                    }
                )
            }
        } else {
            // Query preview from cache
            loadJob?.cancel()
            onSuccess(preview)
            showPreview(preview)
        }
    }
}
