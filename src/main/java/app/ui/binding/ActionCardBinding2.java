/*
 * Holds final references to the views of an action card: an avatar, a primary and a secondary
 * button with their captions, a circular confirm button and a wheel button. It also has a mutable
 * WatchLiveViewModel slot. The class is abstract, so only a subclass is created. The views are
 * fixed once the constructor returns, while mPresenter may change later.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonCircle;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.image.TeviStatusAvatarView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import app.channel.WatchLiveViewModel;

public abstract class ActionCardBinding2 extends n_2 {

    /**
     * Not final and never assigned in the constructor, so it stays null until set from outside.
     */
    public WatchLiveViewModel mPresenter;
    public final TeviStatusAvatarView avatar;
    public final TeviButtonCircle confirmActionBtn;
    public final TeviButton primaryActionBtn;
    public final AppCompatTextView primaryActionCaption;
    public final TeviButtonSolidMain secondaryActionBtn;
    public final AppCompatTextView secondaryActionCaption;
    public final TeviButton wheel;

    /**
     * Arguments arrive in a different order from the fields; for example, secondaryActionBtn comes
     * second and avatar fifth. A caller must follow this parameter list, not the field list.
     */
    public ActionCardBinding2(Object bindingComponent, View root
        , TeviButton primaryActionBtn, TeviButtonSolidMain secondaryActionBtn
        , AppCompatTextView primaryActionCaption, TeviStatusAvatarView avatar
        , TeviButtonCircle confirmActionBtn, AppCompatTextView secondaryActionCaption
        , TeviButton wheel
    ) {
        super(2, root, bindingComponent);
        this.primaryActionBtn = primaryActionBtn;
        this.secondaryActionBtn = secondaryActionBtn;
        this.primaryActionCaption = primaryActionCaption;
        this.avatar = avatar;
        this.confirmActionBtn = confirmActionBtn;
        this.secondaryActionCaption = secondaryActionCaption;
        this.wheel = wheel;
    }
}
