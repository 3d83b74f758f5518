/*
 * Configures the game screen once its view exists. It turns on JavaScript and DOM storage,
 * installs the web clients and the TeviJSInterface bridge, fills in the description and banner,
 * and wires click listeners. The cached channel games collection in preferences decides whether
 * the action button appears; otherwise LoadUrlAction is launched straight away. The view model's
 * state is collected into UserRankUpdater while the fragment is at least STARTED.
 */
package app.action

import android.view.View
import androidx.lifecycle.Lifecycle
import app.contest.ClickDispatcher2
import app.ext.launchLifecycle
import app.util.collectWithLifecycle
import imageloading.loadImage
import app.prefs.SharedPrefsStore
import com.squareup.moshi.Types
import com.drasavio.android.game.game3rd.GameSDKCollectionModel
import com.drasavio.commoncomponents.utils.MoshiHelper

class SetupViewsCoroutine(private val fragment: MiniGameFragment) : suspend () -> Unit {
    override suspend fun invoke() {
        val binding = fragment.binding

        // WebView setup
        binding.webView.apply {
            with(settings) {
                javaScriptEnabled = true
                domStorageEnabled = true
            }
            webChromeClient = WebChromeClientAdapter(fragment, 0)
            webViewClient = WebViewClientAdapter(fragment, 0)
            addJavascriptInterface(MiniGameJsBridge(fragment), "TeviJSInterface")
        }

        // Game description
        binding.descriptionText.text = fragment.gameInfo?.description.orEmpty()

        // Banner
        binding.avatarImage.loadImage(fragment.gameInfo?.banner.orEmpty())

        // Click listeners
        binding.thumbImage.setOnClickListener { fragment.toggleLoading() }
        // As with the thumbnail, cover and caption taps go to toggleLoading: the first tap shows
        // the price text, and a second tap within 700 ms quits.
        binding.coverImage.setOnClickListener { fragment.toggleLoading() }
        binding.captionText.setOnClickListener { fragment.toggleLoading() }

        // Collection check
        val cached = SharedPrefsStore.getPrefs().getString("KEY_CHANNEL_GAMES_COLLECTION", "") as String
        // An empty cache or unparseable JSON gives null, which becomes an empty id list, so the
        // button is shown.
        val collection: List<GameSDKCollectionModel>? = if (cached.isEmpty()) null else try {
            MoshiHelper.moshiHelper.adapter<List<GameSDKCollectionModel>>(
                Types.newParameterizedType(List::class.java, GameSDKCollectionModel::class.java)
            ).fromJson(cached)
        } catch (e: Exception) { e.printStackTrace(); null }
        val ids = collection?.map { it.game?.id } ?: emptyList()

        // Action button visibility: shown only for games not yet in the collection
        val shouldShow = !ids.contains(fragment.gameInfo?.id)
        binding.actionButton.run {
            visibility = if (shouldShow) View.VISIBLE else View.GONE
            // The button gets GameActionClickListener only when it is visible and the screen was
            // not opened from the user's own games. In every other case LoadUrlAction is launched
            // at once.
            if (visibility == View.VISIBLE && !MiniGameFragment.fromMyGame) {
                setOnClickListener(GameActionClickListener(fragment, binding, 0))
            } else {
                fragment.launchLifecycle(LoadUrlAction(binding, fragment, null))
            }
        }

        // Observe the user's rank, shown in the footer
        fragment.collectWithLifecycle(fragment.getViewModel().stateHolder, Lifecycle.State.STARTED, UserRankUpdater(binding, null))

        // Root click
        binding.backDrop.setOnClickListener(GameActionClickListener(fragment, binding, 1))

        // Footer click
        binding.detailLayout.setOnClickListener(ClickDispatcher2(binding, 9))
    }
}
