/*
 * Reports the app's identity to Titanium: the id is the wrapped application's Android package
 * name, read on every call, and the name is a fixed string.
 */
package com.obnezo.vegamobile;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class VegaMobile3AppInfo implements ITiAppInfo {
  private final TiApplication app;

  public VegaMobile3AppInfo(TiApplication app) {
    this.app = app;
  }

  @Override
  public String getId() {
    return app.getPackageName();
  }

  @Override
  public String getName() {
    return "VegaMobile3";
  }
}
