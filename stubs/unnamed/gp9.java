// Stand-in for an obfuscated handler interface of the Google ads mobile SDK (gp9): its two entry points.
package unnamed;

import ads_mobile_sdk.ec3;
import ads_mobile_sdk.i01;
import ads_mobile_sdk.i2;

public interface gp9 {
    Object a(ec3 session, i2 request, p17 response, mo1 continuation);

    Object a(i01 request, p17 response, mo1 continuation);
}
