/*
 * Creates a Vert.x core recorder and stores the I/O thread detector it returns under proxykey143
 * in the shared startup context. It does nothing else.
 */
package io.quarkus.deployment.steps;

import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$ioThreadDetector45 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] slots) {
        slots[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        context.putValue("proxykey143", ((VertxCoreRecorder) slots[0]).detector());
    }
}
