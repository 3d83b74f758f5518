/*
 * Supplies ConfettiRepositoryState string resource ids from two shared instances: defaultStyle
 * with styleIndex 0 and alternateStyle with styleIndex 1. Each of the 33 getters switches on
 * styleIndex and returns its first id for 0 and its second id for any other value. Choosing one
 * instance therefore selects a whole matching set of ids.
 */
package game.confetti;

// String resource ids for the two label styles.
public final class LabelResourceSet implements ConfettiRepositoryState {
    /**
     * Both instances are built once in the static initializer when the class loads; the fields are
     * final and never reassigned.
     */
    public static final LabelResourceSet alternateStyle;
    public static final LabelResourceSet defaultStyle;
    /**
     * Only 0 is treated specially; 1, and any other value passed to the public constructor, select
     * the alternate ids.
     */
    public final int styleIndex;

    static {
        LabelResourceSet labelResourceSet = new LabelResourceSet(0);
        defaultStyle = labelResourceSet;
        alternateStyle = new LabelResourceSet(1);
    }

    /**
     * Because the constructor is public, further instances can be made; any index other than 0
     * behaves like alternateStyle.
     */
    public LabelResourceSet(int i) {
        this.styleIndex = i;
    }

    @Override
    public final int getStringResIdA() {
        // Example: defaultStyle returns 2132018963 here and alternateStyle returns 2132019017. All
        // default ids lie in 2132018945 to 2132018976 and all alternate ids in 2132018977 to
        // 2132019037, so no id is shared between the two styles.
        switch (this.styleIndex) {
            case 0:
                return 2132018963;
            default:
                return 2132019017;
        }
    }

    @Override
    public final int getStringResIdB() {
        switch (this.styleIndex) {
            case 0:
                return 2132018945;
            default:
                return 2132018977;
        }
    }

    @Override
    public final int getStringResIdC() {
        switch (this.styleIndex) {
            case 0:
                return 2132018974;
            default:
                return 2132019034;
        }
    }

    @Override
    public final int getStringResIdD() {
        switch (this.styleIndex) {
            case 0:
                return 2132018951;
            default:
                return 2132018991;
        }
    }

    @Override
    public final int getStringResIdE() {
        switch (this.styleIndex) {
            case 0:
                return 2132018970;
            default:
                return 2132019027;
        }
    }

    /**
     * TabTitleUpdater sets this id as the text of the first tab, so defaultStyle gives it
     * 2132018949.
     */
    @Override
    public final int getStringResIdF() {
        switch (this.styleIndex) {
            case 0:
                return 2132018949;
            default:
                return 2132018989;
        }
    }

    @Override
    public final int getStringResIdG() {
        switch (this.styleIndex) {
            case 0:
                return 2132018975;
            default:
                return 2132019035;
        }
    }

    @Override
    public final int getStringResIda() {
        switch (this.styleIndex) {
            case 0:
                return 2132018957;
            default:
                return 2132019001;
        }
    }

    @Override
    public final int getStringResIdb() {
        switch (this.styleIndex) {
            case 0:
                return 2132018946;
            default:
                return 2132018978;
        }
    }

    @Override
    public final int getStringResIdc() {
        switch (this.styleIndex) {
            case 0:
                return 2132018972;
            default:
                return 2132019031;
        }
    }

    @Override
    public final int getStringResIdd() {
        switch (this.styleIndex) {
            case 0:
                return 2132018967;
            default:
                return 2132019022;
        }
    }

    @Override
    public final int getStringResIde() {
        switch (this.styleIndex) {
            case 0:
                return 2132018973;
            default:
                return 2132019032;
        }
    }

    @Override
    public final int getStringResIdf() {
        switch (this.styleIndex) {
            case 0:
                return 2132018952;
            default:
                return 2132018993;
        }
    }

    @Override
    public final int getStringResIdg() {
        switch (this.styleIndex) {
            case 0:
                return 2132018958;
            default:
                return 2132019002;
        }
    }

    @Override
    public final int getStringResIdh() {
        switch (this.styleIndex) {
            case 0:
                return 2132018971;
            default:
                return 2132019028;
        }
    }

    @Override
    public final int getStringResIdi() {
        switch (this.styleIndex) {
            case 0:
                return 2132018950;
            default:
                return 2132018990;
        }
    }

    /**
     * getStringResIdq returns this same pair of ids, so the two getters yield the same text in
     * either style.
     */
    @Override
    public final int getStringResIdj() {
        switch (this.styleIndex) {
            case 0:
                return 2132018959;
            default:
                return 2132019003;
        }
    }

    @Override
    public final int getStringResIdk() {
        switch (this.styleIndex) {
            case 0:
                return 2132018962;
            default:
                return 2132019016;
        }
    }

    @Override
    public final int getStringResIdl() {
        switch (this.styleIndex) {
            case 0:
                return 2132018953;
            default:
                return 2132018994;
        }
    }

    @Override
    public final int getStringResIdm() {
        switch (this.styleIndex) {
            case 0:
                return 2132018960;
            default:
                return 2132019013;
        }
    }

    @Override
    public final int getStringResIdn() {
        switch (this.styleIndex) {
            case 0:
                return 2132018954;
            default:
                return 2132018996;
        }
    }

    @Override
    public final int getStringResIdo() {
        switch (this.styleIndex) {
            case 0:
                return 2132018961;
            default:
                return 2132019015;
        }
    }

    @Override
    public final int getStringResIdp() {
        switch (this.styleIndex) {
            case 0:
                return 2132018964;
            default:
                return 2132019019;
        }
    }

    /**
     * Same ids as getStringResIdj: 2132018959 for style 0 and 2132019003 otherwise.
     */
    @Override
    public final int getStringResIdq() {
        switch (this.styleIndex) {
            case 0:
                return 2132018959;
            default:
                return 2132019003;
        }
    }

    /**
     * TabTitleUpdater sets this id as the text of the second tab, so defaultStyle gives it
     * 2132018948.
     */
    @Override
    public final int getStringResIdr() {
        switch (this.styleIndex) {
            case 0:
                return 2132018948;
            default:
                return 2132018988;
        }
    }

    @Override
    public final int getStringResIds() {
        switch (this.styleIndex) {
            case 0:
                return 2132018965;
            default:
                return 2132019020;
        }
    }

    @Override
    public final int getStringResIdt() {
        switch (this.styleIndex) {
            case 0:
                return 2132018947;
            default:
                return 2132018979;
        }
    }

    @Override
    public final int getStringResIdu() {
        switch (this.styleIndex) {
            case 0:
                return 2132018956;
            default:
                return 2132018999;
        }
    }

    @Override
    public final int getStringResIdv() {
        switch (this.styleIndex) {
            case 0:
                return 2132018976;
            default:
                return 2132019037;
        }
    }

    @Override
    public final int getStringResIdw() {
        switch (this.styleIndex) {
            case 0:
                return 2132018969;
            default:
                return 2132019025;
        }
    }

    @Override
    public final int getStringResIdx() {
        switch (this.styleIndex) {
            case 0:
                return 2132018968;
            default:
                return 2132019023;
        }
    }

    @Override
    public final int getStringResIdy() {
        switch (this.styleIndex) {
            case 0:
                return 2132018955;
            default:
                return 2132018997;
        }
    }

    /**
     * Like every getter here, an out-of-range styleIndex such as 5 falls to the default branch and
     * returns the alternate id.
     */
    @Override
    public final int getStringResIdz() {
        switch (this.styleIndex) {
            case 0:
                return 2132018966;
            default:
                return 2132019021;
        }
    }
}
