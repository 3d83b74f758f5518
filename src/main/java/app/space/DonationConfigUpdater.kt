package app.space

import com.drasavio.android.model.DonationConfigModel
import com.drasavio.android.model.PostModel

/**
 * Stores the first non-null [DonationConfigModel] on the post list view model
 * and copies it into every loaded post.
 *
 * @param fragment The [SpaceFragment] whose post list view model is updated.
 */
internal class DonationConfigUpdater(private val fragment: SpaceFragment) : suspend (DonationConfigModel?) -> Unit {
    // The observer form that ChannelDetailBindCoroutine hands to the donation-config flow.
    override suspend fun invoke(config: DonationConfigModel?) = update(config)

    suspend fun update(config: DonationConfigModel?) {
        if (config != null) {
            fragment.spaceViewModel.let { vm ->
                if (vm.donationConfig == null) {
                    vm.donationConfig = config
                    // Posts loaded afterwards don't get the config from this call.
                    vm.setItems((vm.pageBuffer as List<PostModel>).map { p ->
                        p.copy(donationConfigModel = config)
                    })
                }
            }
        }
    }
}
