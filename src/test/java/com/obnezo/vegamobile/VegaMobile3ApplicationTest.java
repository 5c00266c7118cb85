/*
 * Checks a successful start through the stubs: the app info, the external modules given to the V8
 * runtime, the custom module infos and which onAppCreate() hooks ran. The stubs keep each call in
 * insertion order, so each list comparison checks the order of setup as well as its contents.
 */
package com.obnezo.vegamobile;

import static java.util.stream.Collectors.toList;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The start, as Robolectric runs it: it creates the app from the manifest and calls onCreate(). */
@RunWith(RobolectricTestRunner.class)
public class VegaMobile3ApplicationTest {
  @Test
  public void startsTheRuntimeWithTheSevenModules() {
    VegaMobile3Application app = (VegaMobile3Application) RuntimeEnvironment.getApplication();
    assertEquals("com.obnezo.vegamobile", app.getAppInfo().getId());
    assertEquals("VegaMobile3", app.getAppInfo().getName());

    List<String> ids = List.of("ti.map", "ti.barcode", "ti.imagefactory",
        "org.iotashan.TiTouchImageView", "titutorial.audiorecorder", "com.skypanther.tirotate",
        "ti.playservices");
    // The cast holds only if the start passed a V8Runtime to KrollRuntime.init(), whose stub keeps
    // it as the instance.
    Map<String, Class<?>> modules = ((V8Runtime) KrollRuntime.getInstance()).getExternalModules();
    assertEquals(ids, new ArrayList<>(modules.keySet()));
    // Each module's bootstrap class lies in the package that the module is named after.
    modules.forEach((name, bootstrap) -> assertEquals(name, bootstrap.getPackageName()));

    List<KrollModuleInfo> infos = KrollModule.getCustomModuleInfos();
    assertEquals(ids, infos.stream().map(info -> info.id).collect(toList()));
    // Index 5 is com.skypanther.tirotate, since the assert above fixed the infos to the order of
    // ids.
    KrollModuleInfo rotate = infos.get(5);
    assertEquals(List.of("TiRotate", "com.skypanther.tirotate",
        "6dccb7ce-38e3-4579-9308-eee0ae2b90fd", "2.0.0",
        "TiRotate is an Android Image rotation module", "Casey Reed", "MIT",
        "Copyright (c) 2017 by Casey Reed, Example Studios"),
        List.of(rotate.name, rotate.id, rotate.guid, rotate.version, rotate.description,
            rotate.author, rotate.license, rotate.copyright));

    // Each stub hook logs onAppCreate under its class name, so the tags show which hooks ran; the
    // three appear in the same relative order as their modules in ids.
    assertEquals(List.of("TiTouchImageViewModule", "AudiorecorderModule", "TiRotateModule"),
        ShadowLog.getLogs().stream().filter(log -> log.msg.equals("onAppCreate"))
            .map(log -> log.tag).collect(toList()));
  }
}
