/*
 * Keeps a count badge on the bottom navigation's fourth item in step with each emitted number. The
 * fragment holds one shared badge TextView: the first run builds and styles it and stores it with
 * setStatusTextView, and later runs reuse it. A count of zero detaches the badge; any other count
 * sets its text and adds it to the item's FrameLayout. Any exception raised inside is logged under
 * the fragment's tag rather than escaping the lambda.
 */
package app.home.fragment;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import app.ui.binding.MainActivityBinding;
import app.media.AppLogger;
import com.drasavio.android.ui.home.ViewerMainFragment;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabBadgeLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public int badgeCount;
    public final ViewerMainFragment fragment;

    public TabBadgeLambda(ViewerMainFragment viewerMainFragment, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.fragment = viewerMainFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        TabBadgeLambda tabBadgeLambda = new TabBadgeLambda(this.fragment, completion);
        // Number input is truncated by intValue, so 3.7 becomes 3; a null or non-Number value
        // throws here.
        tabBadgeLambda.badgeCount = ((Number) obj).intValue();
        return tabBadgeLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke boxes the value as an Integer before create unboxes it again.
        return ((TabBadgeLambda) create(Integer.valueOf(((Number) obj).intValue()), (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);

        int i = this.badgeCount;
        int i2 = ViewerMainFragment.INITIAL_VALUE;
        ViewerMainFragment viewerMainFragment = this.fragment;

        try {
            BottomNavigationMenuView bottomNavigationMenuView = null;
            FrameLayout frameLayout = null;
            // getBinding2() must return a MainActivityBinding; otherwise the cast throws, and the
            // catch below logs the exception.
            View childAt = ((MainActivityBinding) viewerMainFragment.getBinding2()).bottomNavigation.getChildAt(0);
            if (childAt instanceof BottomNavigationMenuView) {
                bottomNavigationMenuView = (BottomNavigationMenuView) childAt;
            }
            // Index 3 is the fourth menu item view. With fewer items, or without a
            // BottomNavigationMenuView, this is null and no badge is shown.
            View childAt2 = bottomNavigationMenuView != null ? bottomNavigationMenuView.getChildAt(3) : null;

            ViewerMainFragment viewerMainFragment2 = this.fragment;
            TextView textView = viewerMainFragment2.getStatusTextView();
            if (textView != null) {
                if (childAt2 instanceof FrameLayout) {
                    frameLayout = (FrameLayout) childAt2;
                }
                if (frameLayout != null) {
                    if (i == 0) {
                        frameLayout.removeView(textView);
                    } else {
                        // Counts above 9 collapse to a fixed label: 5 shows "5" and 12 shows "9+".
                        // A negative count also passes the i <= 9 test and is shown as is, for
                        // example "-1".
                        textView.setText(i <= 9 ? String.valueOf(i) : "9+");
                        frameLayout.addView(viewerMainFragment2.getStatusTextView());
                    }
                }
            } else {
                TextView textView3 = new TextView(viewerMainFragment2.requireContext());
                textView3.setTextAppearance(2132083740);
                textView3.setTextColor(Color.WHITE);
                textView3.setBackgroundResource(2131231374);
                textView3.setGravity(Gravity.CENTER);
                // WRAP_CONTENT is overwritten just below: height, width and end margin all take
                // the same dimension, and the top margin takes another.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
                layoutParams.height = textView3.getResources().getDimensionPixelSize(2131165449);
                layoutParams.width = textView3.getResources().getDimensionPixelSize(2131165449);
                layoutParams.setMarginEnd(textView3.getResources().getDimensionPixelSize(2131165449));
                layoutParams.topMargin = textView3.getResources().getDimensionPixelSize(2131165542);
                textView3.setLayoutParams(layoutParams);
                // Stored before it is attached, so the next emission takes the reuse branch above
                // even if no FrameLayout was found on this run.
                viewerMainFragment2.setStatusTextView(textView3);

                if (childAt2 instanceof FrameLayout) {
                    frameLayout = (FrameLayout) childAt2;
                }
                if (frameLayout != null) {
                    if (i == 0) {
                        frameLayout.removeView(textView3);
                    } else {
                        textView3.setText(i <= 9 ? String.valueOf(i) : "9+");
                        frameLayout.addView(viewerMainFragment2.getStatusTextView());
                    }
                }
            }
        } catch (Exception e) {
            // The exception is logged and swallowed, and the lambda still returns Unit normally.
            AppLogger.error(viewerMainFragment.getTag(), "addBadgeToTab", e);
        }

        return Unit.INSTANCE;
    }
}
