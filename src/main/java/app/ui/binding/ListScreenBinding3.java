/*
 * Abstract binding holding a list screen's button, icon, recycler view, app bar and two text
 * views, plus a MethodPickerViewModel field. It passes 1 rather than 0 as the first argument to
 * n_2, unlike the view-only bindings in this package.
 */
package app.ui.binding;

import androidx.databinding.n_2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.drasavio.ds.components.DsAppBar;

import app.billing.task.MethodPickerViewModel;

public abstract class ListScreenBinding3 extends n_2 {

    /**
     * Starts null; this class only declares it.
     */
    public MethodPickerViewModel mViewModel;

    public final MaterialButton mButton;

    public final AppCompatImageView mIcon;

    public final RecyclerView mRecyclerView;

    public final DsAppBar mAppBar;

    public final AppCompatTextView mTitleText;

    public final AppCompatTextView mSubtitleText;

    /**
     * titleText and subtitleText share a type, so swapping them at a call site compiles but shows
     * each text in the other's place.
     */
    public ListScreenBinding3(Object componentDataBinding, View rootView
        ,MaterialButton button
        ,AppCompatImageView icon
        ,RecyclerView recyclerView
        ,DsAppBar appBar
        ,AppCompatTextView titleText
        ,AppCompatTextView subtitleText
    ) {
        super(1, rootView, componentDataBinding);
        this.mButton = button;
        this.mIcon = icon;
        this.mRecyclerView = recyclerView;
        this.mAppBar = appBar;
        this.mTitleText = titleText;
        this.mSubtitleText = subtitleText;
    }

}
