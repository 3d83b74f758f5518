/*
 * The four stages of a sync: started, in progress, done or failed.
 */
package app.chat.model;

public enum SyncState {
    SYNC_START,
    SYNCING,
    SYNC_DONE,
    SYNC_FAIL
}
