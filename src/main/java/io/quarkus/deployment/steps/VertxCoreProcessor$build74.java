/*
 * Configures the Vert.x core from its configuration and the bean container found under
 * proxykey164, then stores the result under proxykey170.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.generated.Config;

public class VertxCoreProcessor$build74 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] slots) {
        slots[1] = Config.VertxConfiguration;
        slots[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        // Three other tasks in this package read proxykey170 back as a Supplier: router setup,
        // router finalization with server start, and the Vert.x extension setup. This task must
        // run before all of them.
        context.putValue("proxykey170",
                ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) slots[0]).configureVertx(
                        ((io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey164")),
                        ((io.quarkus.vertx.core.runtime.config.VertxConfiguration) slots[1]),
                        io.quarkus.runtime.LaunchMode.valueOf("NORMAL"),
                        ((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"))));
    }
}
