// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.live.filter.video.bmf;

public class BmfVideoDenoiseFilterImpl extends BmfVideoDenoiseFilter {
}
