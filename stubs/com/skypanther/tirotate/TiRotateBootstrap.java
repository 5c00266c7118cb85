// Stand-in for the com.skypanther.tirotate module's bootstrap class.
package com.skypanther.tirotate;

public final class TiRotateBootstrap {}
