package unnamed;

/** Stand-in for androidx SavedStateRegistryOwner: a lifecycle owner with saved state. */
public interface SavedStateOwner extends LifecycleHolder {
}
