/*
 * A binding with no dynamic content over a layout that includes a WebView. The constructor
 * forwards its fifteen arguments to DetailSheetBinding. invalidateAll sets bit 1 and requests a
 * rebind, and executeBindings only clears that flag. It observes no fields and accepts every
 * variable id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;

import app.base.BaseViewModel;

public final class WebViewBinding4 extends DetailSheetBinding
{
	/**
	 * Created at its declaration and filled by the static block just below, which runs afterwards
	 * because it comes later in the file. It maps twelve view ids to slots 1 to 12.
	 */
	public static final SparseIntArray viewIdMap = new SparseIntArray();
	public long dirtyFlags;

	static
	{
		viewIdMap.put(2131366305, 1);
		viewIdMap.put(2131363335, 2);
		viewIdMap.put(2131363558, 3);
		viewIdMap.put(2131364185, 4);
		viewIdMap.put(2131365374, 5);
		viewIdMap.put(2131365378, 6);
		viewIdMap.put(2131363386, 7);
		viewIdMap.put(2131364094, 8);
		viewIdMap.put(2131365513, 9);
		viewIdMap.put(2131366012, 10);
		viewIdMap.put(2131362280, 11);
		viewIdMap.put(2131365450, 12);
	}

	/**
	 * Every argument goes straight to DetailSheetBinding in the same order. Three
	 * ShapeableImageViews, two LinearLayouts and five MaterialTextViews share types, so swapping
	 * two of them compiles unnoticed.
	 */
	public WebViewBinding4(Object component, View view, TeviButtonSolidMain teviButtonSolidMain,
														ConstraintLayout constraintLayout,
														ShapeableImageView barterAvatar, ShapeableImageView coverImage, ShapeableImageView thumbnailImage,
														LinearLayout overlayContainer, LinearLayout overlayContent, MaterialTextView partnerName,
														MaterialTextView partnerReward, MaterialTextView videoTitle, MaterialTextView videoMeta,
														MaterialTextView videoUrl,
														WebView webView)
	{
		super(component, view, teviButtonSolidMain, constraintLayout, barterAvatar,
			coverImage, thumbnailImage, overlayContainer, overlayContent,
			partnerName, partnerReward, videoTitle, videoMeta, videoUrl, webView);
	}

	@Override
	public final void executeBindings()
	{
		synchronized (this)
		{
			// Nothing is bound, so clearing the flag is the whole pass.
			this.dirtyFlags = 0L;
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
			this.dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	protected final boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable)
	{
		// Returns true for every id and keeps nothing from the value.
		return true;
	}
}
