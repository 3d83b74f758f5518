/*
 * Coroutine body that renders a list of social links into the edit screen's flexbox. It sets the
 * count label and shows the container only when there is at least one link. It then rebuilds one
 * inflated row per link, with the link's title and a platform icon loaded from a built image path.
 */
package app.space.edit;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.flexbox.FlexboxLayout;
import com.drasavio.android.R;
import com.drasavio.android.model.SocialModel;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import adapters.BindingAdapters;
import kotlin.coroutines.Continuation;
import app.image.ImageSource;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import app.ui.binding.AvatarRowBinding3;
import app.ui.binding.ProfileEditBinding;

public final class SocialLinksRenderer extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The list to render, set by create from the first argument.
     */
    public Object items;
    public final ProfileEditBinding binding;
    public final SpaceEditFragment fragment;

    public SocialLinksRenderer(ProfileEditBinding profileEditBinding, SpaceEditFragment spaceEditFragment, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.binding = profileEditBinding;
        this.fragment = spaceEditFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        SocialLinksRenderer socialLinksRenderer = new SocialLinksRenderer(this.binding, this.fragment, coroutineContinuation);
        socialLinksRenderer.items = obj;
        return socialLinksRenderer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a List; any other type throws ClassCastException in the cast.
        return ((SocialLinksRenderer) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        List<? extends SocialModel> list = (List) this.items;
        ProfileEditBinding profileEditBinding = this.binding;
        TextView textView = profileEditBinding.socialLinksCount;
        Fragment fragment = this.fragment;
        // The count is passed as a string into the x_social_link format resource, so three links
        // pass 3.
        textView.setText(fragment.getString(R.string.x_social_link, String.valueOf(list.size())));
        // 0 and 8 are View.VISIBLE and View.GONE, so an empty list hides the container instead of
        // leaving it blank.
        int i = !list.isEmpty() ? 0 : 8;
        FlexboxLayout flexboxLayout = profileEditBinding.socialLinksContainer;
        flexboxLayout.setVisibility(i);
        // Old rows are removed before new ones are added, so rendering again replaces the rows
        // instead of appending to them.
        flexboxLayout.removeAllViews();
        for (SocialModel socialModel : list) {
            LayoutInflater layoutInflaterFrom = LayoutInflater.from(fragment.getContext());
            AvatarRowBinding3 avatarRowBinding3Inflate = AvatarRowBinding3.inflate(layoutInflaterFrom, flexboxLayout);
            TextView tag = avatarRowBinding3Inflate.label;
            tag.setText(socialModel.getTitle());
            StringBuilder sb = new StringBuilder();
            sb.append("/Images/ChannelSocialLink/png/");
            sb.append(socialModel.getPlatform());
            sb.append(".png");
            // For a platform value P the path is /Images/ChannelSocialLink/png/P.png, which
            // ImageSource.fromPath resolves before the image is loaded.
            String strResolve = ImageSource.fromPath(sb.toString());
            BindingAdapters.loadImage(avatarRowBinding3Inflate.avatarImage, strResolve);
            int dimensionPixelSize = fragment.getResources().getDimensionPixelSize(R.dimen.size_24);
            int dimensionPixelSize2 = fragment.getResources().getDimensionPixelSize(R.dimen.size_24);
            View root = avatarRowBinding3Inflate.getRoot();
            // Both sizes come from the same size_24 dimension, so the two size arguments are
            // always equal.
            BindingAdapters.applyItemLayout(root, dimensionPixelSize, dimensionPixelSize2, 9);
            flexboxLayout.addView(root);
        }
        return Unit.INSTANCE;
    }
}
