/*
 * No-argument callback for the space screen with two behaviours, picked by which constructor was
 * used: binding-first gives kind 0, fragment-first gives kind 1. Kind 0 hides the more button and
 * date, sets the view-count text from a resource with newlines stripped, cancels any running
 * auto-follow job and marks auto-follow as started. Kind 1 builds a SpaceMenuFragment, wires its
 * callbacks to handlers tied to this fragment and binding, and shows it as a sheet.
 */
package app.space;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import kotlinx.coroutines.Job;

import app.feed7.ActionLambda;
import app.ui.binding.MainScreenBinding3;
import app.util.ClassTags;

public final class SpaceLoadCallback implements Function0 {
    public final int kind;
    public final MainScreenBinding3 binding;
    public final SpaceFragment fragment;

    /**
     * Argument order alone selects the kind, so swapping the two arguments changes the behaviour.
     */
    public SpaceLoadCallback(MainScreenBinding3 mainScreenBinding3, SpaceFragment spaceFragment) {
        this.kind = 0;
        this.binding = mainScreenBinding3;
        this.fragment = spaceFragment;
    }

    public SpaceLoadCallback(SpaceFragment spaceFragment, MainScreenBinding3 mainScreenBinding3) {
        this.kind = 1;
        this.fragment = spaceFragment;
        this.binding = mainScreenBinding3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MainScreenBinding3 mainScreenBinding3 = this.binding;
                mainScreenBinding3.moreButton.setVisibility(View.GONE);
                mainScreenBinding3.dateText.setVisibility(View.GONE);
                SpaceFragment spaceFragment = this.fragment;
                mainScreenBinding3.viewCountText.setText(StringsKt.replace(spaceFragment.getString(2132022032), "\n", "", false));
                Job job4 = spaceFragment.autoFollowJob;
                if (job4 != null) {
                    job4.cancel(null);
                }
                // The flag is set even when there was no job to cancel.
                spaceFragment.hasAutoFollowStarted = true;
                break;
            default:
                SpaceMenuFragment spaceMenuFragment = new SpaceMenuFragment();
                SpaceFragment spaceFragment2 = this.fragment;
                // The menu-action and report callbacks both use SpaceIdHandler, with kinds 0 and 1
                // respectively.
                spaceMenuFragment.setOnMenuAction(new SpaceIdHandler(spaceMenuFragment, spaceFragment2, this.binding, 0));
                spaceMenuFragment.setOnBlockClick(new MembershipCallback(spaceFragment2, 3));
                spaceMenuFragment.setOnReportClick(new SpaceIdHandler(spaceMenuFragment, spaceFragment2, this.binding, 1));
                spaceMenuFragment.setOnDismissed(new SpaceDetailAction(spaceFragment2, 22));
                spaceMenuFragment.setEmptyAction(new ActionLambda(12, spaceFragment2, spaceMenuFragment));
                FragmentManager childFragmentManager = spaceFragment2.getChildFragmentManager();
                // The sheet goes into this fragment's child fragment manager under a tag derived
                // from the SpaceMenuFragment class.
                spaceMenuFragment.showSheet(childFragmentManager, ClassTags.tagOf(Reflection.getOrCreateKotlinClass(SpaceMenuFragment.class)));
                break;
        }
        return Unit.INSTANCE;
    }
}
