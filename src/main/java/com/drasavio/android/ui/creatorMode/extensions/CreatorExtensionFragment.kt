/*
 * Shows a two-page tabbed pager of DiscoveryTabFragment pages, backed by a
 * CreatorExtensionViewModel that lives in this fragment's own view-model store. The store and the
 * Koin factory both come from the provider classes, and both receive the fragment through
 * ownerProducer. The view model is built lazily on first access, which onCreate forces by logging
 * it. getMyExtension runs on every resume, so the data reloads each time the screen returns.
 * setupTabs builds the pages, sets the pager adapter and attaches a TabLayoutMediator.
 */
package com.drasavio.android.ui.creatorMode.extensions

import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy

import base.BaseFragment

import com.google.android.material.tabs.TabLayoutMediator
import com.drasavio.android.R

import creatorextension.CreatorExtensionViewModel
import creatorextension.DiscoveryTabFragment

import databinding.CreatorExtensionBinding

import app.media.AppLogger

import pager.TabPagerAdapter

import utils.applyTabSpacing
import utils.dimenPx

import views.setOnBackClick

class CreatorExtensionFragment:BaseFragment<CreatorExtensionBinding,CreatorExtensionViewModel>() {
    override fun getLayoutRes(): Int {
        return R.layout.fragment_creator_extension
    }
    /**
     * Lambda that returns this fragment, so both providers look up the owner only when the view
     * model is first created.
     */
    private val ownerProducer = {this}

    override val viewModel: CreatorExtensionViewModel by createViewModelLazy(
        viewModelClass = CreatorExtensionViewModel::class,
        storeProducer = CreatorExtensionStoreProvider(ownerProducer),
        factoryProducer = CreatorExtensionKoinProvider(ownerProducer, this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading viewModel here creates it on the spot through the lazy delegate.
        AppLogger.log("extension VM $viewModel")
    }
    override fun onResume() {
        super.onResume()
        viewModel.getMyExtension()
    }

    override fun setupTabs() {
        // The two pages differ only in the KEY_DISCOVERY flag: the page at position 0 gets true
        // and the page at position 1 gets false.
        val fragments = listOf(
            DiscoveryTabFragment().apply {
                arguments = bundleOf("KEY_DISCOVERY" to true)
            },
            DiscoveryTabFragment().apply {
                arguments  = bundleOf("KEY_DISCOVERY" to false)
            }
        )
        val adapter = TabPagerAdapter(fragments, this)
        binding.apply {
            toolbar.setOnBackClick {
            }
            viewPager.adapter = adapter
            // Both positions use the same custom tab layout, and any position other than 0 or 1
            // would get no custom view.
            TabLayoutMediator(tabLayoutTitle, viewPager) { tab, position ->
                when (position) {
                    0 -> {
                        tab.setCustomView(R.layout.tab_discovery)
                    }
                    1 -> {
                        tab.setCustomView(R.layout.tab_discovery)
                    }
                }
            }.attach()
            // The dimension is resolved before the tab layout is styled
            dimenPx(com.drasavio.android.R.dimen.dp_8)
            tabLayoutTitle.applyTabSpacing()
        }
    }
}
