/*
 * Configures the Vert.x extension with the Vert.x supplier from proxykey170 and two empty maps. It
 * then calls forceStart with the same supplier and stores the result under proxykey178.
 */
package io.quarkus.deployment.steps;

import java.util.HashMap;
import java.util.Map;

public class VertxProcessor$build80 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        deploy_0(context, new Object[5]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] slots) {
        // Both maps are new and empty when passed, and slots 2 and 4 alias them rather than
        // copying.
        slots[1] = new HashMap();
        slots[2] = slots[1];
        slots[3] = new HashMap();
        slots[4] = slots[3];
        slots[0] = new io.quarkus.vertx.runtime.VertxRecorder();
        ((io.quarkus.vertx.runtime.VertxRecorder) slots[0])
                .configureVertx(
                        ((java.util.function.Supplier) context.getValue("proxykey170")),
                        ((Map) slots[2]),
                        io.quarkus.runtime.LaunchMode.valueOf("NORMAL"),
                        ((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")),
                        ((Map) slots[4]));
        // forceStart is called after configureVertx on the same recorder and reads proxykey170
        // from the context again rather than reusing a local.
        context.putValue("proxykey178",
                ((io.quarkus.vertx.runtime.VertxRecorder) slots[0]).forceStart(
                        ((java.util.function.Supplier) context.getValue("proxykey170"))));
    }
}
