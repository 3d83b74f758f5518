/*
 * Row holder for the user list. It inflates the user channel item layout through data binding and
 * keeps the binding, so the adapter can set the user and texts on bind.
 */
package app.game.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.UserChannelItemBinding;

public final class UserViewHolder extends RecyclerView.ViewHolder {
    public final UserChannelItemBinding binding;

    public UserViewHolder(ViewGroup parent) {
       this(createBinding(parent));
    }

    // Takes the already inflated binding so the layout is inflated only once
    private UserViewHolder(UserChannelItemBinding binding) {
       super(binding.getRoot());
       this.binding = binding;
    }

    private static UserChannelItemBinding createBinding(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row view itself; attaching it here
        // would leave it with a parent and make RecyclerView throw.
        return (UserChannelItemBinding) DataBindingUtil.inflate(inflater, 2131559249, parent, false);
    }
}
