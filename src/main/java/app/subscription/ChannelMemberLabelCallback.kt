/*
 * Callback passed as a function value; kind 0 shows analytics text in the fragment's member label,
 * and any other kind picks a package from a list.
 */
package app.subscription

import com.drasavio.android.model.ChannelAnalyticsModel
import com.drasavio.android.model.SubPackageNewModel
import app.ui.binding.ContentScreenBinding

class ChannelMemberLabelCallback(private val fragment: MembershipPackagesFragment, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val b1 = fragment
        // A null argument leaves the label blank for kind 0 and selects nothing otherwise.
        when (this.kind) {
            0 -> {
                val it = p1 as ChannelAnalyticsModel?

                val tv = (b1.binding as ContentScreenBinding).memberLabel
                // Update UI with received data
                tv?.text = it?.memberString
            }
            else -> { // auto-select the first pkg, limited to the required ones if set
                val list = p1 as List<*>?
                if (b1.requiredPackages != null) {
                    val filteredPackages = list?.filter {
                        // Null ids are matched as the empty string; an empty filtered list selects
                        // nothing.
                        b1.requiredPackages?.contains((it as SubPackageNewModel).id ?: "") == true
                    }
                    (filteredPackages?.firstOrNull() as SubPackageNewModel?)?.let { b1.onPackageClicked(it) }
                } else {
                    (list?.firstOrNull() as SubPackageNewModel?)?.let { pkg -> b1.onPackageClicked(pkg) }
                }
            }
        }
    }
}
