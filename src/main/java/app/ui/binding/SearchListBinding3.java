/*
 * Abstract binding with no variables that keeps final references to a search screen's main button,
 * edit text, avatar image, divider, content layout, recycler view, search view, app bar, and empty
 * and loading views, passing 0 and the root view to n_2. Subclasses receive the views only through
 * the constructor.
 */
package app.ui.binding;

import androidx.databinding.n_2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.input.TeviSearchViewNew;
import com.drasavio.ds.components.DsAppBar;

public abstract class SearchListBinding3 extends n_2 {

    public final TeviButtonSolidMain mMainButton;

    public final AppCompatEditText mEditText;

    public final ShapeableImageView mAvatarImage;

    public final View mDivider;

    public final LinearLayout mContentLayout;

    public final RecyclerView mRecyclerView;

    public final TeviSearchViewNew mSearchView;

    public final DsAppBar mAppBar;

    /**
     * Typed as a plain View, like mLoadingView and mDivider, so any view type fits the slot.
     */
    public final View mEmptyView;

    public final View mLoadingView;

    /**
     * divider, emptyView and loadingView are all View parameters, at positions four, nine and ten;
     * swapping them compiles and binds the wrong view.
     */
    public SearchListBinding3(Object componentDataBinding, View rootView
    ,TeviButtonSolidMain mainButton
    ,AppCompatEditText editText
    ,ShapeableImageView avatarImage
    ,View divider
    ,LinearLayout contentLayout
    ,RecyclerView recyclerView
    ,TeviSearchViewNew searchView
    ,DsAppBar appBar
    ,View emptyView
    ,View loadingView
) {
        super(0, rootView, componentDataBinding);
        this.mMainButton = mainButton;
        this.mEditText = editText;
        this.mAvatarImage = avatarImage;
        this.mDivider = divider;
        this.mContentLayout = contentLayout;
        this.mRecyclerView = recyclerView;
        this.mSearchView = searchView;
        this.mAppBar = appBar;
        this.mEmptyView = emptyView;
        this.mLoadingView = loadingView;
    }

}
