package wheel;

import android.view.ViewGroup;
import app.outline.BaseViewHolder;

/**
 * View holder built on BaseViewHolder.
 */
public final class WheelViewHolder extends BaseViewHolder {

	/**
	 * The int is passed unchanged to BaseViewHolder.
	 */
	public WheelViewHolder(ViewGroup viewGroup, int n) {
		super(viewGroup, n);
	}
}
