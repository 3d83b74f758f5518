/*
 * Holds a view model slot and four views, input field, avatar image, recycler list and title text,
 * for bindings built on this class. It also passes the root and the binding component to its
 * superclass. The two constructors store the same four fields and differ only in their parameter
 * types and in the first value given to super, 0 or 2.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

public abstract class SubscriptionBindingBase extends n_2 {

    public Object mViewModel;
    public final View inputField;
    public final View avatarImage;
    public final View recyclerList;
    public final View titleText;

    public SubscriptionBindingBase(Object _bindingComponent, View _root
        , View inputField, View avatarImage, View recyclerList
        , View titleText) {
        super(0, _root, _bindingComponent);
        this.inputField = inputField;
        this.avatarImage = avatarImage;
        this.recyclerList = recyclerList;
        this.titleText = titleText;
    }

    /**
     * Java overload resolution picks this more specific constructor when a caller passes these
     * exact widget types, so such callers give 2 to super where plain View arguments give 0.
     */
    public SubscriptionBindingBase(Object _bindingComponent, View _root
        , AppCompatEditText inputField, ShapeableImageView avatarImage, TeviRecyclerView recyclerList
        , MaterialTextView titleText) {
        super(2, _root, _bindingComponent);
        this.inputField = inputField;
        this.avatarImage = avatarImage;
        this.recyclerList = recyclerList;
        this.titleText = titleText;
    }
}
