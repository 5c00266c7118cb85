// Stand-in for the com.skypanther.tirotate module: onAppCreate() only logs that it ran.
package com.skypanther.tirotate;

import android.util.Log;
import org.appcelerator.titanium.TiApplication;

public final class TiRotateModule {
  public static void onAppCreate(TiApplication app) {
    Log.i("TiRotateModule", "onAppCreate");
  }
}
