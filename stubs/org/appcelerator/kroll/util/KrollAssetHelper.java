// Stand-in for the Titanium SDK's KrollAssetHelper: keeps the asset crypt that it is given.
package org.appcelerator.kroll.util;

public final class KrollAssetHelper {
  public interface AssetCrypt {}

  private static AssetCrypt assetCrypt;

  public static void setAssetCrypt(AssetCrypt crypt) {
    assetCrypt = crypt;
  }
}
