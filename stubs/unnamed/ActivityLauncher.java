package unnamed;

/** Stand-in for androidx.activity's ManagedActivityResultLauncher (the launcher rememberLauncherForActivityResult gives). */
public abstract class ActivityLauncher extends ResultLauncher {
}
