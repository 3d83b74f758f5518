/*
 * Switches on the SumsubIdUiModel subtype and hands each one to the shared ScreenBinder, together
 * with a layout inflater and callbacks that fill the inflated views. Besides the inflated state
 * layout, these callbacks also reconfigure the screen-level primary and secondary buttons and the
 * toolbar from the outer binding. User interactions are reported by passing a SumsubIdAction to
 * the action callback, and button taps log an analytics event first. When the outer binding is
 * null, the container given to the ScreenBinder is null too and all screen-level button setup is
 * skipped.
 */
package com.ixrevan.sns.internal.features.presentation.sumsubid.ui

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.ixrevan.sns.R
import com.ixrevan.sns.core.data.listener.SNSIconHandler
import com.ixrevan.sns.core.presentation.base.BaseScreen
import com.ixrevan.sns.core.presentation.base.adapter.decorator.SpacingItemDecoration
import com.ixrevan.sns.core.presentation.helper.CoreHelper
import com.ixrevan.sns.core.theme.SNSColorElement
import com.ixrevan.sns.databinding.NoDataStateBinding
import com.ixrevan.sns.databinding.SnsSumsubidStateAgreementsBinding
import com.ixrevan.sns.databinding.SnsSumsubidStateDocumentsBinding
import com.ixrevan.sns.databinding.SnsSumsubidStateEmailBinding
import com.ixrevan.sns.databinding.SumsubIdScreenBinding
import com.ixrevan.sns.databinding.WebviewStateBinding
import com.ixrevan.sns.internal.core.analytics.AnalyticsDelegate
import com.ixrevan.sns.internal.core.analytics.Control
import com.ixrevan.sns.internal.core.common.onClick
import com.ixrevan.sns.internal.core.common.prepare
import com.ixrevan.sns.internal.core.common.setLinkClick
import com.ixrevan.sns.internal.core.common.setTextWithNfcCheck
import com.ixrevan.sns.internal.core.common.setupViews
import com.ixrevan.sns.internal.core.presentation.util.ScreenBinder
import com.ixrevan.sns.internal.features.presentation.sumsubid.SumsubIdAction
import com.ixrevan.sns.internal.features.presentation.sumsubid.SumsubIdUiModel
import com.ixrevan.sns.internal.features.presentation.sumsubid.ui.adapter.SumsubIdDocumentsAdapter

/**
 * Renders SumsubIdUiModel states into the container of SumsubIdScreenBinding
 * */
