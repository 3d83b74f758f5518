/*
 * Shows a dialog for one game, and decides its buttons from a JSON list of collected games cached
 * in SharedPrefsStore. onCreate takes the title, icon and game id from the fragment arguments.
 * setupViews reads gameId, title and iconUrl, so it depends on onCreate having filled them. Every
 * button click goes to a CollectionClickListener that holds this fragment and a per-button index.
 */
package app.action

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.squareup.moshi.Types
import com.drasavio.android.R
import com.drasavio.android.game.game3rd.GameSDKCollectionModel
import com.drasavio.commoncomponents.utils.MoshiHelper
import app.base.BaseDialogFragment
import app.base.PlainDialogBase
import app.prefs.SharedPrefsStore
import app.ui.binding.ButtonBarBinding2
import imageloading.loadImage
import app.util.tagName

class GameCollectionFragment : BaseDialogFragment<ButtonBarBinding2, PlainDialogBase>() {

    @get:JvmName("viewModelOf") private val viewModel: PlainDialogBase by viewModels()

    val contentHeight: Int = 80
    override fun getLayoutId(): Int = R.layout.dialog_game_collection
    override val screenTag: String = GameCollectionFragment::class.tagName()
    override fun getViewModel(): PlainDialogBase = viewModel

    var onItemSelected: (Any?) -> Unit = { }
    var title: String = ""
    var iconUrl: String = ""
    var gameId: String = ""

    override fun setupViews() {
        with(binding) {
            val localGameCollection =
                SharedPrefsStore.get("KEY_CHANNEL_GAMES_COLLECTION", "")
            // Stays null when nothing is cached or parsing fails; both cases then count as an
            // empty collection.
            var listCollection: List<GameSDKCollectionModel>? = null
            if (localGameCollection.isNotEmpty()) {
                try {
                    val type = Types.newParameterizedType(
                        List::class.java,
                        GameSDKCollectionModel::class.java
                    )
                    val adapter = MoshiHelper.getMoshiHelper()
                        .adapter<List<GameSDKCollectionModel>>(type)
                    listCollection = adapter.fromJson(localGameCollection)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Entries without a game or id map to null, which never equals gameId. Example: cached
            // ids ["g1", null] and gameId "g1" show firstButton and hide secondButton.
            val list = listCollection?.map { it.game?.id } ?: emptyList()
            firstButton.visibility = if (gameId in list) View.VISIBLE else View.GONE
            // Keeps exactly one of the two buttons visible, the reverse of firstButton.
            secondButton.visibility = if (firstButton.visibility != View.VISIBLE) View.VISIBLE else View.GONE
            avatarImage.loadImage(iconUrl)
            titleText.text = title

            // The indices 0 to 4 are not in button-name order; each listener is told apart only by
            // its index.
            thirdButton.setOnClickListener(CollectionClickListener(this@GameCollectionFragment, 0))
            fourthButton.setOnClickListener(CollectionClickListener(this@GameCollectionFragment, 1))
            secondButton.setOnClickListener(CollectionClickListener(this@GameCollectionFragment, 2))
            fifthButton.setOnClickListener(CollectionClickListener(this@GameCollectionFragment, 3))
            firstButton.setOnClickListener(CollectionClickListener(this@GameCollectionFragment, 4))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the three fields keep their empty defaults.
        arguments?.let {
            title = it.getString("KEY_TITLE", "")
            iconUrl = it.getString("KEY_ICON", "")
            gameId = it.getString("KEY_GAME_ID", "")
        }
    }

    companion object {
        const val INITIAL_FLAG: Int = 0
    }
}
