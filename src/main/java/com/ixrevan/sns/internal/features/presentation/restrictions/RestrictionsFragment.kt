/*
 * Shows a restriction screen. newInstance stores the restriction in the fragment arguments, and
 * the factory reads it from there to build the view model. Each Normal state sets the title,
 * subtitle, icon and an optional action button. When the view is created, the icon is given a
 * rejected step state once, before any state is rendered. Button clicks send the spec's action
 * back to the view model as an intent.
 */
package com.ixrevan.sns.internal.features.presentation.restrictions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.ixrevan.sns.core.presentation.base.BaseViewModelFragment
import com.ixrevan.sns.core.widget.setSnsStepState
import com.ixrevan.sns.databinding.RestrictionsBinding
import com.ixrevan.sns.internal.core.analytics.Screen
import com.ixrevan.sns.internal.core.common.SNSCoreProvider
import com.ixrevan.sns.internal.core.presentation.widget.SNSStepState
import com.ixrevan.sns.internal.features.data.model.common.remote.response.RemoteRestriction

internal class RestrictionsFragment:
    BaseViewModelFragment<RestrictionsBinding, SNSRestrictionsViewModel.ViewState, SNSRestrictionsViewModel>() {

    /**
     * This fixed type is handed to the factory, which uses it to tag analytics events.
     */
    override val idDocSetType: String = "Status"
    override val screen: Screen = Screen.RestrictionsScreen

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): RestrictionsBinding = RestrictionsBinding.inflate(inflater, container, false)

    override val viewModel: SNSRestrictionsViewModel by viewModels {
        RestrictionsViewModelFactory(
            this,
            serviceLocator,
            arguments,
            appListener,
            idDocSetType,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.icon?.setSnsStepState(SNSStepState.REJECTED)
    }

    override fun renderState(state: SNSRestrictionsViewModel.ViewState, savedInstanceState: Bundle?) {
        val binding = binding ?: return

        when (state) {
            is SNSRestrictionsViewModel.ViewState.Normal -> {
                binding.title.text = state.title
                binding.subtitle.text = state.subtitle
                // The drawable comes from the shared icon handler and is resolved by the state's
                // image name.
                binding.icon.setImageDrawable(
                    SNSCoreProvider.iconHandler.onResolveIcon(
                        requireContext(),
                        state.icon.imageName
                    )
                )
                binding.actionButton.bindButton(state.action)
            }
        }
    }

    /**
     * A null spec hides the button completely. Otherwise the button is shown with the spec's text,
     * and its click listener is replaced on every render.
     */
    fun Button.bindButton(spec: SNSRestrictionsViewModel.ButtonSpec?) {
        visibility = if (spec != null) View.VISIBLE else View.GONE
        spec?.let {
            text = spec.text
            setOnClickListener { viewModel.handleIntent(spec.action) }
        }
    }

    companion object {
        fun newInstance(restriction: RemoteRestriction): Fragment {
            return RestrictionsFragment().apply {
                // This key must match the one that the view model factory reads the restriction
                // from.
                arguments =
                    Bundle().apply { putParcelable("arg_initial_state", restriction) }
            }
        }
    }
}
