/*
 * Lookup table with one slot per vz0$d constant, where positions 3, 4, 2, 5 and 6 get case numbers
 * 1 through 5 and all other positions stay 0. Each store is wrapped so that a NoSuchFieldError is
 * ignored and the remaining stores still run.
 */
package unnamed;

import ads_mobile_sdk.vz0$d;

public abstract class AdTypeSwitchMap {

    public static final int[] $SwitchMap$ads_mobile_sdk$vz0$d = new int[vz0$d.values().length];

    static {
        try {
            $SwitchMap$ads_mobile_sdk$vz0$d[3] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$ads_mobile_sdk$vz0$d[4] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$ads_mobile_sdk$vz0$d[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$ads_mobile_sdk$vz0$d[5] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$ads_mobile_sdk$vz0$d[6] = 5;
        } catch (NoSuchFieldError unused) {
        }
    }
}
