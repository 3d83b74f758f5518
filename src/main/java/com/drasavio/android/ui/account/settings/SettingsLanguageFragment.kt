/*
 * Lists the supported languages with a search field and saves the one the user picks. Search text
 * goes to the view model's filter, and the filtered flow is fed back into the adapter while the
 * view is at least started. The save button appears once the adapter reports a selection, then
 * writes the language and leaves the screen.
 */
package com.drasavio.android.ui.account.settings

import android.view.View
import androidx.core.view.isInvisible
import androidx.lifecycle.Lifecycle
import bf.AppPreferences
import com.drasavio.android.R
import gf.FragmentSettingLanguageBinding
import app.media.AppLogger
import og.LanguageAdapter
import og.SettingsLanguageViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ve.BaseFragment
import ve.fragmentScope
import ve.observeFlow
import yj.debounceTextChanges

class SettingsLanguageFragment : BaseFragment<
        FragmentSettingLanguageBinding,
        SettingsLanguageViewModel
        >() {
    override val viewModel: SettingsLanguageViewModel by viewModel<SettingsLanguageViewModel>()

    override val layoutId: Int = R.layout.fragment_setting_language

    override fun initView() {
        binding.run {
            try {
                val adapter = LanguageAdapter(AppPreferences.supportedLanguages) {
                    btnSave.visibility = View.VISIBLE
                }
                languageList.adapter = adapter
                languageList.itemAnimator = null
                edtSearch.debounceTextChanges(300L, fragmentScope) {
                    viewModel.filterLanguages(it)
                    // isInvisible keeps the clear icon's space in the layout, so the field does
                    // not shift as text is typed or cleared.
                    imgClearInput.isInvisible = it.isEmpty()
                }
                observeFlow(viewModel.languages, Lifecycle.State.STARTED) {
                    adapter.submitData(it)
                }
                btnSave.setOnClickListener {
                    // With no selection the current AppPreferences.language is written back, so
                    // saving never clears the setting.
                    AppPreferences.setAppLanguage(
                        adapter.selectedLanguage ?: AppPreferences.language
                    )
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                AppLogger.logError(e)
            }
        }
    }
}
