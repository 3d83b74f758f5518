/*
 * Abstract binding that holds a header's name view, info row, status avatar, cover image and
 * description, plus a SpaceModel variable that subclasses apply through setSpace. Callers pass the
 * views in constructor order and then supply data only through setSpace.
 */
package app.ui.binding;

import androidx.databinding.n_2;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.model.SpaceModel;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2;

public abstract class ChannelHeaderBinding extends n_2 {

    /**
     * Starts null; nothing here assigns it, so it holds a value only if a subclass's setSpace
     * stores one.
     */
    public SpaceModel mSpace;

    public final ChannelNameCommonView mChannelName;

    public final LinearLayoutCompat mInfoLayout;

    public final TeviStatusAvatarViewV2 mAvatar;

    public final ShapeableImageView mCoverImage;

    public final MaterialTextView mDescription;

    public ChannelHeaderBinding(Object componentDataBinding, View rootView
        ,ChannelNameCommonView channelName
        ,LinearLayoutCompat infoLayout
        ,TeviStatusAvatarViewV2 avatar
        ,ShapeableImageView coverImage
        ,MaterialTextView description
) {
        super(0, rootView, componentDataBinding);
        this.mChannelName = channelName;
        this.mInfoLayout = infoLayout;
        this.mAvatar = avatar;
        this.mCoverImage = coverImage;
        this.mDescription = description;
    }

    /**
     * Subclasses decide how the model reaches the five views.
     */
    public abstract void setSpace(SpaceModel space);

}
