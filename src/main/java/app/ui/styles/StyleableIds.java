/*
 * Groups resource attribute id arrays by component: seven for pages, four for chips, two for
 * badges, eight for icons and six for sheets. Each array continues the consecutive run of ids from
 * the array before it.
 */
package app.ui.styles;

public abstract class StyleableIds {
    public static final int[] pageAttrs = {2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235};
    public static final int[] chipAttrs = {2130969236, 2130969237, 2130969238, 2130969239};
    public static final int[] badgeAttrs = {2130969240, 2130969241};
    public static final int[] iconAttrs = {2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249};
    public static final int[] sheetAttrs = {2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255};
}
