// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.codec;

public class DefaultVideoEncoderFactory extends com.ss.avframework.engine.VideoEncoderFactory {
}
