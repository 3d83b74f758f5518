package app.action

import androidx.fragment.app.Fragment
import app.action.BuyItemResultCallback as BaseItemBinding
import app.action.MiniGameFragment as GameSdkFragment
import app.action.StargazerPriceCallback as BuilderAppender
import app.dialog.showDialog
import com.drasavio.android.model.MiniAppDownloadFileModel
import kotlinx.coroutines.CoroutineScope
import miniapp.DownloadResultHandler
import miniapp.MiniAppFragment
import org.json.JSONObject

// Deferred UI action; [kind] selects which fragment flow runs and how the other values are read.
internal class DispatchAction(
    private val fragment: Fragment,
    private val source: Any?,
    private val data: Any?,
    private val extra: Any?,
    private val kind: Int
) : () -> Unit {
    /**
     * Each branch casts fragment, source, data and extra to its own types; a mismatched kind
     * throws ClassCastException. Kind 1, which nothing constructs, is in
     * DispatchActionLibraryKinds.
     */
    public override fun invoke() {
        when (kind) {
            0 -> {
                val gameFragment = fragment as GameSdkFragment
                // A null title yields just "game_" as the dialog title.
                val concat = "game_" + gameFragment.gameInfo?.title.orEmpty()
                val params = extra as Map<*, *>
                val url = source as String
                val json = data as JSONObject
                val js = BuilderAppender(0, url, gameFragment, json, params)
                val bindView = BaseItemBinding(gameFragment, json, 0)
                gameFragment.showDialog(
                    str = concat,
                    str2 = "",
                    onAgree = js,
                    bindView = bindView
                )
            }
            else -> {
                val miniAppFragment = fragment as MiniAppFragment
                // Loading is shown for up to 90000 ms (90 s) while the download runs.
                miniAppFragment.sessionHost?.showLoadingDialogWithTimeout(90000L)
                val type = (extra as MiniAppDownloadFileModel).type
                miniAppFragment.popupMenu.upload(
                    data as CoroutineScope,
                    source as String,
                    type,
                    true,
                    { DownloadResultHandler(miniAppFragment, 3).invoke(it) },
                    { DownloadResultHandler(miniAppFragment, 4).invoke(it) }
                )
            }
        }
    }

    /**
     * Mini-app download form: url goes to source, scope to data, file model to extra, and kind 2
     * reaches the else branch.
     */
    constructor(fragment: MiniAppFragment, scope: CoroutineScope, url: String, file: MiniAppDownloadFileModel) :
        this(fragment, url, scope, file, 2)
}
