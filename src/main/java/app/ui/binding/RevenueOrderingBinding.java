/*
 * Binds one revenue-ordering row from an EventBillViewModel presenter. setVariable(61) stores the
 * presenter. executeBindings registers the presenter's ordering StateFlow and copies the current
 * model into five views, and each emission triggers that copy again through onFieldChange. Pending
 * work lives as bits in dirtyFlags: 1 for an emission, 2 for a new presenter and 4 for
 * invalidateAll. executeBindings adds 8/16 and 32/64 to a local copy to record which format each
 * star flag chose. Every access to the dirtyFlags field happens under the object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.model.EstimatedRevenueOrderingModel;

import app.event.bill.EventBillViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import resources.ResourceResolver;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.base.BaseViewModel;
import adapters.ImageBinder;

public final class RevenueOrderingBinding extends BaseItemBinding
{
	public static final SparseIntArray viewIdMap;
	/**
	 * The field only ever receives bits 1, 2 and 4. Bits 8 to 64 exist only on the local copy
	 * inside executeBindings.
	 */
	public long dirtyFlags;

	public RevenueOrderingBinding(Object bindingComponent, View contentView, ConstraintLayout container, ShapeableImageView avatar,
											View divider, MaterialTextView title, MaterialTextView time, MaterialTextView name,
											MaterialTextView stt, MaterialTextView status)
	{
		super(bindingComponent, contentView, container, avatar, divider, title, time, name, stt, status);
	}

	@Override
	public final void executeBindings()
	{
		long dirtyFlagSnapshot;
		synchronized (this)
		{
			dirtyFlagSnapshot = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		EventBillViewModel viewModel = this.presenter;
		// Any of bits 1, 2 or 4 means the model must be read again; without them no view is
		// updated in this pass.
		long maskedFlags = dirtyFlagSnapshot & 7L;
		int metadataTypeRes = 0;
		String questionText = null;
		boolean priceStar = false;
		String amountText = null;
		boolean amountStar = false;
		EstimatedRevenueOrderingModel orderingModel = null;
		if (maskedFlags != 0)
		{
			StateFlow liveData0;
			if (viewModel != null)
			{
				liveData0 = viewModel.getOrderingState();
			}
			else
			{
				liveData0 = null;
			}
			// Re-registers local field 0 with the current presenter's flow, or with null when
			// there is no presenter. Later emissions then arrive at onFieldChange with id 0.
			androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, liveData0);
			// With no presenter or a null value, every local keeps its default: both star flags
			// false, resource 0 and null texts.
			orderingModel = liveData0 != null ? (EstimatedRevenueOrderingModel) liveData0.getValue() : null;
			if (orderingModel != null)
			{
				priceStar = orderingModel.isPriceCurrencyStar();
				metadataTypeRes = orderingModel.resStringMetadataItemType();
				questionText = orderingModel.questionVoting();
				amountStar = orderingModel.isAmountCurrencyStar();
				amountText = orderingModel.amountItem();
			}
			// Marks the price choice as 64 when priceStar is set, else 32, and then the amount
			// choice as 16 when amountStar is set, else 8, on top of the full snapshot. Example: a
			// new presenter (2) with priceStar true and amountStar false gives 2|64 = 66, then
			// 66|8 = 74.
			if (maskedFlags != 0)
			{
				if (priceStar)
				{
					maskedFlags = dirtyFlagSnapshot | 64L;
				}
				else
				{
					maskedFlags = dirtyFlagSnapshot | 32L;
				}
			}
			dirtyFlagSnapshot = maskedFlags;
			if ((maskedFlags & 7L) != 0)
			{
				if (amountStar)
				{
					dirtyFlagSnapshot = maskedFlags | 16L;
				}
				else
				{
					dirtyFlagSnapshot = maskedFlags | 8L;
				}
			}
		}
		String feeStr = null;
		String feeAmount = null;
		// Only the fee string for the chosen variant is formatted. With 74, bit 64 is set and bit
		// 32 is not, so only feeStr is built. The star and plain variants use two different format
		// resources, the same pair used for the net amount below.
		if ((dirtyFlagSnapshot & 96L) != 0)
		{
			String feeItem = orderingModel != null ? orderingModel.feeItem() : null;
			if ((64L & dirtyFlagSnapshot) != 0)
			{
				feeStr = this.countView.getResources().getString(2132023134, feeItem);
			}
			if ((dirtyFlagSnapshot & 32L) != 0)
			{
				feeAmount = this.countView.getResources().getString(2132023135, feeItem);
			}
		}

		String netAmountPlain = null;
		String netAmountStar = null;
		// The net amount follows the same scheme: with 74 only bit 8 is set, so just
		// netAmountPlain is formatted from getNetAmount().
		if ((dirtyFlagSnapshot & 24L) != 0)
		{
			String netAmount = orderingModel != null ? orderingModel.getNetAmount() : null;
			if ((8L & dirtyFlagSnapshot) != 0)
			{
				netAmountPlain = this.titleView.getResources().getString(2132023135, netAmount);
			}
			if ((dirtyFlagSnapshot & 16L) != 0)
			{
				netAmountStar = this.titleView.getResources().getString(2132023134, netAmount);
			}
		}
		String netText = null;
		String feeText = null;
		// Picks the string built for the chosen variant; the other one is still null here.
		if ((7L & dirtyFlagSnapshot) != 0)
		{
			if (amountStar)
			{
				netText = netAmountStar;
			}
			else
			{
				netText = netAmountPlain;
			}
			if (priceStar)
			{
				feeText = feeStr;
			}
			else
			{
				feeText = feeAmount;
			}
		}
		// Bit 4 comes only from invalidateAll, so the inset is applied on a full rebind and
		// skipped for presenter or data changes.
		if ((dirtyFlagSnapshot & 4)  != 0)
		{
			ImageBinder.applyInsets(this.rootLayout, ResourceResolver.getDimensionPixels(this.rootLayout, 2131165609), null, null, null, null);
		}
		// All five views are written together whenever the model was read again, including nulls
		// and resource 0 when no model is present.
		if ((7L & dirtyFlagSnapshot) != 0)
		{
			TextViewBindingAdapter.setText(this.titleView, netText);
			TextViewBindingAdapter.setText(this.timeView, amountText);
			TextViewBindingAdapter.setText(this.nameView, questionText);
			TextViewBindingAdapter.setText(this.countView, feeText);
			ImageBinder.setTextResource(this.statusView, metadataTypeRes);
		}
	}

	@Override
	public final boolean hasPendingBindings()
	{
		synchronized (this)
		{
			if (this.dirtyFlags != 0L)
				return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll()
	{
		synchronized (this)
		{
			// Bit 4 lies inside the mask 7, so the next pass both applies the inset and reads the
			// model again.
			this.dirtyFlags = 4L;
		}
		requestRebind();
	}

	@Override
	protected final boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		// The only registration made is local field 0, the ordering flow set up in
		// executeBindings.
		if (localFieldId != 0)
		{
			return false;
		}
		return onChangePresenterOrderingState((StateFlow) object, fieldId);
	}

	private boolean onChangePresenterOrderingState(StateFlow observableField, int fieldId)
	{
		if (fieldId != 0)
		{
			return false;
		}
		synchronized (this)
		{
			// Bit 1 makes the next executeBindings read the flow's current value again.
			this.dirtyFlags |= 0x1;
		}
		return true;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable)
	{
		boolean updateBinding;
		if (61 == variableId)
		{
			// A presenter of another type throws ClassCastException. Null is accepted and leads to
			// a null flow registration and default texts.
			this.presenter = (EventBillViewModel) variable;
			synchronized (this)
			{
				this.dirtyFlags |= 0x2;
			}
			// Notifies listeners of property 61 and schedules a rebind. That rebind registers the
			// new presenter's flow at slot 0 in place of the old one.
			notifyPropertyChanged(61);
			requestRebind();
			updateBinding = true;
		}
		else
		{
			updateBinding = false;
		}
		return updateBinding;
	}

	static
	{
		viewIdMap = new SparseIntArray();
		viewIdMap.put(2131363329, 7);
		viewIdMap.put(2131366061, 8);
		viewIdMap.put(2131366105, 9);
		viewIdMap.put(2131366120, 10);
		viewIdMap.put(2131366119, 11);
		viewIdMap.put(2131366067, 12);
		viewIdMap.put(2131363413, 13);
		viewIdMap.put(2131366104, 14);
	}
}
