/*
 * Binds one billing transaction from a PppFeeViewModel's fee flow into a detail screen. It fills
 * the status, commission, net revenue, service fee, time remaining and gross income texts, and
 * shows or hides the commission and release-date rows. Three dirty bits track what changed: 1 is a
 * fee flow emission, 2 is a new view model and 4 is a full rebind. executeBindings() takes a
 * snapshot of the bits and clears them under the lock, then re-reads the data when any of the
 * three is set. Backgrounds are reapplied only on bit 4. setVariable(61, model) supplies the
 * model; until then every text stays null.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.model.OrderPPPModel;
import com.drasavio.android.model.TransactionHistoryModel;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.ds.components.DsAppBar;

import app.R;
import app.base.BaseViewModel;
import adapters.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callbacks.ViewHelpers;
import app.cashout.ui.PppFeeViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import resources.ResourceUtils;

public final class BillingDetailBinding extends ActionDetailBinding {

	/**
	 * Maps view ids to slots 13 through 20 of the 21-slot array that mapBindings fills and the
	 * private constructor reads.
	 */
	public static final SparseIntArray viewIdMap;
	public final ConstraintLayout billingLayout;
	// ActionDetailBinding holds the app bar as titleText, the status text as labelText1 and six more labels;
	// the layout's seventh MaterialTextView (slot 4) is held here.
	public final MaterialTextView labelText8;
	/**
	 * Bit 1: fee flow emitted; bit 2: view model replaced; bit 4: full rebind. Every read and
	 * write happens while holding this binding's monitor.
	 */
	public long dirtyFlags;

	static
	{
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.toolbar, 13);
		viewIdMap.put(2131365477, 14);
		viewIdMap.put(R.id.layout_title, 15);
		viewIdMap.put(R.id.layout_commission, 16);
		viewIdMap.put(R.id.s1, 17);
		viewIdMap.put(R.id.layout_revenue, 18);
		viewIdMap.put(R.id.s2, 19);
		viewIdMap.put(R.id.layout_billing, 20);
	}

	public BillingDetailBinding(View paramView)
	{
		// Maps the layout's views once and passes them on
		this(paramView, mapBindings(null, paramView, 21, null, viewIdMap));
	}

	private BillingDetailBinding(View paramView, Object[] objArr)
	{
		// Each index here must agree with viewIdMap and with the 21 passed to mapBindings. A wrong
		// index either binds the wrong view or fails the cast with ClassCastException.
		super(null, paramView, (TeviButton)objArr[20], (ConstraintLayout)objArr[1], (View)objArr[7], (View)objArr[18], (View)objArr[16], (View)objArr[10], (DsAppBar)objArr[13], (AppCompatTextView)objArr[9], (MaterialTextView)objArr[6], (MaterialTextView)objArr[2], (MaterialTextView)objArr[8], (MaterialTextView)objArr[5], (MaterialTextView)objArr[12], (MaterialTextView)objArr[11]);
		this.labelText8 = (MaterialTextView)objArr[4];
		MaterialTextView s2Text = (MaterialTextView)objArr[19];
		MaterialTextView contentText = (MaterialTextView)objArr[14];
		MaterialTextView layoutTitleText = (MaterialTextView)objArr[15];
		MaterialTextView s1Text = (MaterialTextView)objArr[17];
		// All bits set so any flag state is covered before invalidateAll() replaces it with 4.
		this.dirtyFlags = -1L;
		// Clears the tag on each view that executeBindings() writes to, and on the outer
		// LinearLayout and billingLayout.
		this.container.setTag(null);
		this.separatorTop.setTag(null);
		this.separatorRight.setTag(null);
		((LinearLayout)objArr[0]).setTag(null);
		ConstraintLayout constraintLayout = (ConstraintLayout)objArr[3];
		this.billingLayout = constraintLayout;
		constraintLayout.setTag(null);
		this.labelText1.setTag(null);
		this.labelText2.setTag(null);
		this.labelText3.setTag(null);
		this.labelText4.setTag(null);
		this.labelText5.setTag(null);
		this.labelText6.setTag(null);
		this.labelText7.setTag(null);
		this.labelText8.setTag(null);
		setRootTag(paramView);
		// Comes last, after every field is assigned, because it requests a rebind that reads them.
		invalidateAll();
	}

	@Override
	protected final void executeBindings()
	{
		long l;
		// The snapshot and reset happen together under the lock. A change flagged while bindings
		// run therefore sets fresh bits for another pass instead of being wiped.
		synchronized(this)
		{
			l = this.dirtyFlags;

			this.dirtyFlags = 0L;
		}
		PppFeeViewModel pppFeeViewModel = this.viewModel;
		// Any of bits 1, 2 or 4 means the fee data must be re-read. For example, a fee flow
		// emission alone gives l = 1 and flag = 1.
		long flag = l & 0x7L;
		boolean bool1 = false;
		boolean israteMcnFree = false;
		String str1 = null;
		String str2;
		String str3;
		String str5;
		String str6;
		String str7;
		boolean isShowRleasedate;
		if (flag != 0L)
		{
			StateFlow liveDataHolder;
			if (pppFeeViewModel != null)
			{
				liveDataHolder = pppFeeViewModel.getFeeFlow();
			}
			else
			{
				liveDataHolder = null;
			}
			// Ties observer slot 0 to the current flow, so its emissions reach onFieldChange() as
			// field 0 and set bit 1.
			androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, liveDataHolder);
			OrderPPPModel orderPPPModel;
			if (liveDataHolder != null)
			{
				orderPPPModel = (OrderPPPModel)liveDataHolder.getValue();
			}
			else
			{
				orderPPPModel = null;
			}
			TransactionHistoryModel transactionHistoryModel;
			if (orderPPPModel != null)
			{
				transactionHistoryModel = orderPPPModel.getBillingTransaction();
			}
			else
			{
				transactionHistoryModel = null;
			}
			if (transactionHistoryModel != null)
			{
				str7 = transactionHistoryModel.getNetRevenue();
				str2 = transactionHistoryModel.mcnCommission();
				israteMcnFree = transactionHistoryModel.isRateMCNFree();
				str1 = transactionHistoryModel.getStatus();
				str3 = transactionHistoryModel.feeService();
				str5 = transactionHistoryModel.timeRemain();
				str6 = transactionHistoryModel.grossIncome();
				isShowRleasedate = transactionHistoryModel.isShowReleaseDate();
			}
			else
			{
				// This branch runs when there is no view model, no flow value or no billing
				// transaction. The texts become null and the release-date rows are hidden. Because
				// israteMcnFree stays false, bool1 becomes true and the commission rows stay
				// visible.
				isShowRleasedate = false;
				str7 = null;
				str2 = null;
				str3 = null;
				str5 = null;
				str6 = null;
			}
			// Commission rows are shown only when the MCN rate is not free
			bool1 = israteMcnFree ^ true;
		}
		else
		{
			// Reached only when l holds none of bits 1, 2 and 4. In that case neither update block
			// below runs, so these defaults are never applied.
			isShowRleasedate = false;
			str2 = null;
			str7 = null;
			str3 = null;
			str5 = null;
			str6 = null;
		}
		// Backgrounds depend on no model data, so they are applied only on full rebinds (bit 4),
		// not on fee or view model changes.
		if ((l & 0x4L) != 0L)
		{
			Float drawable1 = ResourceUtils.getDrawable(this.container, 2131165607);
			BindingAdapters.setBackground(this.container, drawable1, null, null, null, null);
			Float drawable2 = ResourceUtils.getDrawable(this.billingLayout, 2131165608);
			BindingAdapters.setBackground(this.billingLayout, drawable2, null, null, null, null);
		}
		if (flag != 0L)
		{
			// separatorTop, labelText2 and labelText5 share bool1, and separatorRight, labelText6
			// and labelText7 share isShowRleasedate. Each group therefore shows or hides together.
			ViewHelpers.setVisibleIfTrue(this.separatorTop, bool1);
			ViewHelpers.setVisibleIfTrue(this.separatorRight, isShowRleasedate);
			ViewHelpers.setTransactionStatus(this.labelText1, str1);
			TextViewBindingAdapter.setText(this.labelText2, str2);
			ViewHelpers.setVisibleIfTrue(this.labelText2, bool1);
			TextViewBindingAdapter.setText(this.labelText3, str7);
			TextViewBindingAdapter.setText(this.labelText4, str3);
			ViewHelpers.setVisibleIfTrue(this.labelText5, bool1);
			TextViewBindingAdapter.setText(this.labelText6, str5);
			ViewHelpers.setVisibleIfTrue(this.labelText6, isShowRleasedate);
			ViewHelpers.setVisibleIfTrue(this.labelText7, isShowRleasedate);
			TextViewBindingAdapter.setText(this.labelText8, str6);
		}
	}

	@Override
	public final boolean hasPendingBindings()
	{
		synchronized(this)
		{
			// True while any bit is set. For example, it returns true for the 4 left by the
			// constructor's invalidateAll() until the first executeBindings() clears it.
			if (this.dirtyFlags != 0L)
			{
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll()
	{
		synchronized(this)
		{
			// Full rebind only redraws backgrounds and data; the view model change bit 2 is set
			// separately in setVariable().
			this.dirtyFlags = 4L;
		}
		requestRebind();
	}

	@Override
	protected final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
	{
		// Only observer slot 0, the fee flow, is registered, so any other slot reports no change.
		if (paramInt1 != 0)
		{
			return false;
		}
		StateFlow observableField = (StateFlow)paramObject;
		// Field id 0 marks a new value on the flow. Setting bit 1 makes the next pass re-read the
		// billing data. Any other field id returns false without marking anything.
		if (paramInt2 == 0)
		{
			synchronized(this)
			{
				this.dirtyFlags |= 0x1L;
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean setVariable(int paramInt, Object paramBaseViewModel)
	{
		boolean bool;
		// Only variable id 61 is taken; setting it requests a rebind via requestRebind().
		if (61 == paramInt)
		{
			// The cast throws ClassCastException for anything other than a PppFeeViewModel or
			// null. Bit 2 makes the next executeBindings() re-register slot 0 on the new model's
			// fee flow.
			this.viewModel = (PppFeeViewModel)paramBaseViewModel;
			synchronized(this)
			{
				this.dirtyFlags |= 0x2L;
			}
			notifyPropertyChanged(61);
			requestRebind();
			bool = true;
		}
		else
		{
			bool = false;
		}
		return bool;
	}
}
