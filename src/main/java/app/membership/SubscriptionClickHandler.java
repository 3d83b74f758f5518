/*
 * Function1 bound to a subscription list page. In mode 0 it takes a clicked member and starts the
 * view model's purchase job and subscriber search for that member. It then opens the member detail
 * sheet. Any other mode takes a String and only returns Unit.
 */
package app.membership;

import androidx.annotation.NonNull;

import com.drasavio.android.model.SubMemberNewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import app.util.ClassTags;

public final class SubscriptionClickHandler implements Function1<Object, Object> {
    public final int mode;
    public final SubMemberListFragment fragment;

    public SubscriptionClickHandler(@NonNull SubMemberListFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        switch (mode) {
            case 0: {
                SubMemberNewModel member = (SubMemberNewModel) o;
                fragment.getViewModel().purchaseSubscription(member);
                fragment.getViewModel().searchSubscribers(member.getId());

                FragmentAction onRetry = new FragmentAction(fragment,2);
                // The sheet's retry runs FragmentAction mode 2, which resets the lists only when
                // this page is the inactive one.
                SubMemberDetailFragment dialog = new SubMemberDetailFragment(); dialog.setOnRetry((Function0) onRetry);
                // The sheet is shown in this page's child fragment manager and tagged by its
                // Kotlin class.
                dialog.showSheet(fragment.getChildFragmentManager(), ClassTags.tagOf(Reflection.getOrCreateKotlinClass(SubMemberDetailFragment.class)));

                return Unit.INSTANCE;
            }
            default:{
                String query = (String) o;
                return Unit.INSTANCE;
            }

        }
    }

}
