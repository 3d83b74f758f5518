package app.space

import com.drasavio.android.model.DonationConfigModel

/**
 * Stores the first non-null [DonationConfigModel] on the post list view model
 * and copies it into every loaded post.
 *
 * @param fragment The [SpaceFragment] whose post list view model is updated.
 */
internal class DonationConfigUpdater(private val fragment: SpaceFragment) {
    suspend fun update(config: DonationConfigModel?) {
        if (config != null) {
            fragment.spaceViewModel.value.let { vm ->
                if (vm.donationConfig == null) {
                    vm.donationConfig = config
                    // Posts loaded afterwards don't get the config from this call.
                    vm.setItems(vm.posts.map { p ->
                        p.copy(donationConfig = config)
                    })
                }
            }
        }
    }
}
