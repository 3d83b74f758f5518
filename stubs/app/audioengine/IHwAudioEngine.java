// Stand-in for the phone maker's audio-kit service interface (its AIDL, not served): the binder interface that
// AudioEngineProxy marshals calls for; the device service it talks to is not here.
package app.audioengine;

import android.os.IInterface;

public interface IHwAudioEngine extends IInterface {
}
