/*
 * Builds the CORS handler from the HTTP configuration and stores it under proxykey114.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.generated.Config;

public class VertxHttpProcessor$cors51 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] slots) {
        slots[1] = Config.HttpConfiguration;
        slots[0] = new io.quarkus.vertx.http.runtime.cors.CORSRecorder();
        // The router finalization task wraps this handler in the filter with priority 300, the
        // highest of its three filters, so this task must run first.
        context.putValue("proxykey114",
                ((io.quarkus.vertx.http.runtime.cors.CORSRecorder) slots[0]).corsHandler(
                        ((io.quarkus.vertx.http.runtime.HttpConfiguration) slots[1])));
    }
}
