/*
 * Applies one of four behaviours, chosen by the integer kind that is fixed at construction along
 * with a target object. Kind 0 passes the input to the target's invoke. Kind 1 rebuilds a
 * ReportEvent with the input as its new detail. Kind 2 passes the input string with the target to
 * FTPListParseEngine.a. Any other kind returns the key of a Map.Entry target. Both fields are
 * final, so an instance keeps its branch for its whole life.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.apache.commons.net.ftp.FTPListParseEngine;

public final class MappingFunction implements Function {
    public final int kind;
    public final Object target;

    public MappingFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object input) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                return ((LambdaBase)target).invoke(input);
            }
            case 1: {
                // Rebuilds the event with the given detail; fails when the binaries are missing.
                ReportEvent event = (ReportEvent)target;
                EventDetail detail = (EventDetail)input;
                ReportEventBuilder eventBuilder = event.toBuilder();
                EventSection section = event.section;
                EventSectionBuilder sectionBuilder = section.toBuilder();
                // The section is cast to its implementation type to reach the execution data. All
                // its fields except the detail are carried into the new ExecutionData unchanged.
                ExecutionData execution = (ExecutionData)((EventSectionImpl)section).execution;
                List entries = execution.entries;
                CauseInfo cause = execution.cause;
                StatusInfo status = execution.status;
                ExtraInfo extra = execution.extra;
                List binaries = execution.binaries;
                ReportEvent result;
                if (binaries == null) {
                    StringBuilder missing = new StringBuilder();
                    if (binaries == null) {
                        missing.append(" binaries");
                    }
                    CoroutineIntrinsics.raiseIllegalState(StringHelpers.concat(missing, "Missing required properties:"));
                    // result is set to null only so that the variable is assigned on this path if
                    // raiseIllegalState returns.
                    result = null;
                } else {
                    // The input detail takes the fourth constructor slot, between status and
                    // extra, so the argument order must match ExecutionData's constructor.
                    sectionBuilder.execution = new ExecutionData(entries, cause, status, detail, extra, binaries);
                    eventBuilder.section = sectionBuilder.build();
                    result = eventBuilder.build();
                }
                return result;
            }
            case 2: {
                return FTPListParseEngine.a((FTPListParseEngine)target, (String)input);
            }
            // Every kind other than 0, 1 and 2 falls through to here, and the result comes from
            // the target entry's key.
            default: {
                Map.Entry entry = (Map.Entry)target;
                String text = (String)input;
                return (String)entry.getKey();
            }
        }
    }
}
