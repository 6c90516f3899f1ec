/*
 * Builds the HTTP body handler from the HTTP configuration and stores it in the startup context
 * under proxykey119, where it can be looked up by that key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.generated.Config;

public class VertxHttpProcessor$bodyHandler50 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] slots) {
        slots[1] = Config.HttpConfiguration;
        slots[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
        context.putValue("proxykey119",
                ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) slots[0]).createBodyHandler(
                        ((io.quarkus.vertx.http.runtime.HttpConfiguration) slots[1])));
    }
}
