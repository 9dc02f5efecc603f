/*
 * Callable whose actionId picks one operation on a shared nh5 state. It can flip a boolean, set
 * true, false, null or OverlayMode.NONE, read a list's size, or read the value itself. Setters
 * return iv8.a. Ids 1, 5, 10, 11, 20 and 21 set true. Ids 2, 6, 9 and 19, and any id above 21 or
 * below 0, set false. Ids 4 and 7 set null, and ids 12 to 17 set NONE.
 */
package unnamed;

import java.util.List;

public final class StateToggleAction implements lb3 {
    public final int actionId;
    public final nh5 state;

    public StateToggleAction(nh5 state, int actionId) {
        this.actionId = actionId;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int actionId = this.actionId;
        Object value = null;
        OverlayMode none = OverlayMode.NONE;
        iv8 unit = iv8.a;
        nh5 state = this.state;
        switch(actionId) {
            case 0:
                // The value must be a Boolean. A null value throws while unboxing.
                state.setValue(!(Boolean)state.getValue());
                return unit;
            case 1:
                state.setValue(true);
                return unit;
            case 2:
                state.setValue(false);
                return unit;
            case 3:
                // The value must be a List, and its size is returned boxed.
                return ((List)state.getValue()).size();
            case 4:
                state.setValue(null);
                return unit;
            case 5:
                state.setValue(true);
                return unit;
            case 6:
                state.setValue(false);
                return unit;
            case 7:
                state.setValue(null);
                return unit;
            case 8:
                value = state.getValue();
                // A null value is reported through Logger2 and then Unreachable.fail is called.
                // Otherwise the value is returned as is.
                if (value == null) {
                    Logger2.report("Required value was null.");
                    Unreachable.fail();
                }
                return value;
            case 9:
                state.setValue(false);
                return unit;
            case 10:
                state.setValue(true);
                return unit;
            case 11:
                state.setValue(true);
                return unit;
            case 12:
                state.setValue(none);
                return unit;
            case 13:
                state.setValue(none);
                return unit;
            case 14:
                state.setValue(none);
                return unit;
            case 15:
                state.setValue(none);
                return unit;
            case 16:
                state.setValue(none);
                return unit;
            case 17:
                state.setValue(none);
                return unit;
            case 18:
                // Unlike id 8, a null value is returned without any check.
                return state.getValue();
            case 19:
                state.setValue(false);
                return unit;
            case 20:
                state.setValue(true);
                return unit;
            case 21:
                state.setValue(true);
                return unit;
            default:
                // For example, id 22 or -1 ends here and sets false.
                state.setValue(false);
                return unit;
        }
    }
}
