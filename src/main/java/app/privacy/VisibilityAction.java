/*
 * Positive-button action of the confirmation dialogs opened by ActionClickListener. Its type picks
 * the visibility string sent to PublishViewModel.setVisibility. The save also gets a success
 * callback that reports the same string and an error callback bound to the same binding.
 */
package app.privacy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui.binding.AppBarImagesBinding;

public final class VisibilityAction implements Function0 {

    public final int type;
    public final PrivacySettingsFragment fragment;
    public final AppBarImagesBinding binding;

    public VisibilityAction(PrivacySettingsFragment privacySettingsFragment, AppBarImagesBinding privacyFragmentBinding, int type) {
        this.type = type;
        this.fragment = privacySettingsFragment;
        this.binding = privacyFragmentBinding;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AppBarImagesBinding binding = this.binding;
        PrivacySettingsFragment fragment = this.fragment;
        switch (this.type) {
            case 0:
                ((PublishViewModel) fragment.viewModelOf()).setVisibility("public", new VisibilityCallback(fragment, 0), new ErrorMessageCallback(fragment, binding, 0));
                return Unit.INSTANCE;
            case 1:
                ((PublishViewModel) fragment.viewModelOf()).setVisibility("unpublished", new VisibilityCallback(fragment, 2), new ErrorMessageCallback(fragment, binding, 2));
                return Unit.INSTANCE;
            default:
                ((PublishViewModel) fragment.viewModelOf()).setVisibility("protected", new VisibilityCallback(fragment, 1), new ErrorMessageCallback(fragment, binding, 1));
                return Unit.INSTANCE;
        }
    }
}
