/*
 * Subclass of vz0$a that only passes its owner to the superclass constructor.
 */
package unnamed;

import ads_mobile_sdk.vz0$a;

public final class AdsMobileSdkAdapter extends vz0$a {
    public AdsMobileSdkAdapter(ads_mobile_sdk.vz0 owner) {
        super(owner);
    }
}
