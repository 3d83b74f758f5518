/*
 * Abstract binding for a screen with an app bar, title and subtitle texts, an avatar, two buttons,
 * and a tab layout over a view pager inside a coordinator layout. It declares no variables. The
 * constructor hands 0, the root and the binding component to n_2 and then keeps every view in a
 * final field, so these references cannot change after construction.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

public abstract class MainScreenBinding extends n_2 {
    public final TeviButtonSolidMain btnMain;
    public final TeviButton btnAction;
    public final ShapeableImageView ivAvatar;
    public final ConstraintLayout layoutRoot;
    public final CoordinatorLayout coordinator;
    public final TabLayout tabLayout;
    public final DsAppBar appBar;
    public final MaterialTextView tvTitle;
    public final MaterialTextView tvSubtitle;
    public final ViewPager2 pager;

    public MainScreenBinding(Object bindingComponent, View root
        , TeviButtonSolidMain btnMain
        , TeviButton btnAction
        , ShapeableImageView ivAvatar
        , ConstraintLayout layoutRoot
        , CoordinatorLayout coordinator
        , TabLayout tabLayout
        , DsAppBar appBar
        , MaterialTextView tvTitle
        , MaterialTextView tvSubtitle
        , ViewPager2 pager
    ) {
        // The superclass is built first, so the view fields below are still unset while its
        // constructor runs.
        super(0, root, bindingComponent);
        this.btnMain = btnMain;
        this.btnAction = btnAction;
        this.ivAvatar = ivAvatar;
        this.layoutRoot = layoutRoot;
        this.coordinator = coordinator;
        this.tabLayout = tabLayout;
        this.appBar = appBar;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.pager = pager;
    }
}
