/*
 * Holds the views of a pull-to-refresh list screen: an avatar, an empty-state view, the list and
 * its SwipeRefreshLayout. The constructor only stores the views it is given.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

import app.contest.list.PublishersLoader;

public abstract class RefreshableListBinding5 extends n_2 {
   public final ShapeableImageView avatar;
   public final View emptyView;
   /**
    * Unlike the view fields, this one is not final and starts as null. It is assigned after
    * construction, so readers must allow for null.
    */
   public PublishersLoader listAdapter;
   public final TeviRecyclerView recyclerList;
   public final SwipeRefreshLayout refreshLayout;

   public RefreshableListBinding5(Object component, View root, ShapeableImageView avatar, View emptyView, TeviRecyclerView recyclerList, SwipeRefreshLayout refreshLayout) {
      super(1, root, component);
      this.avatar = avatar;
      this.emptyView = emptyView;
      this.recyclerList = recyclerList;
      this.refreshLayout = refreshLayout;
   }
}
