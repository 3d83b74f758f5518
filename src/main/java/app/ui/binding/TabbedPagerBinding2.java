/*
 * Abstract binding for a tabbed screen with a ViewPager2. The constructor stores eleven views in
 * public final fields: an app bar, a tab strip and its container, two images, five text views and
 * the pager. Nothing here links tabLayout to contentPager or sets the pager's adapter, so the
 * binding only holds the references.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.ds.components.DsAppBar;

public abstract class TabbedPagerBinding2 extends n_2 {

    // ---------- Views ----------
    public final ShapeableImageView leftImage;
    /**
     * The two images share a type. The left one comes first in the constructor, the right one
     * second.
     */
    public final ShapeableImageView rightImage;
    public final LinearLayout tabContainer;
    /**
     * Tabs and pager are not connected here, so selecting a tab does not move the pager until
     * other code links them.
     */
    public final TabLayout tabLayout;
    public final DsAppBar appBar;
    public final MaterialTextView headingText;
    public final MaterialTextView subheadingText;
    /**
     * The three captions share a type and follow headingText and subheadingText in the argument
     * list, in one, two, three order.
     */
    public final MaterialTextView captionOne;
    public final MaterialTextView captionTwo;
    public final MaterialTextView captionThree;
    public final ViewPager2 contentPager;

    // ---------- Constructor ----------
    public TabbedPagerBinding2(Object component,
                                 View root,
                                 ShapeableImageView leftImage,
                                 ShapeableImageView rightImage,
                                 LinearLayout tabContainer,
                                 TabLayout tabLayout,
                                 DsAppBar appBar,
                                 MaterialTextView headingText,
                                 MaterialTextView subheadingText,
                                 MaterialTextView captionOne,
                                 MaterialTextView captionTwo,
                                 MaterialTextView captionThree,
                                 ViewPager2 contentPager) {

        // The superclass gets 0, the root and the component before the eleven views are assigned.
        super(0, root, component);

        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.tabContainer = tabContainer;
        this.tabLayout = tabLayout;
        this.appBar = appBar;
        this.headingText = headingText;
        this.subheadingText = subheadingText;
        this.captionOne = captionOne;
        this.captionTwo = captionTwo;
        this.captionThree = captionThree;
        this.contentPager = contentPager;
    }
}
