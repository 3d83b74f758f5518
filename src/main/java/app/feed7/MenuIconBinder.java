/*
 * Coroutine body that reacts to an emitted menu item. It shows sideContainerThree only when the
 * item has a non-empty icon, and always passes the icon to loadImage for thumbnailView. A null
 * item counts as having no icon. create binds the emitted item to a fresh instance, and invoke
 * runs that instance immediately, without suspending.
 */
package app.feed7;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.android.model.MenuItemExtendModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import app.callbacks.ViewHelpers;

import app.ui.binding.VideoFeedBindingBase;

public final class MenuIconBinder extends SuspendLambda implements Function2<Object, Object, Object> {

    public final VideoFeedBindingBase binding;
    /**
     * The emitted item, cast to MenuItemExtendModel in invokeSuspend. It may be null, and the code
     * below checks for that before each read.
     */
    public Object item;

    public MenuIconBinder(VideoFeedBindingBase homeFragmentBinding, Continuation completion) {
        super(2, completion);
        this.binding = homeFragmentBinding;
    }

    @Override
    public final Continuation create(Object item, Continuation completion) {
        MenuIconBinder binder = new MenuIconBinder(binding, completion);
        binder.item = item;
        return binder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MenuIconBinder) create((MenuItemExtendModel)obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MenuItemExtendModel menuItemExtendModel = (MenuItemExtendModel)item;
        final VideoFeedBindingBase homeFragmentBinding = this.binding;
        CharSequence icon = null;
        if (menuItemExtendModel != null) {
            icon = menuItemExtendModel.getIcon();
        }
        // The result is 1 when the icon is non-empty and 0 otherwise. The inner test gives 1 for
        // null or empty, and the XOR with 1 flips it. For example, a one-character icon gives 0 ^
        // 1 = 1, so the container becomes visible; a null item gives 1 ^ 1 = 0, so it is hidden.
        final int hasIcon = (icon == null || icon.length() == 0 ? 1 : 0) ^ 1;
        View findViewByPath = homeFragmentBinding.sideContainerThree;
        findViewByPath.setVisibility(hasIcon != 0 ? View.VISIBLE : View.GONE);
        ShapeableImageView findViewByPath2 = homeFragmentBinding.thumbnailView;
        String icon2 = null;
        // The icon is read a second time here, this time as a String for the image loader, with
        // the same null guard on the item.
        if (menuItemExtendModel != null) {
            icon2 = menuItemExtendModel.getIcon();
        }
        // The load runs even when there is no icon. An empty string takes the place of null, so
        // loadImage never receives null from here.
        ViewHelpers.loadImage(findViewByPath2, icon2 != null ? icon2 : "");
        return Unit.INSTANCE;
    }
}
