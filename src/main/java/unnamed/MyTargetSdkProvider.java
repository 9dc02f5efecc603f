/*
 * Describes the myTarget SDK to the SdkProvider framework. The class it reports is
 * MyTargetManager. Its name, its version and the adapter's argument all come from
 * StringFog.decrypt.
 */
package unnamed;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.my.target.common.MyTargetManager;

public final class MyTargetSdkProvider extends SdkProvider {
    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getTargetClass() {
        // Referencing the class literal directly requires the myTarget library to be on the
        // classpath.
        return MyTargetManager.class;
    }

    @Override
    public final String getVersion() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final SdkAdapter createAdapter() {
        return new DefaultSdkAdapter(StringFog.decrypt("", ""));
    }
}
