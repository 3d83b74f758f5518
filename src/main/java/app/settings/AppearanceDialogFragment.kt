/*
 * Shows the appearance settings screen, with three radio options for the stored night-mode
 * preference and a four-column grid of screen themes. The view model is set up lazily in init from
 * an owner provider and a resolver, and getViewModel reads it. setupViews does all the view work
 * once the binding exists. It matches the status bar icons to the current night mode, checks the
 * radio for the saved "theme_mode" value, wires click listeners, and fills a PickerAdapter in
 * theme mode with the fixed list of appearance models.
 */
package app.settings

import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseFragment2
import app.base.BaseViewModel
import app.base.PlainDialogBase
import app.dialog3.ViewModelResolver
import app.lifecycle.ViewModelUtils
import app.liveprice.ViewModelStoreProvider
import app.media.ScreenTheme
import app.player.LazyViewModel
import app.prefs.SharedPrefsStore
import ui.fragment.ViewModelStoreOwnerProvider
import app.ui.binding.SettingsOptionsBinding
import com.drasavio.android.model.AppearanceModel
import kotlin.jvm.internal.Reflection

class AppearanceDialogFragment : BaseFragment2<SettingsOptionsBinding, PlainDialogBase>() {
    private val viewModel: LazyViewModel

    init {
        // The same owner provider goes to both the resolver and the store provider, so the lazy
        // view model is created and stored through one owner.
        val ownerProvider = ViewModelStoreOwnerProvider(this, 22)
        val viewModelResolver = ViewModelResolver(26, this, ownerProvider)
        viewModel = ViewModelUtils.createViewModelLazy(
            this,
            PlainDialogBase::class,
            ViewModelStoreProvider(ownerProvider, 2),
            viewModelResolver
        )
    }

    /**
     * Each model carries a theme variant plus the text and icon resources that the theme picker
     * row shows. The grid has four columns, so these four entries fill exactly one row.
     */
    private val appearanceModels = listOf(
        AppearanceModel(2132022507, 2131233305, ScreenTheme.Default),
        AppearanceModel(2132022496, 2131233304, ScreenTheme.Black),
        AppearanceModel(2132022569, 2131233306, ScreenTheme.Smoke),
        AppearanceModel(2132022614, 2131233307, ScreenTheme.Wood)
    )

    companion object {
        // Used as the fallback when no "theme_mode" was saved, and 0 is also the value that checks
        // the third radio, so a fresh install shows the third option as selected.
        const val DEFAULT_MODE: Int = 0
    }

    override fun getViewModel(): PlainDialogBase {
        // The value is read from the lazy holder on each call and cast, so the first call must
        // come after the fragment can supply its view model store.
        return viewModel.value as PlainDialogBase
    }

    override fun getLayoutId(): Int {
        return 2131558568
    }

    override fun getScreenName(): String {
        return "AppearanceDialogFragment"
    }

    override fun setupViews() {
        // Light status bar icons are requested only when the night bit of uiMode is not set, so
        // dark icons sit on a light background.
        setLightStatusBars((requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES)

        val binding = requireBinding()
        binding.appBar.setOnLeftClick(ThemeModeClickListener(this, 0))

        requireBinding().apply {
            val themeMode = SharedPrefsStore.preferences.getInt(
                "theme_mode",
                DEFAULT_MODE
            )
            // With the AppCompatDelegate constants, a stored 2 checks the first radio, a stored 1
            // checks the second, and 0 or a missing value checks the third.
            firstRadio.isChecked = themeMode == AppCompatDelegate.MODE_NIGHT_YES
            secondRadio.isChecked = themeMode == AppCompatDelegate.MODE_NIGHT_NO
            thirdRadio.isChecked = themeMode == 0
        }

        binding.firstOptionLayout.setOnClickListener(ThemeModeClickListener(this, 1))
        binding.secondOptionLayout.setOnClickListener(ThemeModeClickListener(this, 2))
        binding.thirdOptionLayout.setOnClickListener(ThemeModeClickListener(this, 3))

        val adapter = PickerAdapter(ShowDialogAction(this, 0))
        binding.optionList.apply {
            layoutManager = GridLayoutManager(requireContext(), 4)
            setHasFixedSize(true)
            setItemAnimator(DefaultItemAnimator())
            this.adapter = adapter
        }

        // Clearing first keeps the four models from being appended again if setupViews runs more
        // than once.
        adapter.items.clear()
        adapter.items.addAll(appearanceModels)
        adapter.notifyDataSetChanged()
    }
}
