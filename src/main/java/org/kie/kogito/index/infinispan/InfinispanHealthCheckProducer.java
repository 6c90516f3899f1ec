/*
 * Produces a readiness check that lists the cache names on the server on each call; any runtime
 * failure, including failing to obtain the manager, turns into DOWN.
 */
package org.kie.kogito.index.infinispan;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Instance;
import javax.enterprise.inject.Produces;
import javax.inject.Inject;

import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.HealthCheckResponse;
import org.eclipse.microprofile.health.HealthCheckResponseBuilder;
import org.eclipse.microprofile.health.Readiness;
import org.infinispan.client.hotrod.RemoteCacheManager;

/**
 * Readiness: UP while the Hot Rod client reaches the Infinispan server, DOWN with the reason
 * otherwise.
 */
@ApplicationScoped
public class InfinispanHealthCheckProducer {

    /**
     * Looked up on each check through get(), inside the try.
     */
    @Inject
    Instance<RemoteCacheManager> cacheManager;

    @Produces
    @Readiness
    HealthCheck infinispanHealthCheck() {
        return () -> {
            HealthCheckResponseBuilder response = HealthCheckResponse.named("Infinispan");
            try {
                cacheManager.get().getCacheNames();
                return response.up().build();
            } catch (RuntimeException e) {
                // A failure with no message is reported as the text null.
                return response.down().withData("reason", String.valueOf(e.getMessage())).build();
            }
        };
    }
}
