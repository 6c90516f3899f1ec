/*
 * Wraps one value from the startup context in a new list and passes that list to
 * BlockingOperationRecorder.control.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BlockingOperationControlBuildStep$blockingOP64 implements StartupTask {
    @Override
    public void deploy(final StartupContext context) {
        Object[] o = new Object[3];
        deploy_0(context, o);
    }

    public void deploy_0(final StartupContext context, Object[] o) {
        o[1] = new ArrayList();
        ((Collection) o[1]).add(context.getValue("proxykey143"));
        // o[2] aliases the same list, so control receives the list holding that single context
        // value. The task that stores the value must run earlier.
        o[2] = o[1];
        o[0] = new BlockingOperationRecorder();
        ((BlockingOperationRecorder) o[0]).control((List) o[2]);
    }
}
