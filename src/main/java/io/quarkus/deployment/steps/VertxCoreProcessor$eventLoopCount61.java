/*
 * Computes the event-loop thread count from the Vert.x configuration and stores it under
 * proxykey139.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.generated.Config;

public class VertxCoreProcessor$eventLoopCount61 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] slots) {
        slots[1] = Config.VertxConfiguration;
        slots[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        // The router finalization task reads this value back as a Supplier for startServer, so
        // this task has to run before that one.
        context.putValue("proxykey139",
                ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) slots[0]).calculateEventLoopThreads(
                        ((io.quarkus.vertx.core.runtime.config.VertxConfiguration) slots[1])));
    }
}
