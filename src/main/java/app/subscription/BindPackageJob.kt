/*
 * Fills the package card from the model: the name goes to the subtitle, the description to the
 * title and the star price to the action button.
 */
package app.subscription

import app.ui.binding.MainScreenBinding
import com.drasavio.android.R
import com.drasavio.android.model.SubPackageNewModel

fun bindPackageJob(
    data: SubPackageNewModel?,
    binding: MainScreenBinding,
    fragment: TicketTabFragment,
) {
    binding.tvSubtitle.setText(data?.name)
    // One fixed welcome description is replaced by a localized string resource; every other
    // description is shown as given, including null.
    if (data?.description == "Welcome aboard! Get in on the fun with my exclusive perks!") {
        binding.tvTitle.setText(fragment.getString(R.string.welcome_aboard_required_description_msg))
    } else {
        binding.tvTitle.setText(data?.description)
    }
    binding.btnAction.setText(data?.starPrice)
}
