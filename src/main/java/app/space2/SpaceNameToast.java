/*
 * No-argument action that shows a short toast naming a space. The text comes from one of two
 * string resources: index 0 uses the first, and any other value uses the second. Both branches put
 * the space's name into the resource and return Unit.
 */
package app.space2;

import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.drasavio.android.model.SpaceModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SpaceNameToast implements Function0 {
    public final int index;
    public final HomeFragment fragment;
    public final SpaceModel space;

    public SpaceNameToast(HomeFragment fragment, SpaceModel space, int index) {
        this.fragment = fragment;
        this.index = index;
        this.space = space;
    }

    @Override
    public final Object invoke() {
        SpaceModel space = this.space;
        Fragment fragment = this.fragment;

        switch (this.index) {
            case 0: {
                int flag = HomeFragment.DEFAULT_FLAG;
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so this action has to run while the fragment is attached.
                FragmentActivity activity = fragment.requireActivity();
                String name = space.getName();
                Toast toast = Toast.makeText(
                        activity,
                        fragment.getString(
                                2132018930,
                                name
                        ),
                        Toast.LENGTH_SHORT
                );
                toast.show();
                return Unit.INSTANCE;
            }
            default: {
                int flag = HomeFragment.DEFAULT_FLAG;
                // Same steps as case 0; only the resource id differs.
                FragmentActivity activity = fragment.requireActivity();
                String name = space.getName();
                Toast toast = Toast.makeText(
                        activity,
                        fragment.getString(
                                2132018931,
                                name
                        ),
                        Toast.LENGTH_SHORT
                );
                toast.show();
                return Unit.INSTANCE;
            }
        }
    }
}
