/*
 * Routes a clicked terms link either to an in-app document event or to opening a link through the
 * view model. The two known link ids are resolved to content, and any other value is treated as
 * the link itself.
 */
package com.ixrevan.sns.internal.features.presentation.consent

import kotlinx.coroutines.CoroutineScope

internal class TermsLinkClickHandler(
    private val link: String,
    private val viewModel: SNSAgreementSelectorViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when {
            // For the general terms, inline HTML takes precedence over the URL; if both strings
            // are empty, the click does nothing.
            link == "gtc" -> {
                val documentLink = viewModel.getString("sns_tos_GTC_html") ?: ""
                val url = viewModel.getString("sns_tos_GTC_url") ?: ""
                if (documentLink.isNotEmpty()) {
                    viewModel.sendEvent(SNSAgreementSelectorViewModel.DocumentUrl(documentLink))
                } else if (url.isNotEmpty()) {
                    viewModel.onLinkClicked(url)
                }
            }

            // Privacy values from the loaded agreement override the string resources. Here the URL
            // wins over the HTML, the reverse of the general terms order.
            link == "pp" -> {
                val agreement = viewModel.loadAgreement()
                val documentLink = agreement?.privacyHtml() ?: viewModel.getString("sns_tos_PP_html") ?: ""
                val url = agreement?.privacyUrl() ?: viewModel.getString("sns_tos_PP_url") ?: ""
                if (url.isNotEmpty()) {
                    viewModel.onLinkClicked(url)
                } else if (documentLink.isNotEmpty()) {
                    viewModel.sendEvent(SNSAgreementSelectorViewModel.DocumentUrl(documentLink))
                }
            }

            else -> viewModel.onLinkClicked(link)
        }
    }
}
