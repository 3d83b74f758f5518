/*
 * Updates one of two screens, chosen by kind. For kind 0, value is a nullable coins string that
 * toggles a placeholder, and selectedValue records whether the form is ready. Otherwise value is a
 * UiState. Models in items are checked against saved or required package ids, loaded into the
 * dialog's adapter, and list visibility follows the loading state. The caller must set items
 * before run.
 */
package login

import android.view.View
import com.drasavio.android.model.SubPackageNewModel
import app.ui.binding.ListInputBinding
import app.ui.binding.MessageComposerBinding
import kotlinx.coroutines.CoroutineScope
import app.post2.ExclusivePostDialog
import app.prefs.SharedPrefsStore
import app.remote.calls.UiState

internal class SubPackageSelectionJob(
    /** 0=MessageComposerBinding, 1=ExclusivePostDialog */
    private val kind: Int,
    private val target: Any,
) {
    var selectedValue: Any? = null
    var items: List<SubPackageNewModel>? = null

    suspend fun run(scope: CoroutineScope, value: Any?) {
        when (kind) {
            0 -> {
                val coins = value as String?
                val binding = target as MessageComposerBinding
                binding.placeholderView.visibility = if (coins == null) View.VISIBLE else View.GONE
                // The divider follows the placeholder: both are visible only when coins is null.
                binding.placeholderDivider.visibility = if (binding.placeholderView.visibility == View.VISIBLE) View.VISIBLE else View.GONE
                // For example, coins "5", title "a", message "b" and empty items give true; any
                // non-empty items list gives false.
                val hasToken = coins != null && (binding.titleInput.text?.length ?: 0) > 0 &&
                    (binding.messageInput.text?.length ?: 0) > 0 &&
                    items.isNullOrEmpty()
                selectedValue = hasToken
            }
            else -> {
                val allowed = items
                val state = value as UiState
                val binding = target as ExclusivePostDialog
                if (allowed != null) {
                    val prefs = SharedPrefsStore
                    // The key includes the current selection, so each selection keeps its own
                    // saved tiers.
                    val key = "KEY_EXCLUSIVE_TIERS_SELECTED" + prefs.getCurrentSelection()
                    val stored = prefs.prefs.getString(key, "") as String
                    // Stored as a bracketed, comma-separated list
                    val parsed = try {
                        // Drops the first and last characters and splits on commas: "[a, b]" gives
                        // ["a", "b"]. An empty stored string makes substring throw, which yields
                        // an empty list.
                        stored.substring(1, stored.length - 1).split(",").map { it.trim() }
                    } catch (_: Exception) {
                        listOf<String>()
                    }
                    val regReq1 = binding.viewModel.baseRequirement.requiredPackages
                    // Base requirement packages replace the stored list when non-empty. The
                    // override replaces base only when it has entries.
                    val base = if (regReq1.isNullOrEmpty()) parsed else regReq1
                    val regReq2 = binding.viewModel.overrideRequirement.requiredPackages
                    val regOverride = regReq2.takeUnless { it.isNullOrEmpty() }
                    val effective = regOverride ?: base
                    // This only sets checks and never clears them, so models that were already
                    // checked stay checked.
                    allowed.forEach { model ->
                        if (base.contains(model.id) || effective.contains(model.id)) {
                            model.isChecked = true
                        }
                    }
                    if (allowed.isNotEmpty()) {
                        // Checks the first model when nothing matched, so a non-empty list always
                        // has one checked.
                        if (allowed.none { it.isChecked }) allowed[0].isChecked = true
                    }
                    val adapter = binding.adapter
                    // The adapter's list is replaced wholesale and fully redrawn.
                    adapter.items.clear()
                    adapter.items.addAll(allowed)
                    adapter.notifyDataSetChanged()
                }
                val b = binding.binding as ListInputBinding
                val hasItems = !items.isNullOrEmpty()
                // The option row shows only once loaded with items. While loading it is gone, so
                // the package list is hidden too.
                b.exclusiveOption.visibility = if (!state.isLoading && hasItems) View.VISIBLE else View.GONE
                if (state.isLoading) {
                    b.packageList.visibility = if (b.exclusiveOption.visibility == View.VISIBLE) View.VISIBLE else View.GONE
                } else if (b.exclusiveOption.visibility == View.VISIBLE && b.exclusiveOption.isSelected) {
                    b.packageList.visibility = if (hasItems) View.VISIBLE else View.GONE
                }
                selectedValue = !items.isNullOrEmpty()
            }
        }
    }
}
