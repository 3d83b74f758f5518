/*
 * Abstract view holder for a card combining two ShapeableImageViews, three
 * TeviImageCircleStrokeView circles, a ProgressBar, a LinearProgressIndicator, five text views, a
 * FrameLayout and a status view, all final public fields. The constructor only stores the fourteen
 * views in the order received. The static inflate helper builds the card from its layout through
 * DataBindingUtil. Subclasses read these fields when applying bindings, as ProgressCardItemBinding
 * does with linearProgress, secondaryText and quinaryText.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.image.TeviImageCircleStrokeView;

public abstract class ProgressCardBinding extends n_2 {
    public static final int NONE;
    public final FrameLayout frameLayout;
    public final ShapeableImageView imageView;
    public final TeviImageCircleStrokeView primaryCircleView;
    public final TeviImageCircleStrokeView secondaryCircleView;
    public final TeviImageCircleStrokeView tertiaryCircleView;
    public final ShapeableImageView coverImageView;
    public final ProgressBar progressBar;
    public final LinearProgressIndicator linearProgress;
    public final MaterialTextView primaryText;
    public final MaterialTextView secondaryText;
    public final MaterialTextView tertiaryText;
    public final MaterialTextView quaternaryText;
    public final MaterialTextView quinaryText;
    public final View statusView;

    static {
        NONE = 0;
    }

    /**
     * Many parameters share a type: three circle views, two ShapeableImageViews and five
     * MaterialTextViews. The compiler cannot catch a swapped argument, so position in this list
     * alone decides which field a view lands in.
     */
    public ProgressCardBinding(Object _bindingComponent, View _root, FrameLayout frameLayout, ShapeableImageView imageView, TeviImageCircleStrokeView primaryCircleView, TeviImageCircleStrokeView secondaryCircleView, TeviImageCircleStrokeView tertiaryCircleView, ShapeableImageView coverImageView, ProgressBar progressBar, LinearProgressIndicator linearProgress, MaterialTextView primaryText, MaterialTextView secondaryText, MaterialTextView tertiaryText, MaterialTextView quaternaryText, MaterialTextView quinaryText, View statusView) {
        super(0, _root, _bindingComponent);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.primaryCircleView = primaryCircleView;
        this.secondaryCircleView = secondaryCircleView;
        this.tertiaryCircleView = tertiaryCircleView;
        this.coverImageView = coverImageView;
        this.progressBar = progressBar;
        this.linearProgress = linearProgress;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.quaternaryText = quaternaryText;
        this.quinaryText = quinaryText;
        this.statusView = statusView;
    }

    /**
     * With attachToRoot true the inflated card is added to root. With false, root only supplies
     * layout params and the caller must add the view.
     */
    public static ProgressCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.drasavio.android.R.layout.item_voting, root, attachToRoot);
    }
}
