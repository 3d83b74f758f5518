/*
 * Turns a view change into a view-model update for two-way data binding, with one listener class
 * serving many form bindings. Each instance is built with a binding object and a kind number, and
 * that pair is fixed for its life. When the data binding library calls onChange, the kind picks
 * the binding type to cast to, the view to read (a switch's checked state or an input's text) and
 * the LiveData field to write.
 */
package app.ui.binding

import adapters.BindingAdapters
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * Two-way binding listener shared by the settings and payment forms: [kind] tells which binding
 * [target] is, and the change pushes that binding's watched view back into its view model.
 */
class ClickHandler2(@JvmField val target: Any?, @JvmField val kind: Int) : InverseBindingListener {

    /**
     * The data binding library calls this after a two-way bound view attribute changes; the value
     * is read fresh from the view at that moment.
     */
    override fun onChange() {
        when (kind) {
            1 -> {
                // The cast is unchecked by kind, so a target of a different binding type throws
                // ClassCastException; each kind must be paired with its matching binding when the
                // listener is built.
                val binding = target as VoteSettingBinding
                // The safe calls make this a no-op while the view model or its field is still
                // null, so a change that comes before the view model is set is dropped.
                binding.viewModel?.hasError?.value = BindingAdapters.isChecked(binding.autoSwitch)
            }
            2 -> {
                val binding = target as ProfileEditBinding3
                binding.viewModel?.contactName?.value = TextViewBindingAdapter.getTextString(binding.inputPhone)
            }
            3 -> {
                val binding = target as PasswordFormBinding
                binding.mViewModel?.customerEmail?.value = TextViewBindingAdapter.getTextString(binding.secondInput)
            }
            4 -> {
                val binding = target as EditProfileBinding3
                binding.viewModel?.customerPhone?.value = TextViewBindingAdapter.getTextString(binding.emailInput)
            }
            5 -> {
                val binding = target as FormBinding11
                binding.viewModel?.customerEmail?.value = TextViewBindingAdapter.getTextString(binding.secondInput)
            }
            6 -> {
                val binding = target as AccountEditBinding
                binding.viewModel?.confirmationCode?.value = TextViewBindingAdapter.getTextString(binding.searchInput)
            }
            7 -> {
                val binding = target as EditFormBinding2
                binding.formViewModel?.customerEmail?.value = TextViewBindingAdapter.getTextString(binding.secondInput)
            }
            // 9 to 13: the event settings forms (landscape, then portrait) push the description
            // text, the notify switch and the auto switch into their view model.
            9 -> {
                // Kinds 1, 9 and 10 all cast to VoteSettingBinding but write different fields, so
                // the field is chosen by the kind and not by the target's type.
                val binding = target as VoteSettingBinding
                binding.viewModel?.pageText?.value = TextViewBindingAdapter.getTextString(binding.descriptionInput)
            }
            10 -> {
                val binding = target as VoteSettingBinding
                binding.viewModel?.isEnabledSecond?.value = BindingAdapters.isChecked(binding.notifySwitch)
            }
            11 -> {
                val binding = target as SettingsBinding8
                binding.viewModel?.pageText?.value = TextViewBindingAdapter.getTextString(binding.descriptionInput)
            }
            12 -> {
                val binding = target as SettingsBinding8
                binding.viewModel?.isEnabledSecond?.value = BindingAdapters.isChecked(binding.notifySwitch)
            }
            13 -> {
                val binding = target as SettingsBinding8
                binding.viewModel?.hasError?.value = BindingAdapters.isChecked(binding.autoSwitch)
            }
            // Any other kind is the settings form.
            else -> {
                // Kind 8 has no branch of its own and lands here too, so it must be given a
                // SettingsFormBinding.
                val binding = target as SettingsFormBinding
                binding.viewModel?.customerEmail?.value = TextViewBindingAdapter.getTextString(binding.secondInput)
            }
        }
    }
}
