/*
 * A single callback whose id selects one action on a shared nh5 state. Most ids store the
 * argument, or a value derived from it, and return iv8.a. Ids 6, 21 and 22 instead call a function
 * kept in the state, and id 18 reads from the state and returns a String. The getClass calls throw
 * a NullPointerException on a null argument before the state is touched.
 */
package unnamed;

import java.util.List;

public final class StateSetter implements ob3 {
    public final int id;
    public final nh5 state;

    public StateSetter(nh5 state, int id) {
        this.id = id;
        this.state = state;
    }

    @Override // unnamed.ob3
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                this.state.setValue((bk4) obj);
                return iv8.a;
            case 1:
                this.state.setValue((bk4) obj);
                return iv8.a;
            case 2: {
                i98 choice = (i98) obj;
                // Stores b when c is true, and a otherwise.
                this.state.setValue(choice.c ? choice.b : choice.a);
                return iv8.a;
            }
            case 3: {
                List list = (List) obj;
                nh5 target = this.state;
                // This is the only id that allows a null state; a missing state simply drops the
                // list.
                if (target != null) {
                    target.setValue(list);
                }
                return iv8.a;
            }
            case 4: {
                gy6 value = (gy6) obj;
                value.getClass();
                this.state.setValue(value);
                return iv8.a;
            }
            case 5: {
                Throwable th = (Throwable) obj;
                th.getClass();
                // Only the fact of a failure is kept; the Throwable itself is not stored.
                this.state.setValue(Boolean.TRUE);
                return iv8.a;
            }
            case 6: {
                Float f = (Float) obj;
                f.getClass();
                ((ob3) this.state.getValue()).invoke(f);
                return iv8.a;
            }
            case 7: {
                FileEntry fileEntry = (FileEntry) obj;
                fileEntry.getClass();
                this.state.setValue(new EntryTarget(fileEntry));
                return iv8.a;
            }
            case 8: {
                FileEntry fileEntry = (FileEntry) obj;
                fileEntry.getClass();
                this.state.setValue(new EntrySelection(fileEntry));
                return iv8.a;
            }
            case 9: {
                List list = (List) obj;
                list.getClass();
                this.state.setValue(list);
                return iv8.a;
            }
            case 10: {
                String text = (String) obj;
                text.getClass();
                this.state.setValue(text);
                return iv8.a;
            }
            case 11: {
                String text = (String) obj;
                text.getClass();
                this.state.setValue(text);
                return iv8.a;
            }
            case 12: {
                z20 event = (z20) obj;
                event.getClass();
                // A z20 event sets the flag, and the x20 case below clears the same flag.
                this.state.setValue(Boolean.TRUE);
                return iv8.a;
            }
            case 13: {
                x20 event = (x20) obj;
                event.getClass();
                this.state.setValue(Boolean.FALSE);
                return iv8.a;
            }
            case 14: {
                UiMessage uiMessage = (UiMessage) obj;
                uiMessage.getClass();
                this.state.setValue(uiMessage);
                return iv8.a;
            }
            case 15: {
                UiMessage uiMessage = (UiMessage) obj;
                uiMessage.getClass();
                this.state.setValue(uiMessage);
                return iv8.a;
            }
            case 16: {
                UiMessage uiMessage = (UiMessage) obj;
                uiMessage.getClass();
                this.state.setValue(uiMessage);
                return iv8.a;
            }
            case 17: {
                String text = (String) obj;
                text.getClass();
                StringBuilder sb = new StringBuilder();
                int length = text.length();
                // Keeps only characters that Character.isDigit accepts, which includes non-ASCII
                // digits: "12-3a4" becomes "1234". The digits are then passed to n18.c1 with 5
                // before being stored.
                for (int i = 0; i < length; i++) {
                    char charAt = text.charAt(i);
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    }
                }
                this.state.setValue(n18.c1(5, sb.toString()));
                return iv8.a;
            }
            case 18: {
                int index = ((Integer) obj).intValue();
                // Treats the state as a List of FileEntry and returns the key at the index. An
                // index outside the list throws IndexOutOfBoundsException.
                String key = ((FileEntry) ((List) this.state.getValue()).get(index)).key.toString();
                key.getClass();
                return key;
            }
            case 19:
                this.state.setValue((bk4) obj);
                return iv8.a;
            case 20: {
                Boolean bool = (Boolean) obj;
                bool.getClass();
                this.state.setValue(bool);
                return iv8.a;
            }
            case 21: {
                Float f = (Float) obj;
                f.getClass();
                // Forwards to the function held in the state and returns its result as a float,
                // not iv8.a.
                return ((Number) ((ob3) this.state.getValue()).invoke(f)).floatValue();
            }
            case 22: {
                LongHolder longHolder = (LongHolder) obj;
                ((ob3) this.state.getValue()).invoke(longHolder);
                return iv8.a;
            }
            default:
                // Ids 0, 1, 19 and any id not listed take this same path: the argument is cast to
                // bk4 and stored.
                this.state.setValue((bk4) obj);
                return iv8.a;
        }
    }
}
