/*
 * A broadcast receiver whose kind selects one of four handlers. Kind 0 reads a config package name
 * from the intent, refuses names that contain a parent-directory segment, and invalidates the
 * matching entry's store through the statically registered callback. Kinds 1 and 2 map the HDMI
 * audio plug-state extra onto AudioRouting.hdmiState or HdmiMonitor.state. Any other kind gathers
 * integer extras into a JSON object and publishes it as ScreenSizeHelper.info.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class ConfigUpdateReceiver extends BroadcastReceiver {
    public final int kind;
    /**
     * Registered from outside; volatile, so onReceive sees the latest assignment. While it is
     * null, kind 0 logs and ignores the broadcast.
     */
    public static volatile UpdateCallback callback;

    public ConfigUpdateReceiver(int var1) {
        this.kind = var1;
    }

    public ConfigUpdateReceiver() {
        this(0);
    }

    @Override
    public final void onReceive(Context var1, Intent var2) {
        int var6;
        switch (this.kind) {
            case 0:
                String var7 = var2.getStringExtra("com.google.android.gms.phenotype.PACKAGE_NAME");
                if (var7 != null) {
                    // A name containing "../" or "/.." is logged and refused before the registry
                    // is consulted.
                    if (var7.contains("../") || var7.contains("/..")) {
                        var6 = var7.length();
                        // The capacity is the name length plus room for the fixed message text
                        // around it.
                        StringBuilder var14 = new StringBuilder(var6 + 68);
                        var14.append("Got an invalid config package for P/H that includes '..': ");
                        var14.append(var7);
                        var14.append(". Exiting.");
                        String var13 = var14.toString();
                        Log.w("PhUpdateBroadcastRecv", var13);
                        return;
                    }

                    UpdateCallback var12 = callback;
                    if (var12 == null) {
                        Log.w("PhUpdateBroadcastRecv", "No callback registered for P/H UPDATE broadcast. Exiting.");
                        return;
                    }

                    // The registry's delegate must be a ConcurrentHashMap keyed by package name;
                    // an unknown name finds no entry and nothing is invalidated.
                    ConfigEntry var11 = (ConfigEntry) ((ConcurrentHashMap) ((DelegatingAdapter) var12.registry).delegate).get(var7);
                    if (var11 != null) {
                        var11.store.invalidate();
                        return;
                    }
                }
                break;
            case 1:
                boolean var3 = "android.media.action.HDMI_AUDIO_PLUG".equals(var2.getAction());
                if (var3) {
                    // Plug state 0 (unplugged) becomes 1 and state 1 (plugged) becomes 2; a
                    // missing extra reads as -1 and leaves the field unchanged.
                    int var10 = var2.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", -1);
                    if (var10 == 0) {
                        AudioRouting.hdmiState = 1;
                        return;
                    } else if (var10 == 1) {
                        AudioRouting.hdmiState = 2;
                        return;
                    }
                    break;
                }
                break;
            case 2:
                // Same mapping as kind 1, written to HdmiMonitor.state instead.
                var3 = "android.media.action.HDMI_AUDIO_PLUG".equals(var2.getAction());
                if (var3) {
                    var6 = var2.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", -1);
                    if (var6 == 0) {
                        HdmiMonitor.state = 1;
                        return;
                    } else if (var6 == 1) {
                        HdmiMonitor.state = 2;
                        return;
                    }
                    break;
                }
                break;
            default:
                String var15 = ScreenSizeHelper.logTag;
                JSONObject var5 = new JSONObject();
                // With a null intent, an empty JSON object is still published below.
                if (var2 != null) {
                    try {
                        // Each extra reads as -1 when it is absent.
                        int var16 = var2.hasExtra(StringFog.decrypt("", ""))
                                ? var2.getIntExtra(StringFog.decrypt("", ""), -1) : -1;
                        var5.put(ScreenSizeHelper.rawValueKey, var16);

                        int var23 = var2.hasExtra(StringFog.decrypt("", ""))
                                ? var2.getIntExtra(StringFog.decrypt("", ""), -1) : -1;
                        int var24 = var2.hasExtra(StringFog.decrypt("", ""))
                                ? var2.getIntExtra(StringFog.decrypt("", ""), -1) : -1;

                        // The percentage is var23 times 100 divided by var24 and rounded, so 30
                        // and 120 give 25. The division is in float, so a zero divisor gives
                        // Infinity or NaN instead of throwing.
                        var5.put(ScreenSizeHelper.percentKey, Math.round(((float) var23 * 100.0F) / ((float) var24)));
                    } catch (Throwable var17) {
                        DebugLog.error(ScreenSizeHelper.logTag,
                                StringFog.decrypt("", "") + var17.getLocalizedMessage());
                    }
                }

                // The assignment holds the ScreenSizeHelper class lock, so readers that lock the
                // same class see the new object.
                synchronized (ScreenSizeHelper.class) {
                    ScreenSizeHelper.info = var5;
                }
                return;
        }
    }
}
