/*
 * Lists two client types: UNKNOWN and ANDROID_FIREBASE.
 */
package unnamed;

public enum ClientType {
    UNKNOWN,
    ANDROID_FIREBASE;

    ClientType() {
    }
}
