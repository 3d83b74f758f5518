/*
 * Routes clicks on an affiliate program row to one of the adapter's two callbacks, passing the
 * program model that was bound to that row.
 */
package affiliate.program;

import android.view.View;

import com.drasavio.android.model.AffiliateProgramModel;

public final class AffiliateItemClickListener implements View.OnClickListener {

	public final int mode;
	public final AffiliateProgramAdapter adapter;
	public final AffiliateProgramModel model;

	public AffiliateItemClickListener(AffiliateProgramAdapter adapter, AffiliateProgramModel model, int mode) {
		this.mode = mode;
		this.adapter = adapter;
		this.model = model;
	}

	@Override
	public final void onClick(View v) {
		// Mode 0 is used for the whole row and calls onItemClick; any other mode, such as the 1
		// used for the action button, calls onJoinClick.
		switch (mode) {
			case 0: {
				adapter.onItemClick.invoke(model);
				return;
			}
			default: {
				adapter.onJoinClick.invoke(model);
				return;
			}
		}
	}
}
