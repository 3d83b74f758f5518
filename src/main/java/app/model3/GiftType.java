/*
 * Gift kinds, each tying a name string resource, an icon drawable and a lowercase label. Lookup by
 * text goes through findByName, which matches the label rather than the constant name.
 */
package app.model3;

import com.drasavio.android.R;

import lookup.IconLookup;

public enum GiftType {

    COFFEE(R.string.gift_coffee, R.drawable.ic_gift_coffee, "coffee"),
    PIZZA(R.string.gift_pizza, R.drawable.ic_gift_pizza, "pizza"),
    BOOK(R.string.gift_book, R.drawable.ic_gift_book, "book"),
    ROSE(R.string.gift_rose, R.drawable.ic_gift_rose, "rose");

    public final static IconLookup cache = new IconLookup(8);

    public final String label;
    public final int nameRes;
    public final int iconRes;

    GiftType(int stringRes, int drawableRes, String label) {
        this.label = label;
        this.nameRes = stringRes;
        this.iconRes = drawableRes;
    }

    /** The gift whose label is [name], ignoring case, or null when none has it. */
    public static GiftType findByName(String name) {
        for (GiftType type : values()) {
            // equalsIgnoreCase is false for a null argument, so a null name falls through to null;
            // the first match in declaration order wins.
            if (type.label.equalsIgnoreCase(name)) return type;
        }
        return null;
    }
}
