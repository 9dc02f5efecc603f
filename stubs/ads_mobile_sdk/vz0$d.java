// Stand-in for an obfuscated enum of the Google ads mobile SDK (vz0$d). The code only sizes a switch map by its
// values() and fills indexes 2 to 6; its constant names are not in this code, so they are numbered.
package ads_mobile_sdk;

public enum vz0$d {
    VALUE_0,
    VALUE_1,
    VALUE_2,
    VALUE_3,
    VALUE_4,
    VALUE_5,
    VALUE_6
}
