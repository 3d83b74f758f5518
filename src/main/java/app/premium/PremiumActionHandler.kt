package app.premium

import com.drasavio.android.model.TeviPremiumBenefitDetailModel

/**
 * Click listener of the premium benefit rows. MultiTypeAdapter built with it lays its rows out as
 * benefits (view type 6); each row click hands the row's model to [onBenefitClick].
 */
class PremiumActionHandler(private val onBenefitClick: (TeviPremiumBenefitDetailModel) -> Unit) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        onBenefitClick(item as TeviPremiumBenefitDetailModel)
    }
}
