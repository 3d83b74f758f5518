/*
 * Click handler for the gift selector. The constructor's argument order sets the mode: (fragment,
 * binding) gives mode 0 and (binding, fragment) gives mode 1. Mode 0 selects chip 5, reads
 * textEight's tag, and opens TalraLinGiftCustomDialog with the custom-star flag and that value.
 * Mode 1 reads textNine's tag, selects time 5, and opens TalraLinGiftSecondaryDialog with the
 * value. Each dialog gets a CallbackDispatcher as onConfirm and is shown on the parent fragment
 * manager, tagged with its class.
 */
package app.talralin;

import androidx.core.os.BundleKt;
import android.view.View;

import app.campaign2.CallbackDispatcher;

import app.util.ClassTags;

import kotlin.Pair;
import kotlin.jvm.internal.Reflection;

import app.ui.binding.ProfileBinding2;

public final class TalraLinClickListener implements View.OnClickListener {

    public final int mode;
    public final ProfileBinding2 binding;
    public final GiftSelectorFragment fragment;

    public TalraLinClickListener(ProfileBinding2 profileBinding2, GiftSelectorFragment giftSelectorFragment) {
        this.mode = 1;
        this.binding = profileBinding2;
        this.fragment = giftSelectorFragment;
    }

    public TalraLinClickListener(GiftSelectorFragment giftSelectorFragment, ProfileBinding2 profileBinding2) {
        this.mode = 0;
        this.fragment = giftSelectorFragment;
        this.binding = profileBinding2;
    }


    @Override
    public final void onClick(View view) {
        GiftSelectorFragment giftSelectorFragment = this.fragment;
        ProfileBinding2 profileBinding2 = this.binding;
        // Stays empty whenever reading the tag fails, so the dialog always receives a non-null
        // input string.
        String value = "";
        switch (this.mode) {
            case 0:
                int i = GiftSelectorFragment.DEFAULT_INDEX;
                // Index 5 is not one of the preset chips that TalraLinOptionClickListener selects
                // (0 to 4), so this marks the custom entry.
                giftSelectorFragment.selectChip(5, view);
                try {
                    // Any exception is swallowed here, for example the NullPointerException from
                    // calling toString on a null tag.
                    value =  profileBinding2.textEight.getTag().toString();
                } catch (Exception unused) {
                }

                // This is the fully qualified app.post2 CallbackDispatcher. The one in the default
                // branch is the imported app.campaign2 class, with a different constructor.
                app.post2.CallbackDispatcher callbackDispatcher = new app.post2.CallbackDispatcher(profileBinding2,28);

                TalraLinGiftCustomDialog talraLinGiftCustomDialog = new TalraLinGiftCustomDialog();
                Pair[] pairs = new Pair[2];
                Boolean bool = true;
                pairs[0] = new Pair<>("KEY_CUSTOM_STAR", bool);
                pairs[1] = new Pair<>("KEY_VALUE_INPUT", value);
                talraLinGiftCustomDialog.setArguments(BundleKt.bundleOf(pairs));
                talraLinGiftCustomDialog.onConfirm = callbackDispatcher;
                talraLinGiftCustomDialog.show(giftSelectorFragment.getParentFragmentManager(), ClassTags.tagOf(Reflection.getOrCreateKotlinClass(TalraLinGiftCustomDialog.class)));
                return;
            default:
                int i2 = GiftSelectorFragment.DEFAULT_INDEX;
                try {
                    value =  profileBinding2.textNine.getTag().toString();
                } catch (Exception unused) {
                }
                // Order differs from mode 0: here the tag is read before the selection changes,
                // while mode 0 selects first.
                giftSelectorFragment.selectTime(5, view);
                CallbackDispatcher callbackDispatcher2 = new CallbackDispatcher(14, profileBinding2, giftSelectorFragment);
                TalraLinGiftSecondaryDialog talraLinGiftSecondaryDialog = new TalraLinGiftSecondaryDialog();
                talraLinGiftSecondaryDialog.setArguments(BundleKt.bundleOf(new Pair<>("KEY_VALUE_INPUT", value)));
                talraLinGiftSecondaryDialog.onConfirm = callbackDispatcher2;
                talraLinGiftSecondaryDialog.show(giftSelectorFragment.getParentFragmentManager(), ClassTags.tagOf(Reflection.getOrCreateKotlinClass(TalraLinGiftSecondaryDialog.class)));
                return;
        }
    }
}
