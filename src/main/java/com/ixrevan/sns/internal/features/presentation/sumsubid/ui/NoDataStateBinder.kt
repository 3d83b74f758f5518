/*
 * Fills an inflated no-data state binding from its ui model and takes over the fragment's shared
 * controls: the primary button becomes a visible, enabled continue button, the footer is hidden
 * and the toolbar option button is shown. Every fragment.binding access is null-safe, so when the
 * fragment has no binding those controls are left untouched.
 */
package com.ixrevan.sns.internal.features.presentation.sumsubid.ui

import android.view.View
import androidx.core.view.isVisible
import com.ixrevan.sns.databinding.NoDataStateBinding
import com.ixrevan.sns.internal.core.analytics.Control
import com.ixrevan.sns.internal.core.common.bindClick
import com.ixrevan.sns.internal.core.common.bindText
import com.ixrevan.sns.internal.core.common.show
import com.ixrevan.sns.internal.features.presentation.sumsubid.SumsubIdAction
import com.ixrevan.sns.internal.features.presentation.sumsubid.SumsubIdUiModel

internal class NoDataStateBinder(
    private val state: SumsubIdUiModel.NoDataState,
    private val fragment: SumsubIdFragment
) : (NoDataStateBinding) -> Unit {
    override operator fun invoke(binding: NoDataStateBinding): Unit = with(binding) {
        root.show()

        title.bindText(state.title)
        description.bindText(state.description)

        fragment.binding?.primaryButton?.apply {
            isVisible = true
            text = state.buttonTitle
            // A click records the continue-button analytics event first and only then dispatches
            // ContinueAction to the fragment.
            bindClick {
                fragment.analyticsProvider().track(Control.ContinueButton)
                fragment.actionCallback(SumsubIdAction.ContinueAction)
            }
            isEnabled = true
        }
        fragment.binding?.footer?.visibility = View.GONE
        fragment.binding?.toolbar?.setOptionButtonVisible(true)
    }
}
