/*
 * Single-argument callback whose index, fixed at construction, only decides which type its
 * argument is cast to. No branch changes any state, and each one returns Unit.
 * StateRenderCoroutine hands index 0 to the view model's addReplies together with a post's
 * comments.
 */
package app.post4;

import com.drasavio.android.model.CampaignBannerDisplayModel;
import com.drasavio.android.model.PostModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.confetti.ConfettiGameDialog;
import app.space.SpaceFragment;

public final class ResultHandler implements Function1 {
    /**
     * Selects the cast; values above 28 or below 0 take the default branch, which casts to
     * Throwable.
     */
    public final int index;

    public ResultHandler(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1) {
        // Cases 0, 3, 16 and 17 expect a PostModel, List or CampaignBannerDisplayModel, and the
        // rest a Throwable; kind 1, which nothing constructs, a Boolean.
        switch (this.index) {
            // The argument must be a PostModel or null, otherwise the cast throws
            // ClassCastException.
            case 0:
                 PostModel post = (PostModel) p1;
                break;
            case 1:
                // Unboxing means a null argument throws NullPointerException here, unlike the
                // reference casts, which let null through.
                final boolean boolValue = ((Boolean) p1).booleanValue();
                final int layoutNone = ConfettiGameDialog.LAYOUT_NONE;
                break;
            case 2:
                // Casting null to Throwable succeeds, so these branches accept null and throw
                // ClassCastException only for a non-Throwable argument.
                final Throwable t3 = (Throwable) p1;
                break;
            case 3:
                // Any List passes; its element type is not checked.
                final List list10 = (List) p1;
                break;
            case 4:
                final Throwable t = (Throwable) p1;
                break;
            case 5:
                final Throwable t2 = (Throwable) p1;
                break;
            case 6:
                final Throwable t4 = (Throwable) p1;
                break;
            case 7:
                final Throwable t5 = (Throwable) p1;
                break;
            case 8:
                final Throwable t6 = (Throwable) p1;
                break;
            case 9:
                final Throwable t7 = (Throwable) p1;
                break;
            case 10:
                final Throwable t8 = (Throwable) p1;
                break;
            case 11:
                final Throwable t9 = (Throwable) p1;
                break;
            case 12:
                final Throwable t10 = (Throwable) p1;
                break;
            case 13:
                final Throwable t11 = (Throwable) p1;
                break;
            case 14:
                final Throwable t12 = (Throwable) p1;
                break;
            case 15:
                final Throwable t13 = (Throwable) p1;
                break;
            case 16:
                // Same List cast as index 3.
                final List list17 = (List) p1;
                break;
            case 17:
                CampaignBannerDisplayModel bannerDisplayModel  = (CampaignBannerDisplayModel) p1;
                // Copies a SpaceFragment field into a local after the banner cast; the result is
                // Unit regardless.
                int initialFlag = SpaceFragment.INITIAL_FLAG;
                break;
            case 18:
                final Throwable t14 = (Throwable) p1;
                break;
            case 19:
                final Throwable t15 = (Throwable) p1;
                break;
            case 20:
                final Throwable t16 = (Throwable) p1;
                break;
            case 21:
                final Throwable t17 = (Throwable) p1;
                break;
            case 22:
                final Throwable t18= (Throwable) p1;
                break;
            case 23:
                final Throwable t19 = (Throwable) p1;
                break;
            case 24:
                final Throwable t20 = (Throwable) p1;
                break;
            case 25:
                final Throwable t21 = (Throwable) p1;
                break;
            case 26:
                final Throwable t22 = (Throwable) p1;
                break;
            case 27:
                final Throwable t23 = (Throwable) p1;
                break;
            case 28:
                final Throwable t24 = (Throwable) p1;
                break;
            default:
                // Also catches negative indexes, so every value of index has a branch.
                final Throwable t25 = (Throwable) p1;
                break;
        }
        return Unit.INSTANCE;
    }
}
