/*
 * Turns one callback argument into a UI action on MainActivity. The kind fixed at construction
 * picks the branch and decides how the untyped argument is cast. Some branches build further
 * MainCallback instances of other kinds as follow-up callbacks: kind 7 hands a kind 8 one to the
 * space dialog, and deep-link kind 2 passes kinds 5 and 6 to loadUserProfile.
 */
package app.actions

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.base.SpaceDialogLauncher
import app.base.showMessage
import app.concurrent.CoroutineLauncher
import app.media.AppLogger
import com.drasavio.android.model.CollectionsPostModel
import com.drasavio.android.model.LocalConversationsModel
import com.drasavio.android.model.PostModel
import com.drasavio.android.model.SpaceModel
import com.drasavio.android.ui.home.mychannel.feed.collection.PostCollectionsDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Any kind not listed in invoke falls to the else branch, which expects a non-null PostModel.
 */
class MainCallback(val activity: com.drasavio.android.ui.MainActivity, val kind: Int) : (Any?)->Unit {

    /**
     * Kinds 1, 4, 5 and the else branch use non-null casts, so a null or wrongly typed p1 throws
     * there. The other kinds accept null.
     */
    override fun invoke(p1: Any?) {
        when (this.kind) {
        7 -> {
            val dialog = p1 as SpaceModel?
            val callback = MainCallback(this.activity, 8)
            val scope = com.bumptech.glide.LifecycleHelpers.createActivityScope(this.activity)
            CoroutineLauncher.launch(scope, Dispatchers.Main, null, SpaceDialogLauncher(dialog, this.activity, null, this.activity, callback, null), 2)
        }
        8 -> {
            this.activity.showConfirmDialog(MainActivityAction(this.activity, 10))
        }
        // Opens the collection detail screen only when a post arrived; null is ignored.
        0 -> {
            val post = p1 as CollectionsPostModel?
            if (post != null) {
                val intent2 = PostCollectionsDetailActivity.from(this.activity, post)
                this.activity.startActivity(intent2)
            }
        }
        // Both paths show ContentNotAvailableFragment and differ only in the label action:
        // BaseBinding5 kind 10 for an empty message, kind 11 otherwise.
        4 -> {
            val message = p1 as String
            if (message.isEmpty()) {
                val contentNotAvailableFragment = com.drasavio.android.ui.home.mychannel.ContentNotAvailableFragment()
                contentNotAvailableFragment.actionLabelClicked = BaseBinding5(this.activity, 10)
                contentNotAvailableFragment.showSafely(this.activity.supportFragmentManager)
            } else {
                val contentNotAvailableFragment = com.drasavio.android.ui.home.mychannel.ContentNotAvailableFragment()
                contentNotAvailableFragment.actionLabelClicked = BaseBinding5(this.activity, 11)
                contentNotAvailableFragment.showSafely(this.activity.supportFragmentManager)
            }
        }
        3 -> {
            // A muted conversation returns here, before row binding and before the loading job
            // restarts.
            val item = p1 as LocalConversationsModel?
            if (item?.muted == true) return

            if (item != null) {
                try {
                    // If row binding throws, the error is swallowed, so the loading job below
                    // still starts.
                    com.bumptech.glide.LifecycleHelpers.launchOnMain(this.activity) { bindConversationRow(this.activity, item) }
                } catch (e2: Exception){
                    null
                }
            }

            val vm = this.activity.getViewModel()
            val existing = vm.pendingJob
            // The previous job is cancelled before the new one is stored, so repeated calls
            // replace the loading job instead of stacking jobs.
            existing?.cancel(null)
            vm.pendingJob = vm.viewModelScope.launch { LoadingFlagToggler(vm).run() }
        }
        5 -> {
            val item = p1 as PostModel
            com.bumptech.glide.LifecycleHelpers.launchOnMain(this.activity, PostShareHandler(item, this.activity, null))
        }
        6 -> {
            // Only the codes P001, P002 and P003 show a message; null or any other code does
            // nothing.
            val code = p1 as String?
            code?.let {
                when (code) {
                    "P001" -> this.activity.showMessage(activity.getString(2132022899))
                    "P002" -> this.activity.showMessage(activity.getString(2132022722))
                    "P003" -> this.activity.showMessage(activity.getString(2132022911))
                }
            }
        }
        // Follows the same pattern as kind 4, with BaseBinding5 kinds 8 and 9 chosen by whether
        // the url is empty.
        1 -> {
            val url = p1 as String
            if (url.isEmpty()) {
                val contentNotAvailableFragment = com.drasavio.android.ui.home.mychannel.ContentNotAvailableFragment()
                contentNotAvailableFragment.actionLabelClicked = BaseBinding5(this.activity, 8)
                contentNotAvailableFragment.showSafely(this.activity.supportFragmentManager)
            } else {
                val contentNotAvailableFragment = com.drasavio.android.ui.home.mychannel.ContentNotAvailableFragment()
                contentNotAvailableFragment.actionLabelClicked = BaseBinding5(this.activity, 9)
                contentNotAvailableFragment.showSafely(this.activity.supportFragmentManager)
            }
        }
        2 -> {
            val data = p1 as Uri?
            AppLogger.debug("handleDeepLink --- $data", "DeepLink", *arrayOf())
            val screen = "E"
            val error = "E"
            val warn = "W"
            // A null Uri or one with no segments falls back to "E". That route then joins a live
            // event with an empty id.
            val code = data?.getPathSegments()?.firstOrNull() ?: screen
            val person1 = code
            val hancho = person1.uppercase()
            // The first segment is upper-cased before the match, so "e" and "w" match too.
            if (hancho == error || hancho == warn) {
                val format = data?.pathSegments?.lastOrNull()
                this.activity.joinLiveEvent(format ?: "")
            } else if (hancho == "P" || hancho == "C") {
                val trimmedScreen = data?.pathSegments?.last()
                val log = ""
                val warning = trimmedScreen ?: log
                // A segment at index 2 marks a profile link. For /p/chan/x/key the key is "key",
                // which is both the last segment and lastPathSegment.
                val segmentCount = data?.pathSegments?.getOrNull(2)
                segmentCount?.let { count ->
                    val key = data?.lastPathSegment
                    key?.let { key ->
                        try {
                            this.activity.getViewModel().loadUserProfile(key, MainCallback(this.activity, 5), MainCallback(this.activity, 6))
                            // A successful lookup replaces the intent here and returns early.
                            this.activity.setIntent(Intent())
                            return
                        } catch (e: Exception) {
                            // If the profile call throws, the stack trace is printed and handling
                            // falls through to the code or channel logic below.
                            e.printStackTrace()
                        }
                    }
                }
                val code = data?.getQueryParameter("code")
                val share = data?.getBooleanQueryParameter("share-sub", false) ?: false

                // A non-empty code parameter goes to updateDisplayName along with the channel id.
                // A missing or empty code opens the channel detail instead, and share-sub defaults
                // to false.
                code?.takeIf { it.isNotEmpty() }?.let { code_ ->
                    this.activity.getViewModel().updateDisplayName(code_, warning, MainActivityCallback(this.activity, warning, code_, 3))
                } ?: this.activity.openChannelDetail(warning, shareSub = share)
            } else if (hancho == "invitation".uppercase()) {
                // Matches "invitation" in any letter case; UriActionHandler runs only through
                // runIfLoggedIn.
                this.activity.runIfLoggedIn(UriActionHandler(data, this.activity, 2))
            } else if (person1 != "subscramble" && person1.startsWith("@")) {
                com.drasavio.android.ui.MainActivity.routeUri(this.activity, data)
            }
            // Reached after every route except the successful profile lookup, which clears the
            // intent itself before returning.
            this.activity.setIntent(Intent())
        }
        else -> {
            val item = p1 as PostModel
            com.bumptech.glide.LifecycleHelpers.launchOnMain(this.activity, PostDeepLinkOpener(item, this.activity, null))
        }
    }
}}
