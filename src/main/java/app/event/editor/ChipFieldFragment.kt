/*
 * Fills the tag editor screen from the shared EventSettingViewModel. Each stored tag becomes a
 * closable chip, and the inputs get their filter, editor-action and save listeners. A coroutine
 * then fetches the current space to decide whether the monetization block is shown. The chips come
 * from the view model's tags list, while the block depends only on the space's
 * paidInteractionCost, fetched once per view. Like StreamLatencyFragment, it hides the block when
 * that cost is zero and otherwise fills it with a bolded cost, a header with a clickable substring
 * and four bullet points.
 */
package app.event.editor

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragment
import app.base.BaseViewModel
import app.callbacks.setBoldSubstring
import app.callbacks.setClickableSubstring
import app.gift.DispatchingClickListener
import app.media.NumericInputFilter
import app.prefs.SharedPrefsStore
import app.publisher.search.EditorActionHandler
import app.ui.binding.SettingsLiveBinding
import com.google.android.material.chip.Chip
import com.drasavio.android.R
import com.drasavio.android.model.SpaceModel
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import app.lifecycle.ViewModelUtils
import app.remote.calls.getSpace

class ChipFieldFragment : BaseFragment<SettingsLiveBinding, EventSettingViewModel>() {

    override fun getLayoutId() = R.layout.fragment_chat_setting
    /**
     * The view model is kept in the parent fragment's store, so it outlives this fragment and is
     * the same instance other children of that parent receive. The JvmName keeps the generated
     * getter from clashing with getViewModel() below.
     */
    @get:JvmName("viewModelOf") private val viewModel: EventSettingViewModel by viewModels({ requireParentFragment() })

    override fun getViewModel(): EventSettingViewModel = viewModel

    override fun onDataReady() {
        /** Set existing tags */
        viewModel.tags.forEach { label ->
            val chip = View.inflate(context, R.layout.layout_chip, null) as Chip
            chip.text = label
            chip.isCloseIconVisible = true
            chip.setOnCloseIconClickListener {
                // Only the chip view is removed here; viewModel.tags is not changed by this
                // listener.
                binding.tagGroup?.removeView(chip)
            }
            binding.tagGroup?.addView(chip)

            // scroll if needed
            binding.contentScroll?.post {
                // Posted to the view's message queue, so it runs after this loop has added the
                // chips. One 200 px scroll is queued per tag, so three tags scroll 600 px in
                // total.
                binding.contentScroll?.scrollBy(0, 200)
            }
        }

        binding.apply {
            /** Set filters **/
            descriptionInput.filters = arrayOf(NumericInputFilter(0))

            // Limit scroll height, 300 px when there is no context
            val maxHeightPx = context?.resources
                ?.getDimensionPixelSize(R.dimen.scroll_max_height) ?: 300
            contentScroll.maxHeight = maxHeightPx

            val actionListener = EditorActionHandler(1, binding, this@ChipFieldFragment)
            nameInput.setOnEditorActionListener(actionListener)

            saveLabel.setOnClickListener(
                DispatchingClickListener(
                    17,
                    this@ChipFieldFragment,
                    binding
                )
            )

            /** Launch with the view lifecycle **/
            viewLifecycleOwner.lifecycleScope.launch {
                val spaceId = SharedPrefsStore.spaceId
                // An empty stored id skips the request, so space stays null, total becomes 0 and
                // the block is hidden.
                val space: SpaceModel? = if (spaceId.length > 0) {
                    viewModel.api.getSpace(spaceId).firstOrNull()
                } else {
                    null
                }
                val total = space?.paidInteractionCost ?: 0L
                if (total == 0L) {
                    binding.dateField?.root?.visibility = View.GONE
                } else {
                    binding.dateField?.root?.visibility = View.VISIBLE

                    // Title with clickable substring
                    binding.dateField?.let {
                        // With a cost of 50, the template is filled with "50" and that text is
                        // placed inside the info sentence. The same text is then bolded within it.
                        val highlightedText = context?.getString(R.string.text_template_1, total.toString()) ?: ""
                        val text = context?.getString(R.string.monetize_info_text, highlightedText) ?: ""
                        it.footerText.setBoldSubstring(text, highlightedText)

                        val fullText =
                            context?.getString(R.string.monetize_header) ?: ""
                        val partClickable =
                            context?.getString(R.string.text_more) ?: ""
                        val colorRes = R.color.color_accent_blue
                        it.titleText.setClickableSubstring(
                            text = fullText,
                            substring = partClickable,
                            color = colorRes,
                            bold = false
                        ) {
                            // Only the "more" part of the header is clickable; tapping it sends
                            // request 4 to this fragment's navigation handling, as StreamLatencyFragment does.
                            onNavigationResult(4, null)
                        }

                        // Use string resources
                        it.subtitleText.text = "• ${getString(R.string.monetize_point_1)}"
                        it.labelText.text = "• ${getString(R.string.monetize_point_2)}"
                        it.valueText.text = "• ${getString(R.string.monetize_point_3)}"
                        it.captionText.text = "• ${
                            getString(
                                R.string.monetize_point_4,
                                (ViewModelUtils.getIntervalSeconds() / 60).toString()
                            )
                        }"
                    }
                }
            }
        }

    }

    companion object {
        const val defaultValue = 0
    }
}
