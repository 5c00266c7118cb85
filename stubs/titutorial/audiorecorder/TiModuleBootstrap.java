// Stand-in for the titutorial.audiorecorder module's bootstrap class.
package titutorial.audiorecorder;

public final class TiModuleBootstrap {}
