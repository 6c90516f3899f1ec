/*
 * Creates the runtime executor from the thread-pool configuration and stores the result under
 * proxykey108 in the shared startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.generated.Config;

public class ThreadPoolSetup$createExecutor47 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] slots) {
        slots[1] = Config.ThreadPoolConfig;
        slots[0] = new io.quarkus.runtime.ExecutorRecorder();
        // setupRunTime needs the ShutdownContext stored under its fully qualified class name.
        // LaunchMode.valueOf looks up the NORMAL constant by name and throws
        // IllegalArgumentException if there is no such constant.
        context.putValue("proxykey108",
                ((io.quarkus.runtime.ExecutorRecorder) slots[0]).setupRunTime(
                        ((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")),
                        ((io.quarkus.runtime.ThreadPoolConfig) slots[1]),
                        io.quarkus.runtime.LaunchMode.valueOf("NORMAL")));
    }
}
