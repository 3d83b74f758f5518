/*
 * Abstract holder that stores thirteen references for a message item: ten views and three nested
 * binding objects (replyItem, reactView, timeView). It defines no binding behavior; the
 * constructor only copies each argument into its final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class DmMessageItemBinding2 extends n_2 {

    public final ConstraintLayout rootLayout;
    public final ContainerBinding2 replyItem;
    public final ConstraintLayout contentLayout;
    public final ShapeableImageView avatarImage;
    public final AppCompatImageView iconImage;
    public final LinearLayout rowLayout;
    public final HeaderBindingBase reactView;
    public final ImageContainerBinding timeView;
    public final AppCompatTextView nameText;
    public final AppCompatTextView bodyText;
    public final AppCompatTextView timeText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView countText;

    /**
     * The extra Object comes first here, unlike ChannelItemBinding2 where it comes last. The five
     * text views share one type, so swapping two arguments still builds and only shows up as the
     * wrong text on screen.
     */
    public DmMessageItemBinding2(
            Object assetManager,
            View container,
            ConstraintLayout rootLayout,
            ContainerBinding2 replyItem,
            ConstraintLayout contentLayout,
            ShapeableImageView avatarImage,
            AppCompatImageView iconImage,
            LinearLayout rowLayout,
            HeaderBindingBase reactView,
            ImageContainerBinding timeView,
            AppCompatTextView nameText,
            AppCompatTextView bodyText,
            AppCompatTextView timeText,
            AppCompatTextView statusText,
            AppCompatTextView countText
    ) {
        // The parent receives 3, the container, then the Object, whatever this constructor's own
        // parameter order.
        super(3, container, assetManager);
        this.rootLayout = rootLayout;
        this.replyItem = replyItem;
        this.contentLayout = contentLayout;
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.rowLayout = rowLayout;
        this.reactView = reactView;
        this.timeView = timeView;
        this.nameText = nameText;
        this.bodyText = bodyText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.countText = countText;
    }
}
