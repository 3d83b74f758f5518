package lambdas

import android.content.Context
import android.widget.Toast

/**
 * onSuccess of SpaceViewModel.sendMessage for DetailChannelDialog's channel actions; [kind] picks
 * the branch. Kind 4: the message [text] went out, and the user is shown it in a short toast.
 */
class ChannelActionLambda(
    private val owner: Any?,
    private val kind: Int,
    private val text: String,
    private val context: Context
) : (String) -> Unit {
    override fun invoke(sent: String) {
        when (kind) {
            4 -> Toast.makeText(context, sent.ifEmpty { text }, Toast.LENGTH_SHORT).show()
        }
    }
}
