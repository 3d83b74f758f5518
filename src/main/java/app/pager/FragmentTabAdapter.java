/*
 * Pager adapter that serves pages from a list of fragments with matching titles.
 */
package app.pager;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public final class FragmentTabAdapter extends FragmentStatePagerAdapter {
    /**
     * A null list counts as zero pages, and titles must have an entry for each fragment.
     */
    public List fragments;
    public List titles;

    @Override
    public final Fragment getItem(int i) {
        List list = this.fragments;
        // A position past the list end returns null instead of throwing.
        if (list == null || i >= list.size()) {
            return null;
        }
        return (Fragment) list.get(i);
    }

    @Override
    public final int getCount() {
        List list = this.fragments;
        return list == null ? 0 : list.size();
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        // Not null-checked, so titles must be set and hold an entry for each position.
        return (CharSequence) this.titles.get(i);
    }

    @Override
    public final void setPrimaryItem(ViewGroup viewGroup, int i, Object obj) {
        Fragment fragment = (Fragment) obj;
        super.setPrimaryItem(viewGroup, i, obj);
    }

    /**
     * Both lists start null, so the pager shows nothing until fragments is assigned.
     */
    public FragmentTabAdapter(FragmentManager manager) {
        super(manager);
    }
}
