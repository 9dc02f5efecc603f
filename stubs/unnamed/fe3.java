package unnamed;

/** Stand-in for GeneratedMessageLite.Builder under its renamed name fe3: a is the default instance, c_3 copies. */
public abstract class fe3 extends MessageBuilderBase {
    public final oe3 a;

    public fe3(oe3 defaultInstance) {
        super(defaultInstance);
        this.a = defaultInstance;
    }

    public final MessageBuilderBase c_3() {
        return copyBuilder();
    }
}
