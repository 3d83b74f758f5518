/*
 * A base fragment with a tab bar, a view pager of child fragments and close controls. pages and
 * tabItems must be set before the view is created. onViewCreated then binds them to a
 * FragmentTabAdapter, adds a PageChangeListener that keeps currentPage and calls onPageChanged,
 * and links the tabs to the pager. Clicks on three views all lead to onCloseClicked.
 * animateEffectBoard resizes a view found by resource name in the activity window.
 */
package app.ui.tabs;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.effectsar.labcv.common.fragment.NoAnimationViewPager;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public abstract class TabbedFragment extends Fragment implements View.OnClickListener {
    public final boolean showCloseButton = true;
    public List pages;
    public List tabItems;
    public ImageView closeButton;
    public TabLayout tabLayout;
    public NoAnimationViewPager viewPager;
    public int currentPage;

    public abstract void onPageChanged(int page);

    public abstract void onCloseClicked();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131558856, container, false);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.tabLayout = view.findViewById(2131365167);
        this.viewPager = view.findViewById(2131366304);
        view.findViewById(2131363878).setOnClickListener((android.view.View.OnClickListener)this);
        this.closeButton = view.findViewById(2131363883);
        this.closeButton.setOnClickListener((android.view.View.OnClickListener)this);
        if (!this.showCloseButton) {
            this.closeButton.setVisibility(View.INVISIBLE);
        }

        view.findViewById(2131363414).setOnClickListener((android.view.View.OnClickListener)this);
        FragmentManager fragmentManager = this.getChildFragmentManager();

        app.pager.FragmentTabAdapter tabAdapter = new app.pager.FragmentTabAdapter(fragmentManager);
        // Plain field assignment, so the adapter holds the same list objects as this fragment.
        tabAdapter.fragments = this.pages;
        (tabAdapter).titles = this.tabItems;
        com.effectsar.labcv.common.fragment.NoAnimationViewPager nav = this.viewPager;
        nav.setAdapter(tabAdapter);
        List pageList = this.pages;
        if (pageList != null) {
            // The limit equals the page count, so every page stays retained instead of being
            // destroyed when it moves offscreen.
            viewPager.setOffscreenPageLimit(pageList.size());
        }

        viewPager.b(new app.ui.tabs.PageChangeListener(this));
        this.tabLayout.setupWithViewPager(this.viewPager);
        // A single tab gets a hidden indicator and fixed tab mode; more tabs scroll.
        if (this.tabLayout != null && this.tabItems != null) {
            if (this.tabItems.size() == 1) {
                tabLayout.setSelectedTabIndicatorColor(android.graphics.Color.TRANSPARENT);
                this.tabLayout.setTabMode(TabLayout.MODE_FIXED);
            } else {
                tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            }
        }

    }

    @Override
    public void onClick(View v) {
        // These are the three ids given this listener above; clicks on any other view are ignored.
        if (v.getId() == 2131363878 || v.getId() == 2131363883 || v.getId() == 2131363414) {
            this.onCloseClicked();
        }

    }

    public final void animateEffectBoard(float toValue) {

        // heights[0] becomes the board's current height and heights[1] the target cut to an int,
        // for example 312.7f gives 312.
        int[] heights = new int[2];
        heights[1] = (int)toValue;
        android.content.res.Resources res = this.getResources();
        String packageName = this.getActivity().getPackageName();

        // getIdentifier returns 0 when no id with that name exists; the lookup below then finds no
        // board.
        int id = res.getIdentifier("fl_effect_board", "id", packageName);
        android.view.Window window = this.getActivity().getWindow();
        View board = window.findViewById(id);
        android.view.ViewGroup.LayoutParams params = board.getLayoutParams();
        // The cast requires the board's parent to be a FrameLayout; any other layout params type
        // throws ClassCastException.
        android.widget.FrameLayout.LayoutParams internal = ((FrameLayout.LayoutParams) (params));


        heights[0] = internal.height;
        android.animation.ValueAnimator animator = ValueAnimator.ofInt(heights);
        animator.addUpdateListener(new androidx.swiperefreshlayout.widget.BoardHeightUpdater(internal, board));
        // A zero duration applies the target height almost at once instead of easing toward it.
        animator.setDuration(0L);
        animator.start();
    }
}
