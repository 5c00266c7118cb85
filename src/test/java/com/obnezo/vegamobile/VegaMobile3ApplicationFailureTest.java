/*
 * Each test replaces one call with a Robolectric shadow that throws a shared constant, runs
 * onCreate() on a new VegaMobile3Application, and checks the exception that escapes and the
 * messages logged under the app's tag. Reusing the same exception objects lets assertSame prove
 * that the start passes on or wraps the very throwable the shadow raised.
 */
package com.obnezo.vegamobile;

import static java.util.stream.Collectors.toList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import com.skypanther.tirotate.TiRotateModule;
import java.util.List;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

/** The two ways the start stops: a module that can't be added and a failing onAppCreate hook. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VegaMobile3ApplicationFailureTest {
  private static final NoClassDefFoundError MISSING = new NoClassDefFoundError("ti.map");
  private static final IllegalStateException HOOK_FAILURE = new IllegalStateException("hook");

  @Implements(V8Runtime.class)
  public static class ShadowMissingModule {
    @Implementation
    protected void addExternalModule(String name, Class<?> bootstrapClass) {
      // An Error, not an Exception: the test expects the start to wrap it in a RuntimeException.
      throw MISSING;
    }
  }

  @Implements(TiRotateModule.class)
  public static class ShadowFailingHook {
    @Implementation
    protected static void onAppCreate(TiApplication app) {
      throw HOOK_FAILURE;
    }
  }

  private static RuntimeException startFails() {
    // Builds the app directly, since the class config gives Robolectric a plain Application;
    // assertThrows also fails the test if onCreate() returns normally.
    return assertThrows(RuntimeException.class, () -> new VegaMobile3Application().onCreate());
  }

  private static List<String> appLog() {
    // Keeps only the message texts, in log order, so an extra or missing line fails the
    // comparison.
    return ShadowLog.getLogsForTag("VegaMobile3Application").stream().map(log -> log.msg)
        .collect(toList());
  }

  @Test
  @Config(shadows = ShadowMissingModule.class)
  public void moduleThatCannotBeAddedStopsTheStart() {
    assertSame(MISSING, startFails().getCause());
    // One message only: the shadow throws on the first add, so the start is expected to stop at
    // ti.map.
    assertEquals(List.of("Failed to add external module: ti.map.TiModuleBootstrap"), appLog());
  }

  @Test
  @Config(shadows = ShadowFailingHook.class)
  public void failingHookStopsTheStartWithItsOwnException() {
    // Unlike a failed add, the hook's exception is expected to escape unwrapped.
    assertSame(HOOK_FAILURE, startFails());
    assertEquals(List.of("Error invoking: com.skypanther.tirotate.TiRotateModule.onAppCreate()"),
        appLog());
  }
}
