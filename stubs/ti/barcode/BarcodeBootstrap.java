// Stand-in for the ti.barcode module's bootstrap class.
package ti.barcode;

public final class BarcodeBootstrap {}
