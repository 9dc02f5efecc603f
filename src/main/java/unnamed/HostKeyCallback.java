package unnamed;

/** Kind 6: records the HostKeyMismatch that HostKeyChecker reports into the connect call's Holder. */
public final class HostKeyCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Holder holder;

    public HostKeyCallback(int kind, Holder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object mismatch) {
        holder.value = mismatch;
        return iv8.a;
    }
}
