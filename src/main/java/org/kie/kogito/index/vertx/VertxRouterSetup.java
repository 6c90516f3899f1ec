/*
 * Adds GraphQL routes to the application's Vert.x router when the router is handed out as a CDI
 * event. Websocket upgrades on /graphql go to the subscription handler, and POSTs to /graphql have
 * their body read and are then run as queries. The GraphiQL handler is always routed but only
 * serves its page when the configuration flag is on.
 */
package org.kie.kogito.index.vertx;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

import graphql.GraphQL;
import io.vertx.ext.web.Router;
import io.vertx.ext.web.handler.BodyHandler;
import io.vertx.ext.web.handler.graphql.ApolloWSHandler;
import io.vertx.ext.web.handler.graphql.GraphQLHandler;
import io.vertx.ext.web.handler.graphql.GraphiQLHandler;
import io.vertx.ext.web.handler.graphql.GraphiQLHandlerOptions;
import org.eclipse.microprofile.config.inject.ConfigProperty;

/**
 * Serves GraphQL at /graphql: queries over HTTP, subscriptions over the graphql-ws websocket; and
 * the GraphiQL page at /graphiql/ when kogito.graphiql.enabled is on.
 */
@ApplicationScoped
public class VertxRouterSetup {

    @Inject
    @ConfigProperty(name = "kogito.graphiql.enabled", defaultValue = "false")
    boolean enableGraphiQL;

    @Inject
    GraphQL graphQL;

    void setupRouter(@Observes Router router) {
        router.route("/graphiql/*").handler(GraphiQLHandler.create(new GraphiQLHandlerOptions().setEnabled(enableGraphiQL)));
        // Registered first on /graphql so websocket upgrades are taken here, while other requests
        // go on to the POST routes below.
        router.route("/graphql").handler(ApolloWSHandler.create(graphQL));
        // The body handler must run before the GraphQL handler, which needs the request body
        // already read.
        router.post("/graphql").handler(BodyHandler.create());
        // Queries run on worker threads, and false lets requests from one connection run in
        // parallel instead of one at a time.
        router.post("/graphql").blockingHandler(GraphQLHandler.create(graphQL), false);
    }
}
