// Stand-in for the Titanium SDK's KrollAssetHelper: nothing here reads assets, so the crypt isn't kept.
package org.appcelerator.kroll.util;

public final class KrollAssetHelper {
  public interface AssetCrypt {}

  public static void setAssetCrypt(AssetCrypt crypt) {}
}
