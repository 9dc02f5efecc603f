/*
 * Zero-argument callback whose id selects its result. Id 0 returns the cn7 state itself. Every
 * other id puts the state back to its defaults and returns iv8.a.
 */
package unnamed;

public final class ResetStateAction extends fj4 implements lb3 {
    public final int id;
    public final cn7 state;

    public ResetStateAction(cn7 state, int id) {
        super(0);
        this.id = id;
        this.state = state;
    }

    @Override // unnamed.lb3
    public final Object invoke() {
        Object result;
        switch (this.id) {
            case 0:
                result = this.state;
                break;
            default:
                cn7 target = this.state;
                Boolean bool = Boolean.FALSE;
                // Clears flag b, calls c(false) and sets the four flag holders in c to false
                // before the numeric fields are reset.
                target.b.setValue(bool);
                target.c(false);
                ij1 flags = target.c;
                ((e46) flags.a).setValue(bool);
                ((e46) flags.c).setValue(bool);
                ((e46) flags.e).setValue(bool);
                ((e46) flags.g).setValue(bool);
                target.e = bb1.g;
                // f and g both go back to 1.0f; e and h go back to the bb1.g and ol8.b defaults.
                target.f = 1.0f;
                target.g = 1.0f;
                q19 tracker = target.j;
                // The tracker may be absent; when present, b20.o0 is called on its d with null and
                // its count e is set to zero.
                if (tracker != null) {
                    b20.o0(tracker.d, null);
                    tracker.e = 0;
                }
                target.h = ol8.b;
                target.i = 0L;
                result = iv8.a;
                break;
        }
        return result;
    }
}
