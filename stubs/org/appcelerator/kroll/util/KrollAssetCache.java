// Stand-in for the Titanium SDK's KrollAssetCache: this app caches no assets.
package org.appcelerator.kroll.util;

import android.content.Context;

public final class KrollAssetCache {
  public static void init(Context context) {}
}
