// Stand-in for the Google ads mobile SDK's AdResponse: only its type is used here.
package ads_mobile_sdk;

public class AdResponse {
}
