/*
 * Concrete AdapterBase that passes its source and service hub to the parent constructor and adds
 * no behaviour of its own.
 */
package unnamed;

public final class ProcessorAdapter extends AdapterBase {
    public ProcessorAdapter(AdapterSource var1, AppServiceHub var2) {
        super(var1, var2);
    }
}
