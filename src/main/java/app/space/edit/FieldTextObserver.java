/*
 * Text observer for the profile edit binding, selected by kind. Kinds 0 and 1 show a live
 * character count for the title and handle fields. Any other kind makes the action button visible
 * with the given text.
 */
package app.space.edit;

import android.view.View;
import android.widget.TextView;

import com.drasavio.commoncomponents.button.TeviButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui.binding.ProfileEditBinding;

public final class FieldTextObserver implements Function1 {
    public final int kind;
    public final ProfileEditBinding binding;

    @Override
    public final Object invoke(Object obj) {
        Object objInvoke;
        switch (this.kind) {
            case 0:
                // The value must be a non-null String; a null would throw on length().
                String value = (String) obj;
                int i = SpaceEditFragment.DEFAULT_FLAG;
                ProfileEditBinding profileEditBinding = this.binding;
                TextView community = profileEditBinding.titleCount;
                // Shows the length over the limit, so a 42-character title gives 42/500; the
                // builder capacity is only an initial size.
                StringBuilder sb = new StringBuilder(13);
                sb.append(value.length());
                sb.append("/500");
                community.setText(sb.toString());
                objInvoke = Unit.INSTANCE;
                break;
            case 1:
                String value2 = (String) obj;
                int i2 = SpaceEditFragment.DEFAULT_FLAG;
                ProfileEditBinding profileEditBinding2 = this.binding;
                TextView community2 = profileEditBinding2.handleCount;
                StringBuilder sb2 = new StringBuilder(11);
                sb2.append(value2.length());
                // Same format with a limit of 20, so a handle of 7 characters reads 7/20.
                sb2.append("/20");
                community2.setText(sb2.toString());
                objInvoke = Unit.INSTANCE;
                break;
            default:
                String updatedStakeButtonText = (String) obj;
                int i3 = SpaceEditFragment.DEFAULT_FLAG;
                ProfileEditBinding profileEditBinding3 = this.binding;
                TeviButton buttonRow = (TeviButton) profileEditBinding3.actionButton;
                // Made visible before the text is set; AvatarPickCallback hides this same button
                // again after a cover or image avatar is applied.
                buttonRow.setVisibility(View.VISIBLE);
                buttonRow.setText(updatedStakeButtonText);
                objInvoke = Unit.INSTANCE;
                break;
        }
        return objInvoke;
    }

    public FieldTextObserver(ProfileEditBinding profileEditBinding, int i) {
        this.kind = i;
        this.binding = profileEditBinding;
    }
}
