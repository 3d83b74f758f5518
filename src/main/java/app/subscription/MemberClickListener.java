/*
 * Row click listener that hands its member model to one of two adapter callbacks: action 0 uses
 * the callback from getData, and any other action uses the one from getSource.
 */
package app.subscription;

import android.view.View;

import app.contest.viewer.MixedListAdapter;
import com.drasavio.android.model.SubMemberNewModel;

import kotlin.jvm.functions.Function1;

public final class MemberClickListener implements View.OnClickListener {
    public final MixedListAdapter holder;
    public final SubMemberNewModel memberModel;
    public final int action;

    public MemberClickListener(MixedListAdapter holder, SubMemberNewModel memberModel, int action) {
        this.action = action;
        this.holder = holder;
        this.memberModel = memberModel;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ((Function1) holder.getData()).invoke(memberModel);
                return;
            default:
                ((Function1) holder.getSource()).invoke(memberModel);
                return;
        }
    }
}
