// Stand-in for an obfuscated inner class of the Google ads mobile SDK (vz0$a), built from its owner vz0.
package ads_mobile_sdk;

public class vz0$a {
    public final vz0 owner;

    public vz0$a(vz0 owner) {
        this.owner = owner;
    }
}
