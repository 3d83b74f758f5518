/*
 * Handles taps on the collection detail screen, with one action code per listener, each acting on
 * the PostCollectionsDetailActivity it was given. The actions share the collection, confirm
 * deletion, edit or pin the current post, close the screen with a result, show the options popup
 * or open CollectionsPopupFragment. Several actions dismiss the activity's bindingHolder after
 * starting their work.
 */
package app.collections2

import androidx.core.os.bundleOf
import kotlinx.coroutines.launch
import android.content.Intent
import android.view.View
import app.callback.DialogFactory
import app.feed.UiCallbackDispatcher
import app.logging.LogHelper
import app.dialog3.MessageBottomDialog
import app.post2.EditPostFragment
import app.prefs.SharedPrefsStore
import drawables.DrawableUtils
import app.util.ClassTags
import com.drasavio.android.R
import com.drasavio.android.model.CollectionsPostModel
import com.drasavio.android.model.ShareModel
import com.drasavio.android.model.VerifiedTickBadge
import com.drasavio.android.ui.home.mychannel.feed.collection.PostCollectionsDetailActivity
import com.drasavio.commoncomponents.utils.MoshiHelper

class PostCollectionsClickListener(private val activity: PostCollectionsDetailActivity,
                                   private val action: Int
) : View.OnClickListener {


    override fun onClick(view: View) {
        val b=activity
        when(action){
            0 ->{
                // The share data comes from the channel values saved in preferences, and a missing
                // string falls back to empty.
                DrawableUtils.newShareSheet(ShareModel(
                    SharedPrefsStore.instance.getPrefs().getString("KEY_CHANNEL_AVATAR", "") as String,
                    SharedPrefsStore.instance.getPrefs().getString("key_channel_name", "") as String,
                    SharedPrefsStore.instance.getPrefs().getString("KEY_CHANNEL_SLUG", "") as String,
                    b.collection?.shareableUrl.orEmpty(),
                    "post",
                    "internal",
                    SharedPrefsStore.instance.getUserUid().toString(),

                    b.collection?.id,
                    SharedPrefsStore.instance.getPrefs().getString("KEY_CHANNEL_VERIFIED_IMG","")?.let {
                        VerifiedTickBadge(it, null)
                    }),
                ).show(b.supportFragmentManager,"ShareBottomSheet")
            }
            1 ->{
                // The dialog's negative button runs PostCollectionAction with code 4.
                DialogFactory.createMessageDialog(
                    b.getString(R.string.title_delete_collection)
                    ,negative = b.getString(R.string.dialog_action_no),
                ).apply {
                    onNegativeClick=PostCollectionAction(b,4)
                }.show(b.supportFragmentManager, ClassTags.tagOf(MessageBottomDialog::class))
                b.bindingHolder?.dismiss()
            }
            2 ->   {
                // Without a current post nothing opens, but the holder is still dismissed.
                b.post?.let {
                    b.detailViewModel.editPost(it)
                    EditPostFragment().apply {
                        textFormatter= PostCollectionsCallback(b,2)
                        secondaryFormatter= UiCallbackDispatcher(22,b,it)
                    }.showSheet(b.supportFragmentManager)
                }

                b.bindingHolder?.dismiss()
            }
            3 ->{
                // The current pinned flag is passed in, with null treated as not pinned, and the
                // work runs in the view model's scope.
                b.getViewModel().safeScope(false).launch { PinPostContinuation(b.post?.pinned==true, b.getViewModel(), b.post?.id.orEmpty(),
                    PostCollectionsCallback(b, 1))(this) }
                b.bindingHolder?.dismiss()
            }
            4 ->{
                // Before initialization the screen closes without setting a result.
                if(b.initialized){
                    val intent=Intent()
                    // The copy carries the view model's postCount, so the caller receives the
                    // current count.
                    val collectionsPostModel=b.collection?.copy(postCount = b.getViewModel().postCount)
                    var json=""
                    try {
                        json=MoshiHelper.getMoshiHelper().adapter(
                            CollectionsPostModel::class.java).toJson(collectionsPostModel)
                    } catch (e: Exception) {
                        // If serialization fails, the error is logged and the extra is sent as an
                        // empty string.
                        LogHelper.log("toJson: ", e.localizedMessage, "MoshiHelper")
                    }
                    intent.putExtra("KEY_COLLECTION", json)
                    b.setResult(101,intent)
                }
                b.finish()
                b.applyExitTransition()
            }
            5 ->{
                // When optionsAdapter is null nothing happens; otherwise the selection is set
                // before the popup is shown at the tapped view.
                b.optionsAdapter?.apply {
                    selection=b.collection
                    showAt(view)
                }
            }
            else ->{
                // Any other code opens the popup; a missing collection sends an empty id.
                CollectionsPopupFragment().apply {
                    arguments=bundleOf("KEY_COLLECTION_ID" to b.collection?.id.orEmpty())
                    onDismiss=PostCollectionAction(b,1)
                }.showSheet(b.supportFragmentManager)
            }
        }
    }
}
