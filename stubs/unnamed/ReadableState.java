package unnamed;

/** Stand-in for Compose's State under the name the decompiled Java code gives it (as ky7). */
public interface ReadableState extends ky7 {
}
