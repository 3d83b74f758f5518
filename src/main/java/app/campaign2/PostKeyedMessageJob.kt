package app.campaign2

import app.base.BaseViewModel.Companion.getLocalizedStringWithArg
import com.drasavio.android.R

/** Joins the three parts with ':' and publishes them formatted with a string resource.
 */
class PostKeyedMessageJob(
    private val part1: String,
    private val part2: String,
    private val part3: String,
    private val viewModel: CampaignViewModel
) {
    suspend fun run() {
        // For example, parts "a", "b" and "c" give "a:b:c", which is passed as the resource's
        // argument.
        val token = "$part1:$part2:$part3"
        val formatted = getLocalizedStringWithArg(R.string.adkeyformat, token)
        viewModel._message.emit(formatted)
    }
}
