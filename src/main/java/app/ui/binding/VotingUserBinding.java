/*
 * Holds one divider view and a VotingUserInfoModel slot; storing and binding the model is left to
 * the abstract setVotingUser.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.socket.model.VotingUserInfoModel;

public abstract class VotingUserBinding extends n_2
{
	/**
	 * Null until assigned; the constructor does not set it.
	 */
	public VotingUserInfoModel votingUser;
	public final TeviDivider divider;

	public VotingUserBinding(Object obj, View view, TeviDivider teviDivider)
	{
		super(0, view, obj);
		this.divider = teviDivider;
	}

	public abstract void setVotingUser(VotingUserInfoModel votingUserInfoModel);
}
