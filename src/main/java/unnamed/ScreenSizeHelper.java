package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Responsible for managing current screen size information
 */
public abstract class ScreenSizeHelper {

    public static JSONObject info;

    public static final String logTag = StringFog.decrypt("", "");
    // The battery receiver (ConfigUpdateReceiver, default kind) stores the raw level and the percentage under these.
    public static final String rawValueKey = StringFog.decrypt("", "");
    public static final String percentKey = StringFog.decrypt("", "");


    public static final String keyB = StringFog.decrypt("", "");


    public static final String keyC = StringFog.decrypt("", "");


    public static final String keyD = StringFog.decrypt("", "");


    public static final String keyE = StringFog.decrypt("", "");


    public static final String keyF = StringFog.decrypt("", "");


    public static final String keyG = StringFog.decrypt("", "");


    public static final String widthKey = StringFog.decrypt("", "");


    public static final String heightKey = StringFog.decrypt("", "");


    public static final String keyJ = StringFog.decrypt("", "");


    public static final String keyK = StringFog.decrypt("", "");


    public static final String keyL = StringFog.decrypt("", "");


    public static final String keyM = StringFog.decrypt("", "");


    public static final String keyN = StringFog.decrypt("", "");


    public static final String keyO = StringFog.decrypt("", "");


    public static final String keyP = StringFog.decrypt("", "");


    public static final String keyQ = StringFog.decrypt("", "");


    public static final String keyR = StringFog.decrypt("", "");


    public static final String keyS = StringFog.decrypt("", "");


    public static final String keyT = StringFog.decrypt("", "");


    public static final String keyU = StringFog.decrypt("", "");


    public static final String keyV = StringFog.decrypt("", "");


    public static final String keyW = StringFog.decrypt("", "");


    public static final String keyX = StringFog.decrypt("", "");


    public static final String keyY = StringFog.decrypt("", "");

    public static JSONObject screenInfoCache = null;

    /**
     * @return cached JSONObject with device screen information.
     */
    public synchronized static JSONObject getScreenInfo() {
        if (screenInfoCache == null) {
            screenInfoCache = new JSONObject();
            try {
                screenInfoCache.put(widthKey, -1);
                screenInfoCache.put(heightKey, -1);
            } catch (JSONException ignore) {
            }
        }
        return screenInfoCache;
    }

    public static void putScreenSize(int height, int width) {
        if (height > 0 && width > 0) {
            try {
                JSONObject screenInfoCache = ScreenSizeHelper.getScreenInfo();
                screenInfoCache.put(ScreenSizeHelper.widthKey, width);
                screenInfoCache.put(ScreenSizeHelper.heightKey, height);
            } catch (Throwable exception) {
                String errorReason = StringFog.decrypt("", "");
                Logger.logError(ScreenSizeHelper.logTag, ScreenSizeHelper.logTag, errorReason, exception, null, false);
            }
        }
    }

    public synchronized static void updateScreenSize(Context context) {
        if (context != null) {
            try {
                WindowManager windowManager = (WindowManager) context.getSystemService(StringFog.decrypt("", ""));
                if (windowManager != null && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                    try {
                        Rect activityWindowBound = windowManager.getCurrentWindowMetrics().getBounds();
                        if (activityWindowBound != null) {
                            ScreenSizeHelper.putScreenSize(activityWindowBound.height(), activityWindowBound.width());
                            return;
                        }
                    } catch (Throwable exception) {
                        String errorReason = StringFog.decrypt("", "");
                        Logger.logError(ScreenSizeHelper.logTag, ScreenSizeHelper.logTag, errorReason, exception, null, false);
                    }
                }
                Resources resources = context.getResources();
                if (resources != null) {
                    DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                    if (displayMetrics != null) {
                        ScreenSizeHelper.putScreenSize(displayMetrics.heightPixels, displayMetrics.widthPixels);
                    }
                }
            } catch (Throwable exception) {
                String errorReason = StringFog.decrypt("", "");
                Logger.logError(ScreenSizeHelper.logTag, ScreenSizeHelper.logTag, errorReason, exception, null, false);
            }
        }
    }
}
