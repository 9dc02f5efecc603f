// Stand-in for an obfuscated type of the Google ads mobile SDK (fa): the web message listener holder.
package ads_mobile_sdk;

public class fa implements unnamed.MessageListenerHolder {
    public Object a;
}
