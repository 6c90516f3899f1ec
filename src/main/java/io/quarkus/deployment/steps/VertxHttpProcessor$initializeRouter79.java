/*
 * Creates the HTTP router and registers five blocking routes on it. The router is stored under
 * proxykey175, and each addRoute call reads it back from the context, as does the later router
 * finalization task. Two routes take their path function and handler from the context: proxykey122
 * with proxykey129, and proxykey123 with proxykey132. The other three pair a BasicRoute path with
 * a new SmallRye health handler.
 */
package io.quarkus.deployment.steps;

import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

public class VertxHttpProcessor$initializeRouter79 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        // There are thirteen slots. Index 0 holds the recorder, and indexes 1 to 12 hold each
        // route and handler, each paired with an alias slot.
        deploy_0(context, new Object[13]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] slots) {
        slots[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
        // initializeRouter needs the Vert.x supplier under proxykey170, so the core configuration
        // task must run before this one.
        context.putValue("proxykey175",
                ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) slots[0]).initializeRouter(
                        ((java.util.function.Supplier) context.getValue("proxykey170")),
                        io.quarkus.runtime.LaunchMode.valueOf("NORMAL"),
                        ((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"))));
        ((VertxHttpRecorder) slots[0])
                .addRoute(
                        ((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey175")),
                        ((java.util.function.Function) context.getValue("proxykey122")),
                        ((io.vertx.core.Handler) context.getValue("proxykey129")),
                        io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        ((VertxHttpRecorder) slots[0])
                .addRoute(
                        ((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey175")),
                        ((java.util.function.Function) context.getValue("proxykey123")),
                        ((io.vertx.core.Handler) context.getValue("proxykey132")),
                        io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        // A BasicRoute with its path set serves as the Function argument of addRoute, in place of
        // a function taken from the context.
        slots[1] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute) slots[1]).setPath("/health");
        slots[2] = slots[1];
        slots[3] = new io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler();
        slots[4] = slots[3];
        ((VertxHttpRecorder) slots[0])
                .addRoute(
                        ((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey175")),
                        ((java.util.function.Function) slots[2]),
                        ((io.vertx.core.Handler) slots[4]),
                        io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        // This follows the same pattern with a liveness handler; each route gets its own new
        // handler instance.
        slots[5] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute) slots[5]).setPath("/health/live");
        slots[6] = slots[5];
        slots[7] = new io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler();
        slots[8] = slots[7];
        ((VertxHttpRecorder) slots[0])
                .addRoute(
                        ((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey175")),
                        ((java.util.function.Function) slots[6]),
                        ((io.vertx.core.Handler) slots[8]),
                        io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        // This is the last of the three health routes and uses the readiness handler. All five
        // routes here use HandlerType BLOCKING.
        slots[9] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute) slots[9]).setPath("/health/ready");
        slots[10] = slots[9];
        slots[11] = new io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler();
        slots[12] = slots[11];
        ((VertxHttpRecorder) slots[0])
                .addRoute(
                        ((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey175")),
                        ((java.util.function.Function) slots[10]),
                        ((io.vertx.core.Handler) slots[12]),
                        io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
    }
}
