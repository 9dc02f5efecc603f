package unnamed;

/** Stand-in for the IOException protobuf's writers throw, under its renamed name s00. */
public class s00 extends java.io.IOException {
    public s00(Throwable cause) {
        super(cause);
    }
}
