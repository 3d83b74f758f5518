/*
 * Holds the views of a tabbed pager screen with an action button, and stores exactly the three
 * views it is given.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;

public abstract class TabPagerBinding5 extends n_2 {
   public final TeviButtonSolidMain actionButton;
   public final ViewPager2 pager;
   public final TabLayout tabs;

   /**
    * The parameters take tabs before pager, the reverse of the field order.
    */
   public TabPagerBinding5(Object component, View root, TeviButtonSolidMain actionButton, TabLayout tabs, ViewPager2 pager) {
      super(0, root, component);
      this.actionButton = actionButton;
      this.tabs = tabs;
      this.pager = pager;
   }
}
