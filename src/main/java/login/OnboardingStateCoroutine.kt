/*
 * Refreshes the profile through the view model's repository, then sets the get-started flag in
 * preferences.
 */
package login

import app.prefs.SharedPrefsHelper

internal class OnboardingStateCoroutine(private val viewModel: ChannelSetupViewModel) {
    suspend fun run(){
        viewModel.profileRepository.refreshWithFlag(true)
        SharedPrefsHelper.setGetStarted(true)
    }
}
