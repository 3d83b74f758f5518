/*
 * Abstract binding that holds a list item's divider and voting view as final fields; the
 * constructor passes 0, the root and the binding component up before storing both.
 */
package app.ui.binding;

import android.view.View;

import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.voting.VotingItemView;

public abstract class ItemVotingBinding extends androidx.databinding.n_2 {

  public final TeviDivider divider;

  public final VotingItemView votingItem;

  public ItemVotingBinding(Object _bindingComponent, View _root,
      TeviDivider divider, VotingItemView votingItem) {
    super(0, _root, _bindingComponent);
    this.divider = divider;
    this.votingItem = votingItem;
  }
}
