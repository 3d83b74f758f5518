/*
 * A bare row holder; viewType is handed to BaseViewHolder as its layout.
 */
package app.live;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;

public final class EmptyViewHolder extends BaseViewHolder {
   public EmptyViewHolder(ViewGroup parent, int viewType) {
      super(parent, viewType);
   }
}
