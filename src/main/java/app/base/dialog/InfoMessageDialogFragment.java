/*
 * Dialog built on the dialog_text_only layout that shows a title, an optional subtitle and a close
 * button. It is backed by a DefaultEventViewModel obtained through a LazyViewModel. The
 * constructor stores the two strings and wires the view model, and setupViews then fills the bound
 * views from them. The subtitle is only looked at when a title is present.
 */
package app.base.dialog;

import android.view.View;
import android.widget.TextView;

import app.base.BaseViewModel;
import app.contest.ClickDispatcher2;
import app.contest.FragmentValueProvider;
import app.contest.ViewModelFactoryLambda;
import app.contest.ViewModelStoreLambda;
import app.player.LazyViewModel;
import app.ui.binding.ItemHeaderBinding;

import com.drasavio.android.R;

import kotlin.jvm.internal.Reflection;

import app.lifecycle.ViewModelUtils;

public final class InfoMessageDialogFragment extends BaseBindingFragment {
    public static final int DEFAULT_VALUE;
    public final LazyViewModel viewModel;
    public final String title;
    public final String subtitle;

    static {
        DEFAULT_VALUE = 0;
    }

    public InfoMessageDialogFragment(String str, String str2) {
        this.title = str;
        this.subtitle = str2;
        // The same provider instance feeds both the store lambda and the factory lambda.
        FragmentValueProvider fragmentValueProvider = new FragmentValueProvider(this, 10);
        ViewModelFactoryLambda viewModelFactoryLambda = new ViewModelFactoryLambda(19, this, fragmentValueProvider);
        this.viewModel = ViewModelUtils.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DefaultEventViewModel.class), new ViewModelStoreLambda(fragmentValueProvider, 19), viewModelFactoryLambda);
    }
    @Override
    public final float getDimAmount() {
        // Returns 0.5, halfway along the 0.0 to 1.0 range Android uses for window dim amounts.
        return 0.5f;
    }
    @Override
    public final int getLayoutId() {
        return R.layout.dialog_text_only;
    }
    @Override
    public final BaseViewModel getViewModel() {
        // The cast assumes the lazy value is a DefaultEventViewModel, which matches the class
        // passed in the constructor.
        return (DefaultEventViewModel) this.viewModel.getValue();
    }
    @Override
    public final void setupViews() {
        String str = this.title;
        // A null title skips both text fields, even if a subtitle was given, and leaves the
        // container's visibility as the layout set it.
        if (str != null) {
            TextView textView = ((ItemHeaderBinding) getBinding()).titleText;
            if (textView != null) {
                textView.setText(str);
            }
            String str2 = this.subtitle;
            // With a subtitle, the container is made visible before its text is set. Without one,
            // it is set to GONE so it takes no space.
            if (str2 != null) {
                View view = ((ItemHeaderBinding) getBinding()).container;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                TextView textView2 = ((ItemHeaderBinding) getBinding()).subtitleText;
                if (textView2 != null) {
                    textView2.setText(str2);
                }
            } else {
                View view2 = ((ItemHeaderBinding) getBinding()).container;
                if (view2 != null) {
                    view2.setVisibility(View.GONE);
                }
            }
        }
        // The close button is looked up inside the separator view, so it is only wired when both
        // views exist. Each binding field is null-checked, so a missing view is skipped instead of
        // causing a throw.
        View separator = ((ItemHeaderBinding) getBinding()).separator;
        if (separator != null) {
            View closeButton = separator.findViewById(R.id.closeButton);
            if (closeButton != null) {
                closeButton.setOnClickListener(new ClickDispatcher2(this, 8));
            }
        }
    }
}
