/*
 * Merges many callback interfaces, QuintFunction among them, into one type and adds no methods of
 * its own, so a single object can be handed to any of them.
 */
package unnamed;

public interface CompositeCallbacks extends
        ValueProvider,
        ArgHandler,
        StepInvoker,
        TaskInvoker,
        ItemInvoker,
        ValueInvoker,
        DataInvoker,
        InputInvoker,
        OutputInvoker,
        ChangeInvoker,
        UpdateInvoker,
        BinaryCallback,
        EntryInvoker,
        RequestInvoker,
        FlowInvokeFunction,
        ActionInvoker,
        QuintFunction,
        CallInvoker,
        ResultInvoker,
        StateInvoker,
        SignalInvoker,
        LambdaMarker,
        CallbackBase {
}
