/*
 * Click handler for the filter sheet toggles, with one shared switch covering every control by
 * kind. Kinds 1 to 3 each flip a single row. Kinds 4 to 6 act as a radio group over iconThree,
 * iconTwo and iconOne: clicking one selects it and clears the other two, and clicking one already
 * selected does nothing. Kind 0 and the default kind form a pair over iconFive and iconFour, where
 * selecting one clears the other.
 */
package app.space;

import android.view.View;

import app.ui.binding.ProfileActionsBinding2;

public final class FilterToggleClickListener implements View.OnClickListener {
    public final int kind;

    public FilterToggleClickListener(ProfileActionsBinding2 binding,
                                     int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    /**
     * Assigned in the constructor above; being declared after it does not change when it is set.
     */
    public final ProfileActionsBinding2 binding;

    @Override
    public final void onClick(View v) {
        ProfileActionsBinding2 binding = this.binding;
        switch (this.kind) {
            case 0: {
                int flag = FilterSheetFragment.INITIAL_ZERO;
                // Example: with iconFive off and iconFour on, a click turns iconFive on and
                // iconFour off; clicking iconFive again leaves both as they are.
                if (!binding.iconFive.isSelected()) {
                    View view0 = binding.iconFive;
                    view0.setSelected(!view0.isSelected());
                    // Read after the toggle on an icon that was unselected, so this is false and
                    // the partner icon is cleared.
                    boolean isSelected = !view0.isSelected();
                    binding.iconFour.setSelected(isSelected);
                    break;
                }
                break;
            }
            case 1: {
                int flag = FilterSheetFragment.INITIAL_ZERO;
                View view1 = binding.rowFour;
                // Rows toggle freely, independent of each other and of the icons.
                view1.setSelected(!view1.isSelected());
                break;
            }
            case 2: {
                int flag = FilterSheetFragment.INITIAL_ZERO;
                View view2 = binding.rowEight;
                view2.setSelected(!view2.isSelected());
                break;
            }
            case 3: {
                int flag = FilterSheetFragment.INITIAL_ZERO;
                View view3 = binding.rowSeven;
                view3.setSelected(!view3.isSelected());
                break;
            }
            case 4: {
                int flag = FilterSheetFragment.INITIAL_ZERO;
                if (!binding.iconThree.isSelected()) {
                    View view4 = binding.iconThree;
                    view4.setSelected(!view4.isSelected());
                    // Always passes, since the icon was unselected before the toggle; the other
                    // two icons in the group are then cleared.
                    if (view4.isSelected()) {
                        binding.iconTwo.setSelected(false);
                        binding.iconOne.setSelected(false);
                    }
                    break;
                }
                break;
            }
            case 5: {
                int flag = FilterSheetFragment.INITIAL_ZERO;
                if (!binding.iconTwo.isSelected()) {
                    View view5 = binding.iconTwo;
                    view5.setSelected(!view5.isSelected());
                    // Same radio rule with iconTwo as the chosen icon.
                    if (view5.isSelected()) {
                        binding.iconThree.setSelected(false);
                        binding.iconOne.setSelected(false);
                    }
                    break;
                }
                break;
            }
            case 6: {
                int flag = FilterSheetFragment.INITIAL_ZERO;
                if (!binding.iconOne.isSelected()) {
                    View view6 = binding.iconOne;
                    view6.setSelected(!view6.isSelected());
                    // Same radio rule with iconOne as the chosen icon.
                    if (view6.isSelected()) {
                        binding.iconTwo.setSelected(false);
                        binding.iconThree.setSelected(false);
                    }
                    break;
                }
                break;
            }
            default: {
                int flag = FilterSheetFragment.INITIAL_ZERO;
                if (!binding.iconFour.isSelected()) {
                    View view7 = binding.iconFour;
                    view7.setSelected(!view7.isSelected());
                    // Mirror of kind 0 with the roles swapped: iconFour becomes selected and
                    // iconFive is cleared.
                    boolean isSelected = !view7.isSelected();
                    binding.iconFive.setSelected(isSelected);
                    break;
                }
                break;
            }
        }
    }
}
