/*
 * Stores the main and boss event-loop suppliers under proxykey144 and proxykey145. The static
 * synthetic-bean task reads them back as two map entries.
 */
package io.quarkus.deployment.steps;

import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$eventLoop46 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] slots) {
        slots[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        // Both suppliers come from the one recorder instance created just above.
        context.putValue("proxykey144", ((VertxCoreRecorder) slots[0]).mainSupplier());
        context.putValue("proxykey145", ((VertxCoreRecorder) slots[0]).bossSupplier());
    }
}
