/*
 * Checks the running service's GraphQL endpoint over a WebSocket that uses the graphql-ws
 * subprotocol, and checks that the GraphiQL page is served. The socket listener parses each text
 * frame as JSON and queues it. The test sends the connection handshake and two subscription
 * starts, then produces two events for one process instance. It reads the replies from the queue
 * through next(), which skips keep-alives.
 */
package org.kie.kogito.index;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.WebSocket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import com.fasterxml.jackson.databind.JsonNode;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.kie.kogito.index.DataIndexService.JSON;
import static org.kie.kogito.index.DataIndexService.get;
import static org.kie.kogito.index.DataIndexService.produce;

class SubscriptionIT {

    @BeforeAll
    static void start() throws Exception {
        DataIndexService.start();
    }

    @Test
    void addedAndUpdatedProcessInstancesDelivered() throws Exception {
        BlockingQueue<JsonNode> messages = new LinkedBlockingQueue<>();
        // After each frame, request(1) asks for the next one; without it the socket would deliver
        // no further frames.
        WebSocket socket = HttpClient.newHttpClient().newWebSocketBuilder().subprotocols("graphql-ws")
                .buildAsync(URI.create("ws://localhost:8180/graphql"), new WebSocket.Listener() {
                    @Override
                    public CompletionStage<?> onText(WebSocket webSocket, CharSequence data, boolean last) {
                        try {
                            messages.add(JSON.readTree(data.toString()));
                        } catch (IOException e) {
                            throw new UncheckedIOException(e);
                        }
                        webSocket.request(1);
                        // A null stage lets the socket reuse the frame data at once, which is fine
                        // because the text was already copied into a String.
                        return null;
                    }
                }).join();
        // connection_init must come first; the server confirms it with connection_ack, which is
        // checked below once both starts are sent.
        socket.sendText("{\"type\":\"connection_init\",\"payload\":{}}", true).join();
        socket.sendText(start("added", "ProcessInstanceAdded"), true).join();
        socket.sendText(start("updated", "ProcessInstanceUpdated"), true).join();
        assertEquals("connection_ack", next(messages).get("type").asText());
        // Waits a second so both subscriptions are in place before any event is produced.
        Thread.sleep(1000);

        // State 1 must come back as ACTIVE on the added subscription, and state 2 as COMPLETED on
        // the updated one.
        produce("kogito-processinstances-events", "{\"data\":{\"id\":\"pi-subscribed\",\"processId\":\"travels\",\"state\":1}}");
        produce("kogito-processinstances-events", "{\"data\":{\"id\":\"pi-subscribed\",\"processId\":\"travels\",\"state\":2}}");

        JsonNode added = next(messages);
        assertEquals("added", added.get("id").asText());
        assertEquals("ACTIVE", added.at("/payload/data/ProcessInstanceAdded/state").asText());
        JsonNode updated = next(messages);
        assertEquals("updated", updated.get("id").asText());
        assertEquals("COMPLETED", updated.at("/payload/data/ProcessInstanceUpdated/state").asText());
        assertEquals("pi-subscribed", updated.at("/payload/data/ProcessInstanceUpdated/id").asText());
        // No third message may arrive within a second, so each event reached exactly one
        // subscription.
        assertNull(messages.poll(1, TimeUnit.SECONDS));
        socket.sendClose(WebSocket.NORMAL_CLOSURE, "").join();
    }

    @Test
    void graphiqlServedWhenEnabled() throws Exception {
        assertEquals(200, get("/graphiql/").statusCode());
        assertTrue(get("/graphiql/").body().contains("GraphiQL"));
    }

    /**
     * The id ties replies to this subscription; for example, start("added",
     * "ProcessInstanceAdded") sends the query "subscription { ProcessInstanceAdded { id state }
     * }".
     */
    private static String start(String id, String subscription) {
        return "{\"id\":\"" + id + "\",\"type\":\"start\",\"payload\":{\"query\":\"subscription { " + subscription + " { id state } }\"}}";
    }

    /**
     * The next message other than a keep-alive.
     */
    private static JsonNode next(BlockingQueue<JsonNode> messages) throws Exception {
        // Each poll waits up to 30 seconds and fails the test if it gets nothing; keep-alive
        // messages of type "ka" are skipped.
        while (true) {
            JsonNode message = messages.poll(30, TimeUnit.SECONDS);
            assertNotNull(message, "no message within 30 seconds");
            if (!"ka".equals(message.get("type").asText())) {
                return message;
            }
        }
    }
}
