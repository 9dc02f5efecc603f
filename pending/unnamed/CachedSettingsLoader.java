/*
 * Lazily produces one SettingsSnapshot per loader and keeps it in a volatile field with
 * double-checked locking, so most calls return without taking the lock. The first read comes from
 * SettingsSource under a relaxed StrictMode policy. Depending on the status code and flags, the
 * loader then waits on the environment's readyGate, pushes the payload into settingsStore and
 * queues SettingsTask jobs on the environment executor, or swaps in default data. refreshSettings
 * separately asks the API client for a fresh read and chains the result back through
 * SettingsCallback and CompletionTask on the same executor.
 */
package unnamed;

import android.content.Context;
import android.os.StrictMode;

public final class CachedSettingsLoader {
    public static final DelegatingAdapter DEFAULT_OPTIONS = new DelegatingAdapter(21);
    public static final SettingsConfig DEFAULT_CONFIG = new SettingsConfig(SharedFunctions.defaultNameResolver, false, FlagDefaults.defaultFlags);
    public final SettingsEnvironment dependencies;
    public final String name;
    public final String nameSuffix;
    public final boolean enabled;
    public final FeatureFlags featureFlags;
    public volatile SettingsSnapshot cachedResult;
    public final StateCounter fetchCounter;
    public final SettingsSource remoteLoader;

    public CachedSettingsLoader(SettingsEnvironment environment, SettingsConfig config) {
        this.dependencies = environment;
        Context context = environment.context;
        String resolvedName = config.resolvedName;
        if (resolvedName == null) {
            // The resolved name is written back into config, so a shared config such as
            // DEFAULT_CONFIG runs its resolver once and every later loader built from it reuses
            // that name.
            resolvedName = (String) config.nameResolver.apply(context);
            config.resolvedName = resolvedName;
        }
        this.name = resolvedName;
        this.nameSuffix = "";
        this.enabled = config.enabled;
        this.featureFlags = config.featureFlags;
        this.cachedResult = null;
        this.fetchCounter = new StateCounter(1);
        this.remoteLoader = new SettingsSource(environment, resolvedName);
    }

    public final SettingsSnapshot getSettings() {
        SettingsSnapshot snapshot;
        SettingsSnapshot cached = this.cachedResult;
        if (cached == null) {
            synchronized (this) {
                // Re-read under the lock, because another thread may have filled the cache between
                // the unlocked check and entering synchronized.
                snapshot = this.cachedResult;
                if (snapshot == null) {
                    // allowThreadDiskWrites returns the previous policy, and the finally block
                    // restores it even when read throws, so the relaxation stays limited to this
                    // read.
                    StrictMode.ThreadPolicy threadPolicyAllowThreadDiskWrites = StrictMode.allowThreadDiskWrites();
                    try {
                        snapshot = this.remoteLoader.read();
                    } finally {
                        StrictMode.setThreadPolicy(threadPolicyAllowThreadDiskWrites);
                    }
                    // Status codes 17 and 18 (i of 15 or 16) skip all follow-up work and go
                    // straight to the caching step.
                    int i = ((StatusInfo) snapshot.status).code - 2;
                    if (i != 15 && i != 16) {
                        SettingsEnvironment environment = this.dependencies;
                        // This blocks while holding this loader's monitor, so concurrent
                        // getSettings callers also wait until the gate opens.
                        environment.readyGate.await();
                        if (this.enabled || this.remoteLoader.isDirty() || !((String) snapshot.token).isEmpty()) {
                            environment.executor().execute(new SettingsTask(this, 3));
                            environment.settingsStore.update((SettingsPayload) snapshot.payload, this.featureFlags, this.name);
                            if (!this.nameSuffix.equals("")) {
                                environment.executor().execute(new SettingsTask(this, 1));
                            }
                            if (this.remoteLoader.isDirty()) {
                                environment.executor().execute(new SettingsTask(this, 2));
                            }
                        } else {
                            // When the loader is not enabled, the source is not dirty and the
                            // token is empty, the loaded data is dropped: the caller gets the
                            // default SettingsData with the original status.
                            environment.executor().execute(new SettingsTask(this, 0));
                            snapshot = new SettingsSnapshot(SettingsData.defaultInstance(), (StatusInfo) snapshot.status);
                        }
                    }
                    // Example: with enabled true and status code 17, the snapshot is returned but
                    // not cached, so the next call reads from SettingsSource again; every other
                    // combination is cached for the loader's lifetime.
                    if (!this.enabled || ((StatusInfo) snapshot.status).code != 17) {
                        this.cachedResult = snapshot;
                    }
                }
            }
            return snapshot;
        }
        return cached;
    }

    public final void refreshSettings() {
        SettingsSource settingsSource = this.remoteLoader;
        SettingsEnvironment environment = (SettingsEnvironment) settingsSource.environment;
        SettingsClient client = (SettingsClient) environment.clientProvider.get();
        String str = (String) settingsSource.name;
        String str2 = str;
        ApiClient apiClient = client.api;
        RequestBuilder requestBuilder = RequestBuilder.newBuilder();
        requestBuilder.operation = new ApiOperation(str2, 6);
        // The read is addressed by the source's name; its continuation runs on ImmediateExecutor,
        // and the wrapped result is then transformed with responseTransform on the environment
        // executor.
        PendingTask readTask = apiClient.doRead(0, requestBuilder.build());
        ResultContinuation continuation = new ResultContinuation();
        FutureBase future = FutureUtils.map(SettingsClient.wrap(readTask.continueWith(ImmediateExecutor.INSTANCE, continuation)), SharedFunctions.responseTransform, environment.executor());
        // flatMap hands the transformed value to SettingsCallback for the same source, and
        // CompletionTask, which also receives the mapped future, listens for the combined result.
        FutureUtils.flatMap(future, new SettingsCallback(settingsSource, 1), this.dependencies.executor()).addListener(new CompletionTask(this, false, future, 6), this.dependencies.executor());
    }
}
