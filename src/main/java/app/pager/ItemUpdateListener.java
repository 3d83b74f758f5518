/*
 * Callback receiving an updated item together with its position.
 */
package app.pager;

public interface ItemUpdateListener {
    void onItemUpdated(int position, Object item);
}
