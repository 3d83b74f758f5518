/*
 * A no-argument callback whose behaviour is picked by mode, which each constructor sets. The
 * four-argument constructor passes its int through as the mode, and modes 0 and 1 act on a
 * conversation in a tab: they take its id and ask the tab's view model to update it, handing over
 * a RemoveItemAction that carries the tab, position and mode. The SpaceFragment constructor fixes
 * mode 2: it records a donation monetization event and then shows a DonationThankYouFragment built
 * from the current donation config and the space name.
 */
package app.chat2;

import com.drasavio.android.model.DonationConfigModel;
import com.drasavio.android.model.LocalConversationsModel;
import com.drasavio.android.model.SpaceModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import analytics.AnalyticsTracker;
import app.base.BaseFragment;
import app.donation.ui.DonationThankYouFragment;
import app.space.SpaceFragment;

public final class ChatDialogAction implements Function0<Unit> {
	public final Object model;
	public final int position;
	public final Object source;
	public final int mode;


	@Override
	public final Unit invoke() {
		String str2 = "";
		Object msgId = this.model;
		Object action = this.source;
		int pos = this.position;
		// The fields swap roles between constructors: for modes 0 and 1, source is the tab and
		// model the conversation; for mode 2, model holds the SpaceFragment and source the space
		// id string.
		switch (mode) {
			case 0:
			{
				int i = ConversationTabFragment.DEFAULT_VALUE;
				ConversationTabFragment tab = (ConversationTabFragment) action;
				ConversationViewModel viewModel = tab.getViewModel();
				String msgIdValue = ((LocalConversationsModel) msgId).getId();
				// A null id becomes the empty string, so updateContactName always gets a non-null
				// key; the RemoveItemAction keeps the same position and mode.
				viewModel.updateContactName(msgIdValue == null ? str2:msgIdValue, new RemoveItemAction(tab, pos, 0));
				return Unit.INSTANCE;
			}
			case 1:
			{
				int j = UnreadConversationTabFragment.DEFAULT_VALUE;
				UnreadConversationTabFragment tab = (UnreadConversationTabFragment) action;
				ConversationViewModel viewModel = tab.getViewModel();
				String msgIdValue = ((LocalConversationsModel) msgId).getId();
				viewModel.updateContactName(msgIdValue == null ? str2:msgIdValue, new RemoveItemAction(tab, pos, 1));
				return Unit.INSTANCE;
			}
			default:
			{
				int i5 = SpaceFragment.INITIAL_FLAG;
				SpaceFragment space = (SpaceFragment) msgId;
				Map currentUtmParams = AnalyticsTracker.utmParams;
				// The space id and the position as text go into the event; for example, position 3
				// is sent as "3".
				AnalyticsTracker.trackMonetizationEvent("donation", null, null, (String)action, "donation", String.valueOf(pos), null, null, null, 3798);
				int i2 = DonationThankYouFragment.initialValue;
				DonationConfigModel config = (DonationConfigModel) space.getViewModel().getDonationConfigState().getValue();
				SpaceModel spaceModel = (SpaceModel) space.getViewModel().getSpaceState().getValue();
				String title = spaceModel != null ? spaceModel.getName() : null;
				// A missing space model and a missing name both end as an empty title.
				if (title == null) title = str2;
				// The dialog is shown on the space fragment's child fragment manager under the tag
				// "m".
				new DonationThankYouFragment(config, title).show(space.getChildFragmentManager(), "m");
				return Unit.INSTANCE;
			}
		}
	}

	public ChatDialogAction(BaseFragment baseFragment, LocalConversationsModel localConversationsModel,int pos, int i) {
		this.mode = i;
		this.source = baseFragment;
		this.model = localConversationsModel;
		this.position = pos;
	}

	public ChatDialogAction(int pos, String spaceId, SpaceFragment spaceFragment) {
		this.mode = 2;
		this.position = pos;
		this.source = spaceId;
		this.model = spaceFragment;
	}
}
