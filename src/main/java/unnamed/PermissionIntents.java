package unnamed;

/** The settings screens the storage grant opens. */
public final class PermissionIntents {
    public static final PermissionIntents INSTANCE = new PermissionIntents();

    private PermissionIntents() {
    }

    /** This app's all-files access page. */
    public IntentSpec storageRequest() {
        return new IntentSpec("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", AppContextHolder.context.getPackageName());
    }
}
