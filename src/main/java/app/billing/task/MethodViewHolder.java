/*
 * Holds one row for MultiTypeListAdapter. It looks up six text views and a ConstraintLayout
 * container once, in the constructor, so binding a row doesn't repeat findViewById. Clicks
 * anywhere on the row go to a ClickDispatcher bound to the adapter and this holder.
 */
package app.billing.task;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.payout.adapter.MultiTypeListAdapter;

import appeal.ClickDispatcher;

public final class MethodViewHolder extends ViewHolder {

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public final TextView fourthText;

    public final TextView fifthText;

    public final TextView sixthText;

    public final ConstraintLayout container;

    public MethodViewHolder(MultiTypeListAdapter adapter, View view) {
        super(view);
        this.firstText = view.findViewById(2131365540);
        this.secondText = view.findViewById(2131365237);
        this.thirdText = view.findViewById(2131365705);
        this.fourthText = view.findViewById(2131365963);
        this.fifthText = view.findViewById(2131365388);
        this.sixthText = view.findViewById(2131365367);
        this.container = view.findViewById(2131363945);
        // The listener is set once per holder, not on every bind, so it stays attached as the
        // holder is reused for other rows.
        view.setOnClickListener(new ClickDispatcher(15, adapter, this));
    }
}