internal class SumsubIdFragment(
    internal val binding: SumsubIdScreenBinding?,
    internal val analyticsDelegate: () -> AnalyticsDelegate,
    internal val action: (BaseScreen.ScreenAction) -> Unit,
) {

    /**
     * The lambda reports a screen view whenever the ScreenBinder invokes it; it ignores both the
     * state and the initial flag it is given.
     */
    private val screenBinder = ScreenBinder<SumsubIdUiModel>(binding?.container) { state, initial ->
        analyticsDelegate().trackScreen()
    }

    /**
     * The when has no else branch, so adding a SumsubIdUiModel subtype requires a new case here;
     * the result is the binding of whichever layout was bound.
     */
    fun bind(state: SumsubIdUiModel): ViewBinding? {
        return when (state) {
            is SumsubIdUiModel.InputState -> bindInputState(state)
            is SumsubIdUiModel.NoDataState -> bindNoDataState(state)
            is SumsubIdUiModel.AgreementsState -> bindAgreementsState(state)
            is SumsubIdUiModel.DocumentsState -> bindDocumentsState(state)
            is SumsubIdUiModel.WebviewState -> bindWebviewState(state)
        }
    }

    /**
     * Webview and no-data states hand all view setup to dedicated binder objects, which receive
     * this fragment as well as the state.
     */
    fun bindWebviewState(state: SumsubIdUiModel.WebviewState) : WebviewStateBinding {
        return screenBinder.bind(
            state = state,
            inflater = WebviewStateBinding::inflate,
            viewCreatedListener = WebviewStateBinder(uiModel = state, fragment = this)
        )
    }

    /**
     * Documents state: lists state.items and shows only the primary button, which sends Proceed;
     * the toolbar option button is shown here but hidden in the agreements state.
     */
    fun bindDocumentsState(state: SumsubIdUiModel.DocumentsState) : SnsSumsubidStateDocumentsBinding {
        return screenBinder.bind(
            state = state,
            inflater = SnsSumsubidStateDocumentsBinding::inflate,
            viewCreatedListener = { binding ->
                binding.root.setupViews()
                binding.apply {
                    // Items are set only when state.items is non-null; with a null list, setItems
                    // is never called.
                    documentsList.layoutManager = LinearLayoutManager(root.context)
                    // item clicks are not handled on this screen
                    documentsList.adapter = SumsubIdDocumentsAdapter {

                    }.also { adapter ->
                        state.items?.let { items -> adapter.setItems(items) }
                    }
                    // The gap between list rows comes from the sns_margin_small dimension,
                    // converted to whole pixels.
                    documentsList.addItemDecoration(SpacingItemDecoration(root.context.resources.getDimensionPixelSize(R.dimen.sns_margin_small)))
                    // animator timing set to zero
                    documentsList.itemAnimator?.apply {
                        // A zero change duration makes item updates redraw in place without the
                        // default cross-fade.
                        changeDuration = 0L
                    }
                    title.text = state.title
                }

                this@SumsubIdFragment.binding?.apply {
                    // The screen-level buttons belong to the outer binding, so this block runs
                    // only when that binding is non-null.
                    primaryButton.isVisible = true
                    primaryButton.text = state.continueButtonText
                    primaryButton.onClick {
                        analyticsDelegate().track(Control.ContinueButton)
                        this@SumsubIdFragment.action(SumsubIdAction.Proceed)
                    }
                    secondaryButton.isVisible = false
                    toolbar.setOptionButtonVisible(true)
                }
            }
        )
    }

    /**
     * Agreements state: the primary button stays disabled until the checkbox is ticked, the
     * secondary button skips the agreements, and link taps in either link text open their URL via
     * OpenUrlAction.
     */
    fun bindAgreementsState(state: SumsubIdUiModel.AgreementsState) : SnsSumsubidStateAgreementsBinding {
        return screenBinder.bind(state,
            SnsSumsubidStateAgreementsBinding::inflate,
            viewCreatedListener = { binding ->
                binding.root.setupViews()
                binding.apply {
                    title.setTextWithNfcCheck(state.titleText)
                    description.setTextWithNfcCheck(state.subtitleText)

                    // Link texts are optional; a null text assigns null to the view, prepare runs
                    // only for non-null text, and setLinkClick routes clicked links to
                    // OpenUrlAction.
                    firstLink.text = state.firstLinkText?.prepare(root.context)
                    firstLink.setLinkClick { action(SumsubIdAction.OpenUrlAction(it)) }

                    secondLink.text = state.secondLinkText?.prepare(root.context)
                    secondLink.setLinkClick { action(SumsubIdAction.OpenUrlAction(it)) }

                    // The checked value is assigned before the listener is attached, so restoring
                    // it from state does not send a CheckedChange action back.
                    checkbox.isChecked = state.isChecked
                    // The listener reads checkbox.isChecked instead of its own isChecked argument;
                    // inside the callback both hold the new value.
                    checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
                        action(SumsubIdAction.CheckedChange(checkbox.isChecked))
                    }

                    firstAgreement.text = state.firstAgreementText
                    secondAgreement.text = state.secondAgreementText
                    thirdAgreement.text = state.thirdAgreementText

                    // Each icon gets a themed drawable and tint; when CoreHelper.color yields null
                    // for the theme element, the tint falls back to the matching sns color
                    // resource.
                    icon1.setImageDrawable(
                        CoreHelper.drawable(icon1.context, SNSIconHandler.SNSCommonIcons.INSTANT_ACTION.imageName)
                    )
                    icon1.imageTintList = ColorStateList.valueOf(
                        CoreHelper.color(icon1, SNSColorElement.CONTENT_WARNING)
                            ?: ContextCompat.getColor(icon1.context, R.color.sns_contentWarning)
                    )

                    icon2.setImageDrawable(
                        CoreHelper.drawable(icon2.context, SNSIconHandler.SNSCommonIcons.LOCK.imageName)
                    )

                    icon2.imageTintList = ColorStateList.valueOf(
                        CoreHelper.color(icon2, SNSColorElement.CONTENT_INFO)
                            ?: ContextCompat.getColor(icon2.context, R.color.sns_contentInfo)
                    )

                    icon3.setImageDrawable(
                        CoreHelper.drawable(icon3.context, SNSIconHandler.SNSCommonIcons.SUCCESS_ROUNDED.imageName)
                    )
                    icon3.imageTintList = ColorStateList.valueOf(
                        CoreHelper.color(icon3, SNSColorElement.CONTENT_SUCCESS)
                            ?: ContextCompat.getColor(icon3.context, R.color.sns_contentSuccess)
                    )
                }

                binding.apply {
                    this@SumsubIdFragment.binding?.apply {
                        primaryButton.isVisible = true
                        primaryButton.text = state.continueButtonText
                        primaryButton.onClick {
                            analyticsDelegate().track(Control.ContinueButton)
                            action(SumsubIdAction.Confirm)
                        }
                        // The primary button is disabled when the views are created; only the
                        // viewUpdatedListener below enables it, from state.isChecked.
                        primaryButton.isEnabled = false
                        secondaryButton.isVisible = true
                        secondaryButton.text = state.skipButtonText
                        // Skipping sends ContinueAction rather than Confirm and is tracked as
                        // SkipButton.
                        secondaryButton.onClick {
                            analyticsDelegate().track(Control.SkipButton)
                            action(SumsubIdAction.ContinueAction)
                        }
                        toolbar.setOptionButtonVisible(false)
                        
                    }
                }

            }, viewUpdatedListener = { binding ->
                this@SumsubIdFragment.binding?.primaryButton?.apply {
                    // The callback ignores its binding parameter and uses the state captured when
                    // bindAgreementsState was called, acting on the outer binding's primary
                    // button.
                    isEnabled = state.isChecked
                }
                    })
    }

    fun bindNoDataState(state: SumsubIdUiModel.NoDataState): NoDataStateBinding {
        return screenBinder.bind(
            state = state,
            inflater = NoDataStateBinding::inflate,
            viewCreatedListener = NoDataStateBinder(uiModel = state, fragment = this),
        )
    }

    /**
     * The input state uses two different binders, SumsubIdInputStateBinder as the creation
     * callback and SumsubIdInputBinder as the update callback, each given the same state.
     */
    fun bindInputState(state: SumsubIdUiModel.InputState): SnsSumsubidStateEmailBinding {
        return screenBinder.bind(
            state = state,
            inflater = SnsSumsubidStateEmailBinding::inflate,
            viewCreatedListener = SumsubIdInputStateBinder(uiModel = state, fragment = this),
            viewUpdatedListener = SumsubIdInputBinder(uiModel = state)
        )
    }
}
