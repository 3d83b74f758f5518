/*
 * Fills the bonus-info dialog with a title, footer and subtitle built as styled text, mixing plain
 * resource strings with color, size and font-style spans. The campaign's bonus string goes into
 * the count text used by both the title and the footer. The view model belongs to the parent
 * fragment, so this dialog reads the same campaign the parent shows. Every close control only
 * dismisses the dialog.
 */
package app.confetti

import android.graphics.Typeface
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.fragment.app.viewModels
import app.ui.binding.SolidButtonCardBinding
import game.confetti.GameConfettiViewModel

class BonusInfoDialog: FixedHeightDialog<SolidButtonCardBinding, GameConfettiViewModel>() {

    /**
     * requireParentFragment() throws unless this dialog is added as a child fragment, and it makes
     * this dialog use the parent's view model instance.
     */
    override val viewModel: GameConfettiViewModel by viewModels(ownerProducer = { requireParentFragment() })
    override fun getLayoutId() = R.layout.dialog_confetti_bonus_info

    override fun setupViews() {
        with(binding) {
            actionButton.setOnClickListener { dismiss() }
            iconView.setOnClickListener { dismiss() }
            avatarView.setOnClickListener { dismiss() }

            val part1 = resources.getString(R.string.bonus_info_title_part_1)
            val part2 = resources.getString(R.string.bonus_info_title_part_2)
            // If the campaign is not loaded, the format argument is null.
            val bonusCount = resources.getString(R.string.bonus_info_bonus_count, viewModel.campaign.value?.bonusString())
            val part3 = resources.getString(R.string.bonus_info_title_part_3)
            val accentColor = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.orange_600))
            val bonusSize = AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.font_bonus_text))
            val highlightColor = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.blue_500))
            // getFont may return null, and the code then falls back to the default style.
            // StyleSpan takes only the typeface's style flags, so the font family of app_font_500
            // is not applied, only its style.
            val titleFont = ResourcesCompat.getFont(requireContext(), R.font.app_font_500)

            // The result reads part1, part2, bonusCount, part3. Part1 gets style, accent color and
            // the bonus text size. BonusCount gets style and the highlight color. Part2 and part3
            // stay plain.
            val spannableTitle = buildSpannedString {
                inSpans(StyleSpan(titleFont?.style ?: Typeface.DEFAULT.style)) {
                    inSpans(accentColor) {
                        inSpans(bonusSize) {
                            append(part1)
                        }
                    }
                }
                append(part2)
                inSpans(StyleSpan(titleFont?.style ?: Typeface.DEFAULT.style)) {
                    inSpans(highlightColor) {
                        append(bonusCount)
                    }
                }
                append(part3)
            }

            titleView.text = spannableTitle

            // footer

            val footer1 = resources.getString(R.string.bonus_info_footer)
            // This is the same bonus text as the title's count, formatted again for the footer.
            val footerBonus = resources.getString(R.string.bonus_info_bonus_count, viewModel.campaign.value?.bonusString())
            val footerColor = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.blue_500))
            val footerFont = ResourcesCompat.getFont(requireContext(), R.font.app_font_500)

            // Only the bonus part of the footer is styled, with the font style and the blue
            // highlight.
            val footerSpannable = buildSpannedString {
                append(footer1)
                inSpans(StyleSpan((footerFont ?: Typeface.DEFAULT).style)) {
                    inSpans(footerColor) {
                        append(footerBonus)
                    }
                }
            }

            footerView.text = footerSpannable

            // subtitle

            val subtitle1 = resources.getString(R.string.bonus_info_subtitle_part_1)
            val subtitle2 = resources.getString(R.string.bonus_info_subtitle_part_2)
            val subtitleColor = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.orange_600))
            val subtitleFont = ResourcesCompat.getFont(requireContext(), R.font.app_font_500)
            val subtitleSize = AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.font_bonus_text))

            // The first subtitle part is styled like the title's first part, with orange color and
            // the bonus size, and the second part stays plain.
            val subtitle = buildSpannedString {
                inSpans(StyleSpan((subtitleFont ?: Typeface.DEFAULT).style)) {
                    inSpans(subtitleColor) {
                        inSpans(subtitleSize) {
                            append(subtitle1)
                        }
                    }
                }
                append(subtitle2)
            }

            subtitleView.text = subtitle

            // The count and status views show fixed strings, not campaign data.
            countView.setText(R.string.bonus_info_count)
            statusView.setText(R.string.bonus_info_status)
        }
    }

    companion object {
        const val LAYOUT_NONE = 0
    }
}
