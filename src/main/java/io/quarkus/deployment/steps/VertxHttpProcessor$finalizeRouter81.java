/*
 * Assembles the HTTP filter chain, finalizes the router and starts the HTTP server in one startup
 * step. It first stores a graceful-shutdown handler under proxykey180. It then wraps the handlers
 * stored under proxykey114, proxykey134 and proxykey136 in filters and passes that list to
 * finalizeRouter, along with the Vert.x supplier (proxykey170), the router (proxykey175) and the
 * HTTP and shutdown configurations. startServer then reuses the Vert.x supplier and the event-loop
 * count (proxykey139). Any throwable from either call leaves the method unwrapped.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.ArrayList;

public class VertxHttpProcessor$finalizeRouter81 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        // There are eleven slots. Index 0 holds the recorder, 1 to 6 the three filters and their
        // aliases, 7 and 8 the list, and 9 and 10 the two configurations.
        deploy_0(context, new Object[11]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] slots) {
        try {
            slots[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
            // The handler is stored in the context and read back under the same key as the
            // graceful-shutdown filter argument of finalizeRouter.
            context.putValue("proxykey180", ((VertxHttpRecorder) slots[0]).createGracefulShutdownHandler());
            slots[7] = new ArrayList();
            // Priorities fall from 300 to 200 to 100, and the filters are added to the list in
            // that same order.
            slots[1] = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
            ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) slots[1]).setHandler(
                    ((io.vertx.core.Handler) context.getValue("proxykey114")));
            ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) slots[1])
                    .setPriority(300);
            slots[2] = slots[1];
            slots[3] = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
            ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) slots[3]).setHandler(
                    ((io.vertx.core.Handler) context.getValue("proxykey134")));
            ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) slots[3])
                    .setPriority(200);
            slots[4] = slots[3];
            slots[5] = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
            ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) slots[5]).setHandler(
                    ((io.vertx.core.Handler) context.getValue("proxykey136")));
            ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) slots[5])
                    .setPriority(100);
            slots[6] = slots[5];
            ((java.util.Collection) slots[7]).add(slots[2]);
            ((java.util.Collection) slots[7]).add(slots[4]);
            ((java.util.Collection) slots[7]).add(slots[6]);
            // slots[8] is the same list as slots[7]. finalizeRouter receives the three filters in
            // insertion order, with the CORS filter first.
            slots[8] = slots[7];
            slots[9] = Config.HttpConfiguration;
            // finalizeRouter is given null for two arguments, the root path "/", NORMAL mode and
            // false. startServer then reuses the same HTTP configuration slot and gets the literal
            // "graphql-ws".
            slots[10] = Config.ShutdownConfig;
            ((VertxHttpRecorder) slots[0])
                    .finalizeRouter(
                            ((io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey164")), null,
                            ((java.util.List) slots[8]),
                            ((java.util.function.Supplier) context.getValue("proxykey170")),
                            ((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey175")),
                            "/",
                            io.quarkus.runtime.LaunchMode.valueOf("NORMAL"),
                            false,
                            null,
                            ((io.quarkus.vertx.http.runtime.HttpConfiguration) slots[9]),
                            ((io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter) context.getValue("proxykey180")),
                            ((io.quarkus.runtime.shutdown.ShutdownConfig) slots[10]));
            ((VertxHttpRecorder) slots[0])
                    .startServer(
                            ((java.util.function.Supplier) context.getValue("proxykey170")),
                            ((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")),
                            ((io.quarkus.vertx.http.runtime.HttpConfiguration) slots[9]),
                            io.quarkus.runtime.LaunchMode.valueOf("NORMAL"),
                            false,
                            true,
                            ((java.util.function.Supplier) context.getValue("proxykey139")),
                            "graphql-ws");
        } catch (Throwable undeclared$) {
            // rethrow$ returns RuntimeException only so that this throw statement type-checks. It
            // never actually returns, because it throws first.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so a checked throwable passes through without
        // being declared or wrapped.
        throw (T) thrown;
    }
}
