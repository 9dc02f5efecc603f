/*
 * Subclasses vz0$a with only a constructor that passes its parent argument to the superclass.
 */
package unnamed;

import ads_mobile_sdk.vz0$a;

public final class AdRequestBuilder extends vz0$a {
    public AdRequestBuilder(ads_mobile_sdk.vz0 parent) {
        super(parent);
    }
}
