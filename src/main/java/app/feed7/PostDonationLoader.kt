package app.feed7

import app.core2.CoroutineBuilders
import app.remote.calls.DeleteByIdLambda2
import app.remote.calls.DeleteSuspend
import app.remote.calls.SaveItemListAction
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.DonationConfigModel
import com.drasavio.android.model.PostModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PostDonationLoader(private val owner: PostFeedViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form the feed's post callbacks launch it in (a suspend block with its completion). */
    constructor(owner: PostFeedViewModel, completion: Any?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // 1. Obtener lista base de la API
        val baseResp = CoroutineBuilders.execute(owner.postApi, DeleteSuspend(owner.postApi, owner.pageBuffer.size, null)) as BaseResponse<BaseListDataResponse<PostModel>>
        
        // A response without results returns before anything is fetched or saved, so the visible
        // list and the stored page stay as they were.
        val basePosts = baseResp.data?.results ?: return

        // 2. Completar cada post con su donationConfig, usando la caché por slug
        val finalItems = basePosts.map { post ->
            val slug = post.channel?.slug ?: ""
            val cached = owner.donationConfigsBySlug[slug]
            if (cached != null) {
                post.copy(donationConfigModel = cached)
            } else {
                try {
                    val resp = CoroutineBuilders.execute(owner.bookmarkApi, DeleteByIdLambda2(slug, owner.bookmarkApi, null)) as BaseResponse<DonationConfigModel>
                    val result = resp.data
                    // The cache holds whatever data came back, including null; a null value is
                    // treated as a miss and fetched again.
                    owner.donationConfigsBySlug[slug] = result // cache
                    post.copy(donationConfigModel = result)
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    e.printStackTrace()
                    // Guarda una configuración desactivada para no volver a consultar la API
                    owner.donationConfigsBySlug[slug] = DonationConfigModel(isActive = false)
                    post
                }
            }
        }

        // 3. Notificar cambios y guardar en caché
        if (finalItems.isNotEmpty()) {
            owner.setItems(finalItems)
            withContext(Dispatchers.IO, SaveItemListAction(owner.postPager, finalItems, null))
        }
    }
}
