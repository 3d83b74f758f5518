/*
 * Zero-argument callback bound to a gift fragment that runs one of several actions picked by an
 * integer code. Code 0 returns the fragment's activity, and codes 1, 2 and any code other than 0,
 * 3 and 4 open the gift dialog. Code 3 starts refresh work on the fragment's view model. Code 4
 * builds the tab pages and wires them to the pager and tab layout, and while doing so it creates
 * further instances with codes 1, 2 and 5 as the pages' show-gift-dialog callbacks, so those pages
 * reach the dialog through this same class.
 */
package app.gift;

import androidx.viewpager2.widget.ViewPager2;

import app.braladex.BralaDexFragment;
import app.event.editor.TabPagerAdapter;
import app.tasks.MultiActionCallback;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.drasavio.android.R;

import app.ui.binding.GiftHomeBinding;

import java.util.ArrayList;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.base.BaseViewModel;

import adapters.BindingAdapters;

    public final class ActionFunction implements Function0<Object> {
        public final int action;
        public final ChannelGiftFragment fragment;

        public ActionFunction(ChannelGiftFragment fragment,int action) {
            this.action=action;

            this.fragment=fragment;
        }

        @Override
        public Object invoke() {
            // Every code except 0 returns Unit, the value Kotlin expects from a callback that
            // yields nothing.
            switch (this.action) {
                case 0: {
                    ChannelGiftFragment.Companion companion = ChannelGiftFragment.Companion;
                    return this.fragment.requireActivity();
                }
                case 1: {
                    ChannelGiftFragment.Companion companion = ChannelGiftFragment.Companion;
                    this.fragment.showGiftDialog();
                    return Unit.INSTANCE;
                }
                case 2: {
                    ChannelGiftFragment.Companion companion = ChannelGiftFragment.Companion;
                    this.fragment.showGiftDialog();
                    return Unit.INSTANCE;
                }
                case 3: {
                    ChannelGiftFragment.Companion companion = ChannelGiftFragment.Companion;
                    ChannelGiftFragment host = this.fragment;
                    ItemViewModel viewModel = host.getViewModel();
                    // Starts refreshState as a coroutine on a scope built from the view model,
                    // then separately queues a StateLoadJob through launchInLifecycleScope; launch
                    // returns without waiting, so both pieces of work are started independently.
                    BuildersKt.launch(BaseViewModel.createViewModelScope(viewModel, false, null, null, 63), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> viewModel.refreshState((kotlin.coroutines.Continuation) continuation));
                    ItemViewModel viewModel1 = host.getViewModel();
                    BaseViewModel.launchInLifecycleScope(viewModel1, viewModel1, new StateLoadJob(viewModel1, null));
                    return Unit.INSTANCE;
                }
                case 4: {
                    // Builds the gift pages and wires them to the tab layout
                    ChannelGiftFragment.Companion companion = ChannelGiftFragment.Companion;
                    ChannelGiftFragment host = this.fragment;
                    GiftHomeBinding binding = (GiftHomeBinding) host.getBinding();
                    // Page order fixes tab positions: 0 is the sorted package page, 1 the product
                    // package page and 2 the optional BralaDex page. TabSelectionListener and the
                    // banner jump below both depend on position 2.
                    ArrayList items = new ArrayList();
                    int sortedInitialSort = SortedPackageFragment.INITIAL_SORT;
                    Function1 sortedStateChanged = host.onStateChanged;
                    // Both package pages share the fragment's onStateChanged callback and get a
                    // RecipientSelectFunction for purchases; the sorted page's dialog callback
                    // uses code 5, which falls into the default branch.
                    RecipientSelectFunction sortedSelect = new RecipientSelectFunction(host, 0);
                    ActionFunction sortedAction = new ActionFunction(host, 5);
                    SortedPackageFragment sortedFragment = new SortedPackageFragment();
                    sortedFragment.onPurchase = sortedSelect;
                    sortedFragment.onShowGiftDialog = sortedAction;
                    sortedFragment.onStateChanged = sortedStateChanged;
                    items.add(sortedFragment);
                    int productInitialSort = ProductPackageFragment.INITIAL_SORT;
                    Function1 productStateChanged = host.onStateChanged;
                    RecipientSelectFunction productSelect = new RecipientSelectFunction(host, 1);
                    ActionFunction productAction = new ActionFunction(host, 1);
                    ProductPackageFragment productFragment = new ProductPackageFragment();
                    productFragment.onPurchase = productSelect;
                    productFragment.onShowGiftDialog = productAction;
                    productFragment.onStateChanged = productStateChanged;
                    items.add(productFragment);
                    // The third page is added only when the fragment reports a game, so the list
                    // holds either two or three pages.
                    if (host.getHaveGame()) {
                        ActionFunction bralaDexAction = new ActionFunction(host, 2);
                        BralaDexFragment bralaDexFragment = new BralaDexFragment();
                        bralaDexFragment.onShowGiftDialog = bralaDexAction;
                        items.add(bralaDexFragment);
                    }

                    TabPagerAdapter adapter = new TabPagerAdapter(host, items, 1);

                    ViewPager2 pager = binding.pager;
                    pager.setAdapter(adapter);
                    // The offscreen limit equals the page count, so every page stays attached
                    // instead of being recreated. Swipe input is turned off, so page changes come
                    // from code such as TabSelectionListener calling setCurrentItem.
                    pager.setOffscreenPageLimit(items.size());
                    pager.setUserInputEnabled(false);
                    // The mediator lets MultiActionCallback configure each tab from the page list.
                    // attach must come after setAdapter, because TabLayoutMediator throws if the
                    // pager has no adapter.
                    MultiActionCallback tabConfig = new MultiActionCallback(4, items, host);
                    TabLayout tabLayout = binding.tabs;
                    new TabLayoutMediator(tabLayout, pager, tabConfig).attach();
                    tabLayout.addOnTabSelectedListener(new TabSelectionListener(host, binding));
                    host.getResources().getDimensionPixelSize(R.dimen.spacing_md);

                    BindingAdapters.setupTabs(tabLayout);

                    // Banner entry jumps to the third tab when that page exists; any exception is
                    // just logged.
                    if (host.getFromBanner() && items.size() > 2) {
                        try {
                            tabLayout.selectTab(tabLayout.getTabAt(2));
                            // isFirstLoad is set after selectTab, so the selection callback fired
                            // by this jump reads the value it held before. Later selections pass
                            // the new value to setCurrentItem as the smooth-scroll flag.
                            host.isFirstLoad = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    return Unit.INSTANCE;
                }
                // Code 5 ends up here along with any other unlisted code, so the sorted page's
                // dialog callback behaves like codes 1 and 2.
                default: {
                    ChannelGiftFragment.Companion companion = ChannelGiftFragment.Companion;
                    this.fragment.showGiftDialog();
                    return Unit.INSTANCE;
                }
            }
        }
    }
