package fragments;

import androidx.fragment.app.Fragment;

import com.drasavio.android.model.ChannelPostModel;
import com.drasavio.android.model.SubPackageNewModel;

import app.icons.IconLookup;
import app.subscription.MembershipPackagesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Screen actions that the feed's callbacks call under this name. */
public final class FragmentActions {
    private FragmentActions() {
    }

    /**
     * Opens the membership packages of the post's channel over the fragment; the package the user
     * picks goes to onSelected. defaults is a bit mask of the arguments left to their defaults (4:
     * eventCode, which is then null). Does nothing without a channel, as openSpaceMembership does.
     */
    public static void withChannel(Fragment fragment, ChannelPostModel channel, Function1<? super SubPackageNewModel, Unit> onSelected, String eventCode, int defaults) {
        if (channel == null) {
            return;
        }
        String thumb = channel.getImages() != null ? channel.getImages().getThumb() : null;
        MembershipPackagesFragment sheet = IconLookup.newMembershipPackagesFragment(channel.getMembershipUrl(),
                channel.getId() != null ? channel.getId() : "", channel.getSlug() != null ? channel.getSlug() : "",
                channel.getName(), thumb != null ? thumb : "", channel.isVerified(), (defaults & 4) != 0 ? null : eventCode);
        sheet.setOnPackageSelected(onSelected);
        sheet.showSafely(fragment.getChildFragmentManager(), "r");
    }
}
