/*
 * Abstract Binder base for the service side of the karaoke feature interface.
 */
package app.audioengine;

import android.os.Binder;

public abstract class KaraokeFeatureStub extends Binder implements IHwAudioKaraokeFeature {

    public static final int CODE_BASE = 0;
}
