/*
 * Holds one DNS lookup outcome as public mutable fields that start out empty or zero. It renders
 * them as a single readable line, mapping the numeric source code to a label.
 */
package net.selrenix;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class HttpDnsResult implements Serializable {
    public String host = "";
    public List ipv4List = new ArrayList();
    public List ipv6List = new ArrayList();
    /**
     * Defaults to 6, which toString prints as UNKNOWN.
     */
    public int source = 6;
    public long ttl = 0;
    public long rtt = 0;
    public String clientIp = "";

    public HttpDnsResult() {
        new ArrayList<>();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("host : ");
        builder.append(this.host);
        builder.append(", ipv4 list : ");
        builder.append(this.ipv4List);
        builder.append(", ipv6 list : ");
        builder.append(this.ipv6List);
        builder.append(", source : ");
        int i = this.source;
        // Codes outside 1 to 6 fall through and print the text null. For example, source 3 gives
        // "source : HTTPDNS_REQUEST", while source 0 gives "source : null".
        String str = "null";
        if (i == 1) {
            str = "HTTPDNS_CACHE";
        } else if (i == 2) {
            str = "HTTPDNS_STALE_CACHE";
        } else if (i == 3) {
            str = "HTTPDNS_REQUEST";
        } else if (i == 4) {
            str = "LOCALDNS_REQUEST";
        } else if (i == 5) {
            str = "LOCALDNS_CACHE";
        } else if (i == 6) {
            str = "UNKNOWN";
        }
        builder.append(str);
        builder.append(", ttl : ");
        builder.append(this.ttl);
        builder.append(", rtt : ");
        builder.append(this.rtt);
        builder.append(", cip : ");
        builder.append(this.clientIp);
        return builder.toString();
    }
}
