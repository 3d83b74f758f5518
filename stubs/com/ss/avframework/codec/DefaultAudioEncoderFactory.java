// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.codec;

public class DefaultAudioEncoderFactory extends com.ss.avframework.engine.AudioEncoderFactory {
}
