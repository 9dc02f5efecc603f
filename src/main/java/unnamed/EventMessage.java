/*
 * Message with six fields whose presence is tracked in one bit field: timestamp 1, name 2, label
 * 4, duration 8, ratio 16 and score 32. Setters set the field's bit and store the value. Clear
 * methods unset the bit with the inverted mask, such as -5 for label, and restore the default
 * value. One default instance is built and registered when the class loads, and dynamicMethod uses
 * an integer selector to return builders, new instances, schema data or a parser created on first
 * use.
 */
package unnamed;

public final class EventMessage extends LiteMessage {
    private static final EventMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField;
    private long duration_;
    private float ratio_;
    private double score_;
    private long timestamp_;
    private String name_ = "";
    private String label_ = "";

    static {
        EventMessage eventMessage = new EventMessage();
        DEFAULT_INSTANCE = eventMessage;
        // Registration happens once at class load, so the default instance exists before
        // newBuilder or dynamicMethod uses it.
        LiteMessage.registerDefaultInstance(EventMessage.class, eventMessage);
    }

    public static EventMessageBuilder newBuilder() {
        return (EventMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final boolean hasDuration() {
        return (this.bitField & 8) != 0;
    }

    public final long getDuration() {
        return this.duration_;
    }

    public final boolean hasLabel() {
        return (this.bitField & 4) != 0;
    }

    public final String getLabel() {
        return this.label_;
    }

    public final boolean hasRatio() {
        return (this.bitField & 16) != 0;
    }

    public final float getRatio() {
        return this.ratio_;
    }

    public final boolean hasScore() {
        return (this.bitField & 32) != 0;
    }

    public final double getScore() {
        return this.score_;
    }

    public final boolean hasTimestamp() {
        return (this.bitField & 1) != 0;
    }

    public final long getTimestamp() {
        return this.timestamp_;
    }

    public final String getName() {
        return this.name_;
    }

    public final void setTimestamp(long j) {
        this.bitField |= 1;
        this.timestamp_ = j;
    }

    public final void setName(String str) {
        // getClass() throws NullPointerException for a null name before the bit or the value
        // changes.
        str.getClass();
        this.bitField |= 2;
        this.name_ = str;
    }

    public final void setLabel(String str) {
        str.getClass();
        this.bitField |= 4;
        this.label_ = str;
    }

    public final void clearLabel() {
        this.bitField &= -5;
        // The cleared value is taken from the default instance's label.
        this.label_ = DEFAULT_INSTANCE.label_;
    }

    public final void setDuration(long j) {
        this.bitField |= 8;
        this.duration_ = j;
    }

    public final void clearDuration() {
        this.bitField &= -9;
        this.duration_ = 0L;
    }

    public final void setScore(double d) {
        this.bitField |= 32;
        this.score_ = d;
    }

    public final void clearScore() {
        this.bitField &= -33;
        this.score_ = 0.0d;
    }

    @Override
    public final Object dynamicMethod(int i) {
        MessageParser parser;
        // Selector 1 returns byte 1, 3 returns schema info, 4 a new message, 5 a builder, 6 the
        // default instance and 7 the parser; 2 and any other value reach throw null, which raises
        // NullPointerException.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        switch (i2) {
            case 2:
                Object[] objArr = {"", "", "", "", "", "", ""};
                EventMessage eventMessage = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(eventMessage, "", objArr);
            case 3:
                return new EventMessage();
            case 4:
                return new EventMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser current = PARSER;
                // The volatile field is read once outside the lock and again inside it, so
                // concurrent first callers create at most one parser and later callers skip the
                // lock.
                if (current == null) {
                    synchronized (EventMessage.class) {
                        MessageParser latest = PARSER;
                        parser = latest;
                        if (latest == null) {
                            DefaultParser created = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = created;
                            parser = created;
                        }
                    }
                    return parser;
                }
                return current;
            default:
                throw null;
        }
    }
}
