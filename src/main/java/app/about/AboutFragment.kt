/*
 * Builds the About screen: it gives BaseFragment its layout and a fragment-scoped view model, then
 * setupViews wires three tap targets to AboutClickListener and binds a formatted version string.
 */
package app.about

import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.base.BaseViewModel
import app.ui.binding.ArtworkMenuBinding
import com.drasavio.android.R

class AboutFragment : BaseFragment<ArtworkMenuBinding, AboutViewModel>() {

    private val aboutViewModel: AboutViewModel by viewModels()
    fun getTitle(): String = AboutFragment::class.java.simpleName

    override fun getLayoutId(): Int
        = R.layout.fragment_about

    override fun getViewModel(): AboutViewModel {
        return aboutViewModel
    }

    override fun setupViews() {
        // Each target gets its own AboutClickListener holding this fragment and a distinct index,
        // 0, 1 or 2.
        binding.itemBoard.setOnClickListener(AboutClickListener(this, 0))
        binding.itemPost.setOnClickListener(AboutClickListener(this, 1))
        binding.appBar.btnLeft.setOnClickListener(AboutClickListener(this, 2))
        val appVersion =
            getString(R.string.app_version, "3.36.5 (508)")
        binding.setArtworkUrl(appVersion)
    }

    companion object {
        const val DEFAULT_TAB = 0
    }
}
