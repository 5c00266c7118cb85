package com.obnezo.vegamobile;

import org.appcelerator.kroll.util.KrollAssetHelper;

/**
 * Titanium's asset crypt hides an app's own assets from a reader. This project ships no encrypted
 * assets and writes no decoder, so this crypt holds none and decrypts nothing.
 */
final class AssetCryptImpl implements KrollAssetHelper.AssetCrypt {}
