// Stand-in for the titutorial.audiorecorder module: onAppCreate() only logs that it ran.
package titutorial.audiorecorder;

import android.util.Log;
import org.appcelerator.titanium.TiApplication;

public final class AudiorecorderModule {
  public static void onAppCreate(TiApplication app) {
    Log.i("AudiorecorderModule", "onAppCreate");
  }
}
