// Stand-in for the Google ads mobile SDK's AdException.
package ads_mobile_sdk;

public class AdException extends Exception {
    public AdException(String message) {
        super(message);
    }
}
