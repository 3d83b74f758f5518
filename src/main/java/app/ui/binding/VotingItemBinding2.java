/*
 * Keeps final references to a divider and a voting item view, set once by the constructor, which
 * passes 0 and the component to n_2.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.voting.VotingItemView;

public abstract class VotingItemBinding2 extends n_2 {
	public final TeviDivider divider;
	public final VotingItemView votingView;

	public VotingItemBinding2(Object bindingComponent, View view, TeviDivider divider, VotingItemView votingView) {
		super(0, view, bindingComponent);
		this.divider = divider;
		this.votingView = votingView;
	}
}
