/*
 * Wraps a display cutout, returning its safe insets on API 30 and above and Bounds.NONE below
 * that. Equality, hashing and text form delegate to the wrapped cutout.
 */
package unnamed;

import android.os.Build;
import android.view.DisplayCutout;

public final class DisplayCutoutCompat {
  public final DisplayCutout cutout;

  public DisplayCutoutCompat(DisplayCutout cutout) {
    this.cutout = cutout;
  }

  public Bounds getSafeInsets() {
    return Build.VERSION.SDK_INT >= 30 ? Bounds.of(
        CutoutCompatApi.insetsOf(this.cutout)) : Bounds.NONE;
  }

  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // An exact class match is required, so a subclass instance never compares equal.
    if (o == null || DisplayCutoutCompat.class != o.getClass()) {
      return false;
    }
    return this.cutout.equals(((DisplayCutoutCompat) o).cutout);
  }

  public int hashCode() {
    return this.cutout.hashCode();
  }

  public String toString() {
    return "DisplayCutoutCompat{" + this.cutout + "}";
  }
}
