/*
 * Callback that turns a result into a chat dialog on the MCN detail fragment, with kind choosing
 * the branch. Kind 0 takes an existing local conversation and opens a chat dialog for it. Any
 * other kind takes channel information, builds a new direct conversation from it and opens a
 * dialog seeded with that. Each branch only launches a job in the fragment's scope and returns
 * Unit at once, so the dialog appears later, when the job runs.
 */
package app.channelinfo;

import com.drasavio.android.model.AvatarModel;
import com.drasavio.android.model.BannerModel;
import com.drasavio.android.model.ChannelInformModel;
import com.drasavio.android.model.GameBadge;
import com.drasavio.android.model.LocalConversationsModel;
import com.drasavio.android.model.VerifiedTickBadge;

import app.lifecycle.ViewModelUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChannelConversationMapper implements Function1 {
    /**
     * 0 selects the existing-conversation branch; every other value falls through to the channel
     * branch.
     */
    public final int kind;
    public final McnDetailFragment fragment;

    public ChannelConversationMapper(McnDetailFragment mcnDetailFragment, int i) {
        this.kind = i;
        this.fragment = mcnDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        BannerModel banner;
        switch (this.kind) {
            case 0:
                // Unchecked cast: in this branch any argument other than a LocalConversationsModel
                // fails with a ClassCastException.
                LocalConversationsModel localConversationsModel = (LocalConversationsModel) obj;
                int i = McnDetailFragment.DEFAULT_CODE;
                McnDetailFragment mcnDetailFragment = this.fragment;
                // The job is built with a null continuation; its invoke calls create, which makes
                // a fresh copy bound to the scope's continuation and carrying the same
                // conversation and fragment.
                ViewModelUtils.launchInScope(mcnDetailFragment, (scope, continuation) -> new OpenChatDialogJob(localConversationsModel, mcnDetailFragment, null).invoke(continuation));
                return Unit.INSTANCE;
            default:
                // Unchecked cast: in this branch the argument must be a ChannelInformModel.
                ChannelInformModel channelInformModel = (ChannelInformModel) obj;
                int i2 = McnDetailFragment.DEFAULT_CODE;
                McnDetailFragment mcnDetailFragment2 = this.fragment;
                // The conversation is stamped with the current time, its avatar uses the banner
                // thumbnail, or null when there are no images; the omitted fields take their
                // defaults.
                LocalConversationsModel localConversationsModel2 = new LocalConversationsModel(null, 0L, "", "DIRECT", Long.valueOf(System.currentTimeMillis()), null, null, channelInformModel.getName(), null, new AvatarModel((banner = channelInformModel.getImages()) == null ? null : banner.getThumb(), "", "", "", null), 0L, 0, channelInformModel.getSlug(), channelInformModel.getVerifiedTickBadge(), channelInformModel.getGameBadge(), channelInformModel.getHasVipPass(), false, false, false, false, true, Boolean.FALSE, null, null, channelInformModel.getHasPremium());
                // The channel model travels along with the built conversation, so the job can read
                // the slug from it.
                ViewModelUtils.launchInScope(mcnDetailFragment2, (scope, continuation) -> new SendConversationJob(channelInformModel, localConversationsModel2, mcnDetailFragment2, null).invoke(continuation));
                return Unit.INSTANCE;
        }
    }
}
