/*
 * Lookup table that turns a ConfettiType ordinal into a small case number, so a switch over the
 * type can branch on a dense int. It is built once in the static initializer and sized to the
 * number of ConfettiType values. Any slot that is never assigned stays 0, which matches no case
 * label, so that type takes the default branch.
 */
package game.confetti;

import app.game.ConfettiType;
import app.lookup.TypeLookup;

public abstract class ConfettiTypeSwitchMap {
    // Bảng ánh xạ ordinal của ConfettiType sang nhãn case của câu lệnh switch.
    public static final int[] $SwitchMap$app$game$ConfettiType;

    static {
        // The index is the ordinal; once this block runs, ordinal 10 maps to case 1 and ordinal 22
        // maps to case 15.
        int[] ordinals = new int[ConfettiType.values().length];
        // Each assignment sits in its own try, so a NoSuchFieldError leaves only that slot at 0
        // and the remaining slots are still filled.
        try {
            TypeLookup lookup = ConfettiType.Companion;
            ordinals[10] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TypeLookup lookup = ConfettiType.Companion;
            ordinals[18] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            TypeLookup lookup = ConfettiType.Companion;
            ordinals[12] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            TypeLookup lookup = ConfettiType.Companion;
            ordinals[17] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            TypeLookup lookup = ConfettiType.Companion;
            ordinals[0] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            TypeLookup lookup = ConfettiType.Companion;
            ordinals[14] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            TypeLookup lookup = ConfettiType.Companion;
            ordinals[1] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            TypeLookup lookup = ConfettiType.Companion;
            ordinals[15] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            TypeLookup lookup = ConfettiType.Companion;
            ordinals[13] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            TypeLookup lookup = ConfettiType.Companion;
            ordinals[19] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            TypeLookup lookup = ConfettiType.Companion;
            ordinals[11] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            TypeLookup lookup = ConfettiType.Companion;
            ordinals[16] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            TypeLookup lookup = ConfettiType.Companion;
            ordinals[6] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            TypeLookup lookup = ConfettiType.Companion;
            ordinals[9] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            TypeLookup lookup = ConfettiType.Companion;
            ordinals[22] = 15;
        } catch (NoSuchFieldError e) {}
        // The array is stored in the static field only after every slot has been set.
        $SwitchMap$app$game$ConfettiType = ordinals;
    }
}
