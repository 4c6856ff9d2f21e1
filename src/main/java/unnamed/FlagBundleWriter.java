/*
 * Writes three boolean flags into a Bundle under fixed keys; only ar_lr varies, and its value is
 * set at construction.
 */
package unnamed;

import android.os.Bundle;

/** Adds flags to a Bundle. */
public final class FlagBundleWriter implements BundleWriter {

  public final boolean pcbgEnabled;
  public final boolean phbgEnabled;
  public final boolean arLrEnabled;

  public FlagBundleWriter(boolean arLrEnabled) {
    // The c_pcbg and c_phbg values are always false.
    this.pcbgEnabled = false;
    this.phbgEnabled = false;
    this.arLrEnabled = arLrEnabled;
  }

  @Override
  public final void writeTo(Object writable) {
    // Throws ClassCastException if writable is not a Bundle; values already stored under the three
    // keys are overwritten.
    Bundle writableBundle = (Bundle) writable;
    writableBundle.putBoolean("c_pcbg", this.pcbgEnabled);
    writableBundle.putBoolean("c_phbg", this.phbgEnabled);
    writableBundle.putBoolean("ar_lr", this.arLrEnabled);
  }
}
