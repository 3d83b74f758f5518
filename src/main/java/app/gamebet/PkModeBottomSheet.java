/*
 * Bottom sheet that shows a ranked list from the live room view model, in one of two variants
 * chosen by the host flag. The flag decides which image is visible, which subtitle string is used,
 * and whether the host or the guest items flow is collected. Each emission passes through
 * PkModeListCollector into the RankAdapter created in initViews. The view model is resolved lazily
 * on first read, and the adapter field stays null until initViews runs.
 */
package app.gamebet;

import android.content.Context;
import android.view.View;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseViewModel;
import app.ui.binding.ListScreenBinding9;
import app.channel.ActionClickListener;
import app.channel2.ViewModelFactory;
import app.base.dialog.BaseBindingFragment;
import app.game.dialog.RankAdapter;
import app.live.LiveRoomViewModel;
import app.liveprice.ViewModelStoreProvider;
import app.player.LazyViewModel;
import app.lifecycle.ViewModelUtils;
import wheel.ViewActionRunnable;

import kotlin.jvm.internal.Reflection;

public final class PkModeBottomSheet extends BaseBindingFragment {
    public RankAdapter adapter;
    public final boolean isHost;
    public final LazyViewModel viewModelLazy;
    public final int layoutRes;

    public PkModeBottomSheet(boolean z) {
        this.isHost = z;
        ViewActionRunnable viewActionRunnable = new ViewActionRunnable(this, 11);
        ViewModelFactory viewModelFactory = new ViewModelFactory(10, this, viewActionRunnable);
        // The view model is created lazily, so nothing is built until getViewModel or initViews
        // first reads it.
        this.viewModelLazy = ViewModelUtils.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LiveRoomViewModel.class), new ViewModelStoreProvider(viewActionRunnable, 16), viewModelFactory);
        this.layoutRes = 2131558733;
    }

    @Override // app.base.dialog.BaseBindingFragment
    public final int getLayoutId() {
        return this.layoutRes;
    }

    @Override // app.base.dialog.BaseBindingFragment
    public final BaseViewModel getViewModel() {
        return (LiveRoomViewModel) this.viewModelLazy.getValue();
    }

    @Override // app.base.dialog.BaseBindingFragment
    public final void initViews() {
        ListScreenBinding9 binding = (ListScreenBinding9) getBinding();
        boolean isHost = this.isHost;
        binding.badgeImage.setVisibility(isHost ? View.VISIBLE : View.GONE);
        binding.avatarImage.setVisibility(!isHost ? View.VISIBLE : View.GONE);
        binding.subtitleText.setText(getString(isHost ? 2132022952 : 2132022951));
        this.adapter = new RankAdapter(3);
        Context context = requireContext();
        binding.itemList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // A fixed size tells the list that its own size does not depend on its contents, so item
        // changes do not force it to re-measure itself.
        binding.itemList.setHasFixedSize(true);
        binding.itemList.setItemAnimator(new DefaultItemAnimator());
        // The adapter is set before the flow is collected below, so the collector finds it
        // non-null.
        binding.itemList.setAdapter(this.adapter);
        binding.coverImage.setOnClickListener(new ActionClickListener(this, 13));
        LazyViewModel lazyViewModel = this.viewModelLazy;
        // Only one flow is collected per sheet, and the collector's action number matches the
        // flag: 0 for host, 1 for guest.
        if (isHost) {
            ViewModelUtils.collectFlow(this, ((LiveRoomViewModel) lazyViewModel.getValue()).getHostItems(), new PkModeListCollector(this, 0));
        } else {
            ViewModelUtils.collectFlow(this, ((LiveRoomViewModel) lazyViewModel.getValue()).getGuestItems(), new PkModeListCollector(this, 1));
        }
    }

    public final boolean isLandscape() {
        return true;
    }
}
