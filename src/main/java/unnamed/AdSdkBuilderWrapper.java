/*
 * Gives vz0$a a public constructor that passes the SDK instance to its superclass.
 */
package unnamed;

import ads_mobile_sdk.vz0$a;

public final class AdSdkBuilderWrapper extends vz0$a {

    public AdSdkBuilderWrapper(ads_mobile_sdk.vz0 sdk) {
        super(sdk);
    }
}
