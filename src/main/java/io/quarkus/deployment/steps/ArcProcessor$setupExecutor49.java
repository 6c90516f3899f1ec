/*
 * Passes an ExecutorService taken from the shared startup context to ArcRecorder.initExecutor. The
 * task that stores that executor under its key has to run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ExecutorService;

public class ArcProcessor$setupExecutor49 implements StartupTask {
    public void deploy_0(final StartupContext context, Object[] o) {
        o[0] = new ArcRecorder();
        ((ArcRecorder) o[0]).initExecutor((ExecutorService) context.getValue("proxykey108"));
    }

    @Override
    public void deploy(final StartupContext context) {
        Object[] o = new Object[1];
        deploy_0(context, o);
    }
}
