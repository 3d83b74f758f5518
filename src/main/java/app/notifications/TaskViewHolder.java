/*
 * View holder that passes a fixed layout id with the parent to BaseViewHolder and keeps the
 * creating MultiTypeAdapter in listener.
 */
package app.notifications;

import android.view.ViewGroup;

import app.adapters.MultiTypeAdapter;
import app.outline.BaseViewHolder;

public final class TaskViewHolder extends BaseViewHolder {

	public final MultiTypeAdapter listener;

	public TaskViewHolder(MultiTypeAdapter taskAdapter, ViewGroup viewGroup) {
		// item layout resource id
		super(viewGroup, 2131559655);
		this.listener = taskAdapter;
	}
}
