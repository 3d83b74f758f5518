/*
 * A fragment showing a horizontal RecyclerView bound to its public adapter field. The adapter must
 * be assigned before onViewCreated runs; otherwise the list is found but gets no layout manager or
 * adapter. refreshAdapter redraws all items once the view exists.
 */
package app.ui.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.AdapterBase;
import app.chat2.SpacingOverlayDecoration;

public class AdapterFragment<A extends AdapterBase> extends Fragment {
    public int initialPosition;
    public RecyclerView recyclerView;
    public A adapter;

    public AdapterFragment() {
        this.initialPosition = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater layoutInflater = LayoutInflater.from(this.getContext());
        // Uses an inflater built from the fragment's context. attachToRoot is false because the
        // fragment's view must not be added to container here.
        return layoutInflater.inflate(2131558915, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.recyclerView = view.findViewById(2131364708);
        if (this.adapter != null) {
            this.recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(), LinearLayoutManager.HORIZONTAL, false));
            this.recyclerView.setAdapter(this.adapter);
            this.recyclerView.addItemDecoration(new SpacingOverlayDecoration(this));
            this.recyclerView.scrollToPosition(0);
        }

    }

    /**
     * Does nothing before onViewCreated has set recyclerView, or while adapter is null.
     */
    public final void refreshAdapter() {
        if (this.recyclerView != null) {
            AdapterBase currentAdapter = this.adapter;
            if (currentAdapter != null) {
                currentAdapter.notifyDataSetChanged();
            }
        }

    }
}
