/*
 * Checks the readiness, liveness and metrics endpoints of the shared service. It also shows that
 * stopping the Infinispan server turns readiness DOWN with status 503, and that readiness recovers
 * once the server is back.
 */
package org.kie.kogito.index;

import com.fasterxml.jackson.databind.JsonNode;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.kie.kogito.index.stubs.LocalServers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.kie.kogito.index.DataIndexService.JSON;
import static org.kie.kogito.index.DataIndexService.await;
import static org.kie.kogito.index.DataIndexService.get;

class HealthIT {

    @BeforeAll
    static void start() throws Exception {
        DataIndexService.start();
    }

    @Test
    void readyWithInfinispanAndKafkaAndMetricsServed() throws Exception {
        // The readiness body lists one entry per check under checks, each with a name and a
        // status.
        JsonNode health = JSON.readTree(get("/health/ready").body());
        assertEquals("UP", health.get("status").asText());
        assertEquals("UP", check(health, "Infinispan").get("status").asText());
        assertEquals("UP", check(health, "Kafka connection health check").get("status").asText());
        assertEquals(200, get("/health/live").statusCode());

        assertEquals(200, get("/metrics").statusCode());
        // The messaging counter appears only when the Kafka messaging metrics are published.
        assertTrue(get("/metrics").body().contains("mp_messaging_message_count"));
    }

    @Test
    void notReadyWithoutInfinispan() throws Exception {
        // The server is restarted in finally, since the other test classes share this service and
        // need it ready.
        LocalServers.stopHotRod();
        try {
            // Polls because the health check notices the lost server only on a later request.
            JsonNode health = await(() -> JSON.readTree(get("/health/ready").body()), h -> "DOWN".equals(h.get("status").asText()));
            assertEquals("DOWN", check(health, "Infinispan").get("status").asText());
            assertEquals(503, get("/health/ready").statusCode());
        } finally {
            LocalServers.startHotRod();
        }
        // Waits for full recovery so a later test does not start against a service that is not
        // ready.
        await(() -> get("/health/ready").statusCode(), status -> status == 200);
    }

    /**
     * Looks a check up by name and fails with the whole body when it is absent, so the report
     * shows what was there.
     */
    private static JsonNode check(JsonNode health, String name) {
        for (JsonNode check : health.get("checks")) {
            if (name.equals(check.get("name").asText())) {
                return check;
            }
        }
        throw new AssertionError("No check " + name + " in " + health);
    }
}
