/*
 * Adapter that names VungleApiClient as its SDK class and creates a VungleSession. Its name
 * strings are produced by StringFog.decrypt.
 */
package unnamed;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.vungle.warren.VungleApiClient;

public final class VungleAdapter extends AdapterBase {

    @Override
    public String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public Class getSdkClass() {
        return VungleApiClient.class;
    }

    @Override
    public Session createSession() {
        return new VungleSession(StringFog.decrypt("", ""));
    }

    /**
     * The type is passed to AdapterBase unchanged.
     */
    public VungleAdapter(int type) {
        super(type);
    }

}
