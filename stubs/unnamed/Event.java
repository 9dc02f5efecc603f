package unnamed;

/** Stand-in for the GMS Task as completion listeners receive it. */
public interface Event {
    boolean isSuccessful();

    boolean isComplete();

    Exception getException();

    Object getResult();
}
