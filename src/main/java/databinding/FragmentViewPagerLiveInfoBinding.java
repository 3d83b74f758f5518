package databinding;

import android.view.View;
import androidx.viewpager2.widget.ViewPager2;
import app.ui.binding.PlainLayoutBinding;
import com.drasavio.android.R;

/** Binding of layout fragment_view_pager_live_info, which binds no variable: the live info pager. */
public final class FragmentViewPagerLiveInfoBinding extends PlainLayoutBinding {
    public final ViewPager2 viewPager;

    public FragmentViewPagerLiveInfoBinding(View view) {
        super(view);
        this.viewPager = view.findViewById(R.id.view_pager);
    }
}
