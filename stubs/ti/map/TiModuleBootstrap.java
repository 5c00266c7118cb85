// Stand-in for the ti.map module's bootstrap class.
package ti.map;

public final class TiModuleBootstrap {}
