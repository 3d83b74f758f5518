package app.live;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AvatarBannerBinding;

/**
 * Live chat row of a host message: the host's avatar and the labelled message text.
 */
public final class HostMessageHolder extends RecyclerView.ViewHolder {
    public final AvatarBannerBinding binding;

    public HostMessageHolder(ViewGroup viewGroup, int layoutRes) {
        this((AvatarBannerBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), layoutRes, viewGroup, false));
    }

    public HostMessageHolder(AvatarBannerBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
