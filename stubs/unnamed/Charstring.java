// Stand-in for PdfBox's renamed Type 1 char string command: its one or two codes.
package unnamed;

public final class Charstring {
    public final Command key;

    public Charstring(int... codes) {
        this.key = new Command(codes);
    }

    @Override
    public String toString() {
        return key.toString();
    }

    /** The command's codes (12 takes a second one). */
    public static final class Command {
        public final int[] codes;

        public Command(int[] codes) {
            this.codes = codes;
        }

        @Override
        public String toString() {
            return java.util.Arrays.toString(codes);
        }
    }
}
