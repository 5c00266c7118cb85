// Stand-in for the org.iotashan.TiTouchImageView module's bootstrap class.
package org.iotashan.TiTouchImageView;

public final class TiModuleBootstrap {}
