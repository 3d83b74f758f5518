/*
 * A view holder for a MultiTypeAdapter2 row. It inflates a fixed layout resource into the parent
 * through BaseViewHolder and keeps the adapter and the parent.
 */
package app.channels;

import android.view.ViewGroup;

import app.adapter.MultiTypeAdapter2;
import app.outline.BaseViewHolder;

public final class SpaceHolder extends BaseViewHolder {
   public final MultiTypeAdapter2 fragment;
   public final ViewGroup parent;

   public SpaceHolder(MultiTypeAdapter2 fragment, ViewGroup parent) {
      super(parent, 2131559148);
      this.fragment = fragment;
      this.parent = parent;
   }
}
