/*
 * Three post filters, each carrying a fixed string in queryValue; FILTER_MOST holds "relevant".
 */
package app.post3;

public enum PostFilter {
    FILTER_ALL("all"),
    FILTER_NEWEST("newest"),
    FILTER_MOST("relevant");
    
    public final String queryValue;

    PostFilter(String str) {
        this.queryValue = str;
    }
}
