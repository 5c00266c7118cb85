/*
 * Starts a Titanium app at process launch. It installs app info, an asset decryption hook and the
 * asset cache, runs the base startup, then builds a V8 runtime with seven external module
 * bootstrap classes and starts the Kroll runtime on it. After that it calls a static onAppCreate
 * hook on three module classes and records descriptive info for each module. Any load or call
 * failure is logged and rethrown, so a missing module aborts onCreate instead of being skipped.
 */
package com.obnezo.vegamobile;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetCache;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class VegaMobile3Application extends TiApplication {
  /**
   * Log tag used only by the failure messages in onCreate.
   */
  private static final String TAG = "VegaMobile3Application";

  @Override
  public void onCreate() {
    // Assigned before super.onCreate() so the app info is in place when the base class's startup
    // runs.
    appInfo = new VegaMobile3AppInfo(this);
    // The crypt hook goes in before the cache is initialized and before base startup, so asset
    // reads from then on go through AssetCryptImpl.
    KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
    KrollAssetCache.init(this);
    super.onCreate();
    // Runs only after the base onCreate has finished.
    postAppInfo();
    // Every external module must be added to this runtime before KrollRuntime.init() below
    // receives it.
    V8Runtime runtime = new V8Runtime();
    // Each bootstrap class is looked up by name at run time, and the raw Class cast lets the
    // wildcard type pass to addExternalModule. A checked ClassNotFoundException, or an Error such
    // as NoClassDefFoundError, is wrapped in a new RuntimeException. A RuntimeException is
    // rethrown unchanged.
    try {
      Class<?> bootstrapClass = Class.forName("ti.map.TiModuleBootstrap");
      runtime.addExternalModule("ti.map", (Class) bootstrapClass);
    } catch (Throwable t) {
      Log.e(TAG, "Failed to add external module: " + "ti.map.TiModuleBootstrap");
      throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
    }
    try {
      Class<?> bootstrapClass = Class.forName("ti.barcode.BarcodeBootstrap");
      runtime.addExternalModule("ti.barcode", (Class) bootstrapClass);
    } catch (Throwable t) {
      Log.e(TAG, "Failed to add external module: " + "ti.barcode.BarcodeBootstrap");
      throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
    }
    try {
      Class<?> bootstrapClass = Class.forName("ti.imagefactory.ImageFactoryBootstrap");
      runtime.addExternalModule("ti.imagefactory", (Class) bootstrapClass);
    } catch (Throwable t) {
      Log.e(TAG, "Failed to add external module: " + "ti.imagefactory.ImageFactoryBootstrap");
      throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
    }
    try {
      Class<?> bootstrapClass = Class.forName("org.iotashan.TiTouchImageView.TiModuleBootstrap");
      runtime.addExternalModule("org.iotashan.TiTouchImageView", (Class) bootstrapClass);
    } catch (Throwable t) {
      Log.e(TAG, "Failed to add external module: " + "org.iotashan.TiTouchImageView.TiModuleBootstrap");
      throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
    }
    try {
      Class<?> bootstrapClass = Class.forName("titutorial.audiorecorder.TiModuleBootstrap");
      runtime.addExternalModule("titutorial.audiorecorder", (Class) bootstrapClass);
    } catch (Throwable t) {
      Log.e(TAG, "Failed to add external module: " + "titutorial.audiorecorder.TiModuleBootstrap");
      throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
    }
    try {
      Class<?> bootstrapClass = Class.forName("com.skypanther.tirotate.TiRotateBootstrap");
      runtime.addExternalModule("com.skypanther.tirotate", (Class) bootstrapClass);
    } catch (Throwable t) {
      Log.e(TAG, "Failed to add external module: " + "com.skypanther.tirotate.TiRotateBootstrap");
      throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
    }
    try {
      Class<?> bootstrapClass = Class.forName("ti.playservices.TiModuleBootstrap");
      runtime.addExternalModule("ti.playservices", (Class) bootstrapClass);
    } catch (Throwable t) {
      Log.e(TAG, "Failed to add external module: " + "ti.playservices.TiModuleBootstrap");
      throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
    }
    // The runtime now holds all seven bootstrap registrations, and a failure in any of them has
    // already thrown.
    KrollRuntime.init(this, runtime);
    // Called after the runtime exists, so this step can rely on it.
    postOnCreate();
    // Registers metadata for a module under its short name ("map") and its module id ("ti.map").
    // The id matches the one passed to addExternalModule above.
    KrollModule.addCustomModuleInfo(new KrollModuleInfo("map", "ti.map", "f0d8fd44-86d2-4730-b67d-bd454577aeee", "5.0.1", "External version of Map module using native Google Maps library", "Appcelerator", "Apache Public License v2", "Copyright (c) 2013-present by Axway, Inc."));
    KrollModule.addCustomModuleInfo(new KrollModuleInfo("barcode", "ti.barcode", "fe2e658e-0eaf-44a6-b6d1-c074d6b986a3", "4.0.3", "Lets you process 1D/2D barcodes.", "Alex Morgan & Sam Carter", "Apache License, Version 2.0", "Copyright (c) 2010-2016 by Appcelerator, Inc."));
    KrollModule.addCustomModuleInfo(new KrollModuleInfo("imagefactory", "ti.imagefactory", "0aab25d7-0486-40ab-94a3-ed4f9a293414", "4.0.0", "Image Factory", "Sam Carter", "Apache License, Version 2.0", "Copyright (c) 2013-2017 by Appcelerator,  Inc."));
    // getMethod finds only a public onAppCreate taking exactly one TiApplication. Passing null as
    // the receiver means the method must be static.
    try {
      Class<?> moduleClass = Class.forName("org.iotashan.TiTouchImageView.TiTouchImageViewModule");
      Method initMethod = moduleClass.getMethod("onAppCreate", TiApplication.class);
      initMethod.invoke(null, this);
    } catch(Throwable t) {
      Log.e(TAG, "Error invoking: " + "org.iotashan.TiTouchImageView.TiTouchImageViewModule" + "." + "onAppCreate" + "()");
      // Reflection wraps whatever the hook throws in InvocationTargetException. Unwrapping it
      // surfaces the module's own exception, so an IllegalStateException thrown inside onAppCreate
      // is rethrown as itself rather than wrapped twice.
      if((t instanceof InvocationTargetException) && (t.getCause() != null)) {
        t = t.getCause();
      }
      throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
    }
    // This module's info is added only after its onAppCreate hook returned without throwing.
    KrollModule.addCustomModuleInfo(new KrollModuleInfo("titouchimageview", "org.iotashan.TiTouchImageView", "773f5121-35cb-47cc-9081-6d0f84bf1606", "3.0.0", "TiTouchImageView", "Jordan Blake", "MIT", "Copyright (c) 2014 by Jordan Blake"));
    try {
      Class<?> moduleClass = Class.forName("titutorial.audiorecorder.AudiorecorderModule");
      Method initMethod = moduleClass.getMethod("onAppCreate", TiApplication.class);
      initMethod.invoke(null, this);
    } catch(Throwable t) {
      Log.e(TAG, "Error invoking: " + "titutorial.audiorecorder.AudiorecorderModule" + "." + "onAppCreate" + "()");
      if((t instanceof InvocationTargetException) && (t.getCause() != null)) {
        t = t.getCause();
      }
      throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
    }
    // Same pattern as the previous module: the hook runs first, then the info is registered.
    KrollModule.addCustomModuleInfo(new KrollModuleInfo("audiorecorder", "titutorial.audiorecorder", "3698a659-8875-42ff-8815-d623424f57e1", "1.0.0", "audiorecorder", "Your Name", "Specify your license", "Copyright (c) 2021 by Your Company"));
    try {
      Class<?> moduleClass = Class.forName("com.skypanther.tirotate.TiRotateModule");
      Method initMethod = moduleClass.getMethod("onAppCreate", TiApplication.class);
      initMethod.invoke(null, this);
    } catch(Throwable t) {
      Log.e(TAG, "Error invoking: " + "com.skypanther.tirotate.TiRotateModule" + "." + "onAppCreate" + "()");
      if((t instanceof InvocationTargetException) && (t.getCause() != null)) {
        t = t.getCause();
      }
      throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
    }
    // This is the last module whose hook is invoked. Its info is added only if that call
    // succeeded.
    KrollModule.addCustomModuleInfo(new KrollModuleInfo("TiRotate", "com.skypanther.tirotate", "6dccb7ce-38e3-4579-9308-eee0ae2b90fd", "2.0.0", "TiRotate is an Android Image rotation module", "Casey Reed", "MIT", "Copyright (c) 2017 by Casey Reed, Example Studios"));
    // This module was bootstrapped above but has no onAppCreate call here, so only its info is
    // recorded.
    KrollModule.addCustomModuleInfo(new KrollModuleInfo("playservices", "ti.playservices", "32184149-411f-436b-92a8-c6ddb98a5fb6", "17.5.0", "Titanium Google Play Services module.", "", "Apache Public License v2", "Copyright (c) 2017-2020 by Axway Appcelerator"));
  }

  /**
   * The empty body replaces the base class's check of custom modules for the root activity, so
   * nothing is verified at that point.
   */
  @Override
  public void verifyCustomModules(TiRootActivity rootActivity) {}
}
