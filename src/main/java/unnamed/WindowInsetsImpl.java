/*
 * A base insets implementation that stores one WindowInsetsWrapper and answers queries with empty
 * defaults. Setters do nothing; size getters return Bounds.EMPTY or delegate to getInsets; the
 * cutout is null and rectangle lists are empty. The three getConsumed methods return the stored
 * wrapper. EMPTY is built once, using the builder chosen by the running SDK level and chained
 * through the three consumed getters. equals and hashCode go through overridable getters instead
 * of fields.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class WindowInsetsImpl {

    /** Shared instance built for the running SDK level. */
    public static final WindowInsetsWrapper EMPTY =
            Build.VERSION.SDK_INT >= 36
                    ? new InsetsBuilderApi36()
                            .build()
                            .impl.getConsumedWindow()
                            .impl.getConsumedCopy()
                            .impl.getConsumed()
                    : Build.VERSION.SDK_INT >= 35
                            ? new InsetsBuilderApi35()
                                    .build()
                                    .impl.getConsumedWindow()
                                    .impl.getConsumedCopy()
                                    .impl.getConsumed()
                            : Build.VERSION.SDK_INT >= 34
                                    ? new InsetsBuilderApi34()
                                            .build()
                                            .impl.getConsumedWindow()
                                            .impl.getConsumedCopy()
                                            .impl.getConsumed()
                                    : Build.VERSION.SDK_INT >= 31
                                            ? new InsetsBuilderApi31()
                                                    .build()
                                                    .impl.getConsumedWindow()
                                                    .impl.getConsumedCopy()
                                                    .impl.getConsumed()
                                            : Build.VERSION.SDK_INT >= 30
                                                    ? new InsetsBuilderApi30()
                                                            .build()
                                                            .impl.getConsumedWindow()
                                                            .impl.getConsumedCopy()
                                                            .impl.getConsumed()
                                                    : Build.VERSION.SDK_INT >= 29
                                                            ? new InsetsBuilderApi29()
                                                                    .build()
                                                                    .impl.getConsumedWindow()
                                                                    .impl.getConsumedCopy()
                                                                    .impl.getConsumed()
                                                            : new InsetsBuilderBase().build().impl.getConsumedWindow().impl.getConsumedCopy().impl.getConsumed();

    /**
     * Returned unchanged by getConsumedWindow, getConsumedCopy and getConsumed.
     */
    public final WindowInsetsWrapper consumed;

    public WindowInsetsImpl(WindowInsetsWrapper consumed) {
        this.consumed = consumed;
    }

    /**
     * This setter and the others in this class ignore their arguments and keep no state.
     */
    public void setFlags(int flags) {}

    public void setBounds(Rect[][] rects) {}

    public void setMandatoryBounds(Rect[][] rects) {}

    public WindowInsetsWrapper getConsumedWindow() {
        return this.consumed;
    }

    public WindowInsetsWrapper getConsumedCopy() {
        return this.consumed;
    }

    public void setRootConsumed(WindowInsetsWrapper windowInsetsCompat) {}

    public void attachView(View view) {}

    public void detachView(View view) {}

    /**
     * Ignores all four offsets and returns the shared EMPTY. For example, inset(10, 0, 10, 0)
     * gives the same object as inset(0, 0, 0, 0).
     */
    public WindowInsetsWrapper inset(int left, int top, int right, int bottom) {
        return EMPTY;
    }

    public boolean isVisible() {
        return false;
    }

    /**
     * Every type reports as visible here, while isVisible reports false. The two answer separate
     * queries.
     */
    public boolean isTypeVisible(int type) {
        return true;
    }

    public void setInsets(Bounds[] insets) {
    }

    public void setStableInsets(Bounds stableInsets) {}

    public void setWindowInsets(WindowInsetsWrapper windowInsets) {}

    public void setSystemInsets(Bounds systemInsets) {}

    public void setDisplayCutout(CutoutData insetsList) {}

    public void reset() {}

    public WindowInsetsWrapper getConsumed() {
        return this.consumed;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WindowInsetsImpl)) return false;
        WindowInsetsImpl that = (WindowInsetsImpl) o;
        // Compares the results of five getters and not the consumed field. Two instances holding
        // different wrappers are equal when their getters match, as they do with these defaults.
        return isVisible() == that.isVisible()
                && isRound() == that.isRound()
                && Objects.equals(getInsets(), that.getInsets())
                && Objects.equals(getSystemInsets(), that.getSystemInsets())
                && Objects.equals(getDisplayCutout(), that.getDisplayCutout());
    }

    public boolean isRound() {
        return false;
    }

    public List<Rect> getBoundingRects(int type) {
        return Collections.emptyList();
    }

    public List<Rect> getSafeRects(int type) {
        return Collections.emptyList();
    }

    @Override
    public int hashCode() {
        // Hashes the same five values that equals compares, so instances that are equal also have
        // equal hash codes.
        return Objects.hash(isVisible(), isRound(), getInsets(), getSystemInsets(), getDisplayCutout());
    }

    public Bounds getInsetsFor(int type) {
        return Bounds.EMPTY;
    }

    /**
     * The default, mandatory and stable insets all delegate to getInsets, so overriding getInsets
     * changes all three at once.
     */
    public Bounds getInsetsDefault() {
        return getInsets();
    }

    public Bounds getMandatoryInsets() {
        return getInsets();
    }

    public Bounds getSystemInsets() {
        return Bounds.EMPTY;
    }

    public Bounds getStableInsets() {
        return getInsets();
    }

    public Bounds getInsets() {
        return Bounds.EMPTY;
    }

    public CutoutInfo getDisplayCutout() {
        return null;
    }

    /**
     * Any type with the 8 bit set reports an error and returns null; every other type returns
     * EMPTY. For example, type 9 (8 | 1) gives null and type 1 gives EMPTY, so callers must handle
     * null.
     */
    public Bounds getMaxInsetsIme(int type) {
        if ((type & 8) != 0) {
            CoroutineIntrinsics.reportError("Unable to query the maximum insets for IME");
            return null;
        }
        return Bounds.EMPTY;
    }
}
