// Stand-in for the effects SDK (not served): a ViewPager whose page changes jump without the scroll animation.
package com.effectsar.labcv.common.fragment;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class NoAnimationViewPager extends ViewPager {
    public NoAnimationViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void b(Object listener) {
        addOnPageChangeListener((OnPageChangeListener) listener);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }
}
