/*
 * Click listener for the space edit screen whose behaviour is chosen by the kind passed at
 * construction. Kinds 0 and 1 open a dialog fragment on the fragment's child fragment manager,
 * kind 3 opens a birth date picker, and kind 2 or any other value dismisses the fragment.
 */
package app.space.edit;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;

import java.util.Calendar;

import app.social.SocialFeedFragment;
import app.tags.TagDialogFragment;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final SpaceEditFragment fragment;

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                int i = SpaceEditFragment.DEFAULT_FLAG;
                // Shown through the child fragment manager, so the dialog belongs to this fragment
                // rather than to the activity.
                new TagDialogFragment().show(this.fragment.getChildFragmentManager());
                break;
            case 1:
                int i2 = SpaceEditFragment.DEFAULT_FLAG;
                new SocialFeedFragment().show(this.fragment.getChildFragmentManager());
                break;
            case 2:
                int i3 = SpaceEditFragment.DEFAULT_FLAG;
                this.fragment.dismissAllowingStateLoss();
                break;
            case 3:
                int i4 = SpaceEditFragment.DEFAULT_FLAG;
                SpaceEditFragment spaceEditFragment = this.fragment;
                Context contextRequireContext = spaceEditFragment.requireContext();
                // The listener receives the chosen date. The dialog starts at the fragment's
                // stored birth year, month and day, with the month counted from 0 as
                // DatePickerDialog expects.
                DateSetListener dateSetListener = new DateSetListener(spaceEditFragment, 0);
                DatePickerDialog datePickerDialog = new DatePickerDialog(contextRequireContext, dateSetListener, spaceEditFragment.birthYear, spaceEditFragment.birthMonth, spaceEditFragment.birthDay);
                Calendar.getInstance().set(spaceEditFragment.birthYear, spaceEditFragment.birthMonth, spaceEditFragment.birthDay);
                // Dates after maxBirthDateMillis cannot be picked in the dialog.
                datePickerDialog.getDatePicker().setMaxDate(spaceEditFragment.maxBirthDateMillis);
                datePickerDialog.show();
                break;
            default:
                int i5 = SpaceEditFragment.DEFAULT_FLAG;
                this.fragment.dismissAllowingStateLoss();
                break;
        }
    }

    public ClickHandler(SpaceEditFragment spaceEditFragment, int i) {
        this.kind = i;
        this.fragment = spaceEditFragment;
    }
}
