/*
 * Tracks ad consent state and passes GDPR consent to the Unity Ads SDK. Static setup builds one
 * coroutine scope and two boolean state holders, each starting at FALSE and exposed through a
 * read-only view. initialize launches a ConsentTask, and updateGdprFlag sets the second holder
 * from the consent status. applyGdprConsent reads the IAB TCF values from the app's default
 * preferences and writes three Unity MetaData flags.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.unity3d.ads.metadata.MetaData;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ConsentManager {
    public static final TaskScope scope;
    public static final AtomicBoolean initStarted;
    public static final AtomicBoolean initFinished;
    public static final MutableStateHolder gdprFlowA;
    public static final MutableStateHolder gdprFlowB;
    public static final ReadOnlyStateHolder gdprStateA;
    public static final ReadOnlyStateHolder gdprStateB;

    static {
        TaskJob job = JobFactory.newJob();
        DispatcherHolder dispatcherHolder = DispatcherHolder.INSTANCE;
        scope = ResourceFactory.create(ContextOps.combine(job, DispatcherProvider.DISPATCHER));
        initStarted = new AtomicBoolean(false);
        initFinished = new AtomicBoolean(false);
        Boolean bool = Boolean.FALSE;
        gdprFlowA = ListUtils2.newHolder(bool);
        gdprFlowB = ListUtils2.newHolder(bool);
        gdprStateA = InsetsFactory.readOnly(gdprFlowA);
        gdprStateB = InsetsFactory.readOnly(gdprFlowB);
    }

    public static void initialize(Context context, ConsentInfo consentInformation) {
        if (consentInformation.isAvailable()) {
            // compareAndSet lets exactly one call win, even across threads. That first call
            // launches the task with 0, and every later call launches it with 1.
            boolean started = initStarted.compareAndSet(false, true);
            TaskScope scope = ConsentManager.scope;
            if (started) {
                CoroutineLauncher.launch(scope, null, null, new ConsentTask(context, null, 0), 3);
            } else {
                CoroutineLauncher.launch(scope, null, null, new ConsentTask(context, null, 1), 3);
                // On a repeat call made after initFinished is already true, the first holder is
                // also set to TRUE.
                if (initFinished.get()) gdprFlowA.updateState(null, Boolean.TRUE);
            }
        }
    }

    public static void updateGdprFlag(ConsentInfo consentInformation) {
        // A status of 3 yields TRUE; any other status yields FALSE.
        Boolean status = consentInformation.getStatus() == 3;
        gdprFlowB.updateState(null, status);
    }

    public static final void applyGdprConsent(Context context) {
        // The file name follows Android's default SharedPreferences naming, and mode 0 is
        // MODE_PRIVATE.
        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
        // If the key is missing, the value defaults to 0, GDPR is treated as not applying, and
        // consent stays granted.
        boolean gdprApplies = prefs.getInt("IABTCF_gdprApplies", 0) == 1;
        String purposeConsents = prefs.getString("IABTCF_PurposeConsents", null);
        if (purposeConsents == null) purposeConsents = "";
        boolean consentGranted = true;
        if (gdprApplies) {
            // Only the first character counts. "1011" grants consent, while "0111" and an empty
            // string deny it.
            String prefix = purposeConsents.length() == 0 ? null : String.valueOf(purposeConsents.charAt(0));
            consentGranted = "1".equals(prefix);
        }
        // Each flag is committed through its own MetaData instance. user.nonbehavioral is always
        // the inverse of the consent value.
        MetaData meta = new MetaData(context);
        meta.set("gdpr.consent", consentGranted);
        meta.commit();
        meta = new MetaData(context);
        meta.set("privacy.consent", consentGranted);
        meta.commit();
        meta = new MetaData(context);
        meta.set("user.nonbehavioral", !consentGranted);
        meta.commit();
    }
}
