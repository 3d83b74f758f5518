/*
 * Assembles the selector's view state from the selected index, the agreement items and the host's
 * dynamic strings. The footer HTML is parsed through the view model's text formatter.
 */
package com.ixrevan.sns.internal.features.presentation.consent

import com.ixrevan.sns.core.presentation.base.BaseScreen

internal class ViewStateBuilder(
    private val strings: BaseScreen.StringsHost,
    private val viewModel: SNSAgreementSelectorViewModel,
) : suspend (Int?, List<SNSAgreementSelectorViewModel.AgreementItem>) -> SNSAgreementSelectorViewModel.ViewState {
    override suspend fun invoke(
        selectedItemIndex: Int?,
        list: List<SNSAgreementSelectorViewModel.AgreementItem>,
    ): SNSAgreementSelectorViewModel.ViewState {
        // When the host has no dynamic strings, every text field in the state is null.
        val dynamicStrings = strings.dynamicStrings()
        // Only a list with more than one item gets the general header and no subheader. A single
        // item or an empty list gets the special title and subtitle.
        val (header, subheader) = when {
            list.size > 1 -> dynamicStrings?.get("sns_agreement_header") to null
            else -> dynamicStrings?.get("sns_agreement_special_title") to dynamicStrings?.get("sns_agreement_special_subtitle")
        }

        return SNSAgreementSelectorViewModel.ViewState(
            selectedItemIndex = selectedItemIndex,
            header = header,
            subheader = subheader,
            submitTitle = dynamicStrings?.get("sns_agreement_action_continue"),
            footer = dynamicStrings?.get("sns_agreement_footerHtml")?.let { viewModel.textFormatter().parse(it) },
            items = list,
        )
    }
}
