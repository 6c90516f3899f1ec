/*
 * Feeds process and task events for domains defined by .proto files and checks the merged
 * documents through GraphQL. It covers a domain present at startup, one added while the watcher is
 * flooded with files, and bad files that must be reported without stopping later registrations.
 * Events are produced asynchronously, so each check polls until the expected state appears.
 */
package org.kie.kogito.index;

import java.nio.file.Files;

import com.fasterxml.jackson.databind.JsonNode;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.kie.kogito.index.DataIndexService.await;
import static org.kie.kogito.index.DataIndexService.graphql;
import static org.kie.kogito.index.DataIndexService.produce;

class DomainIT {

    @BeforeAll
    static void start() throws Exception {
        DataIndexService.start();
    }

    @Test
    void domainOfTheFolderMergesProcessAndTaskEvents() throws Exception {
        // A root instance of the travels process whose variables should become the document's
        // fields.
        produce("kogito-processinstances-events", "{\"data\":{\"id\":\"travel-1\",\"processId\":\"travels\",\"processName\":\"Travels\",\"state\":1,"
                + "\"start\":\"2020-01-01T10:00:00Z\",\"variables\":{\"traveller\":{\"firstName\":\"Marta\",\"lastName\":\"Kowalski\",\"age\":40},"
                + "\"trip\":{\"city\":\"Rome\",\"country\":\"Italy\",\"visaRequired\":false},\"approver\":\"manager\"}}}");
        // A second root of the same process with another first name, so the filter on name must
        // select only one document.
        produce("kogito-processinstances-events", "{\"data\":{\"id\":\"travel-2\",\"processId\":\"travels\",\"state\":1,"
                + "\"variables\":{\"traveller\":{\"firstName\":\"Ann\"}}}}");
        // A child instance whose root is the first one: it should add a second summary to that
        // document but none of its variables.
        produce("kogito-processinstances-events", "{\"data\":{\"id\":\"visa-1\",\"processId\":\"visas\",\"rootProcessInstanceId\":\"travel-1\","
                + "\"rootProcessId\":\"travels\",\"parentProcessInstanceId\":\"travel-1\",\"state\":2,\"variables\":{\"traveller\":{\"firstName\":\"Bob\"}}}}");
        // A task with no root id, so it is filed under its own processInstanceId, the first root.
        produce("kogito-usertaskinstances-events", "{\"data\":{\"id\":\"task-visa\",\"name\":\"ConfirmTravel\",\"state\":\"Ready\","
                + "\"processInstanceId\":\"travel-1\",\"processId\":\"travels\",\"started\":\"2020-01-01T10:05:00Z\"}}");

        String query = "{ Travels(where: {traveller: {firstName: {equal: \"Marta\"}}}) { id traveller { firstName lastName } trip { city visaRequired } "
                + "metadata { processInstances { id processId state start } userTasks { id name state started } } } }";
        // Waits until both instance summaries and the task summary have arrived, since the events
        // may be indexed in any order relative to the poll.
        JsonNode travels = await(() -> graphql(query).at("/data/Travels"), list -> list.size() == 1 && list.at("/0/metadata/userTasks").size() == 1
                && list.at("/0/metadata/processInstances").size() == 2);
        JsonNode travel = travels.get(0);
        assertEquals("travel-1", travel.get("id").asText());
        assertEquals("Kowalski", travel.at("/traveller/lastName").asText());
        assertEquals("Rome", travel.at("/trip/city").asText());
        assertFalse(travel.at("/trip/visaRequired").asBoolean());
        assertEquals("2020-01-01T10:00:00Z", travel.at("/metadata/processInstances/0/start").asText());
        // The numeric state 1 in the event reads back as ACTIVE.
        assertEquals("ACTIVE", travel.at("/metadata/processInstances/0/state").asText());
        // Index 1, because summaries are appended in the order their instances were first seen.
        assertEquals("visa-1", travel.at("/metadata/processInstances/1/id").asText());
        assertEquals("ConfirmTravel", travel.at("/metadata/userTasks/0/name").asText());
        assertEquals("2020-01-01T10:05:00Z", travel.at("/metadata/userTasks/0/started").asText());

        String byTask = "{ Travels(where: {metadata: {userTasks: {name: {equal: \"ConfirmTravel\"}}}}, orderBy: {trip: {city: ASC}}) { id } }";
        assertEquals("travel-1", graphql(byTask).at("/data/Travels/0/id").asText());
        // The child's variables never reach the root document, so its first name matches no
        // document.
        assertEquals(0, graphql("{ Travels(where: {traveller: {firstName: {equal: \"Bob\"}}}) { id } }").at("/data/Travels").size());
    }

    @Test
    void protoAddedWhileWatchingBecomesQueryable() throws Exception {
        // more files at once than the watch service keeps events for, the empty .proto ones keeping the watcher busy
        for (int i = 0; i < 3000; i++) {
            // One file in a hundred is an empty .proto, so the loop makes 30 of those and 2970
            // text files.
            Files.createFile(DataIndexService.protoFolder.resolve(i % 100 == 0 ? "empty-" + i + ".proto" : "note-" + i + ".txt"));
        }
        DataIndexService.copyProto("hotels.proto");
        // Polls until the schema exposes the new type, which happens only once the watcher has
        // taken up the file.
        await(() -> graphql("{ Hotels { id } }"), result -> !result.has("errors"));
        produce("kogito-processinstances-events", "{\"data\":{\"id\":\"hotel-1\",\"processId\":\"hotels\",\"state\":1,\"variables\":{\"name\":\"Ritz\",\"stars\":5}}}");
        produce("kogito-processinstances-events", "{\"data\":{\"id\":\"hotel-2\",\"processId\":\"hotels\",\"state\":1,\"variables\":{\"name\":\"Inn\",\"stars\":2}}}");
        // Stars 5 passes the filter and stars 2 does not, so exactly one hotel is expected.
        JsonNode hotels = await(() -> graphql("{ Hotels(where: {stars: {greaterThan: 3}}) { id name stars } }").at("/data/Hotels"), list -> list.size() == 1);
        assertEquals("Ritz", hotels.at("/0/name").asText());
    }

    @Test
    void brokenProtoReportedAndNotRegisteredAndLaterProtoStillIndexed() throws Exception {
        DataIndexService.copyProto("broken.proto");
        // An unparsable file must be reported in the log, naming the file, and must not add a
        // type.
        await(DataIndexService::log, log -> log.contains("Could not register") && log.contains("broken.proto"));
        assertTrue(graphql("{ Broken { id } }").has("errors"));
        DataIndexService.copyProto("misannotated.proto");
        // A file that parses but uses an unknown index annotation must also be reported and
        // skipped.
        await(DataIndexService::log, log -> log.contains("Failed to register misannotated.proto: ") && log.contains("Index.SOMETIMES"));
        assertTrue(graphql("{ Misannotated { id } }").has("errors"));
        DataIndexService.copyProto("insurances.proto");
        // A type whose name clashes with an existing GraphQL type must be rejected rather than
        // break the schema.
        await(DataIndexService::log, log -> log.contains("Could not register") && log.contains("insurances.proto: All types within a GraphQL schema must have unique names"));
        assertTrue(graphql("{ Insurances { id } }").has("errors"));

        // After three failures, a valid file must still be registered, so the watcher keeps
        // running.
        DataIndexService.copyProto("flights.proto");
        await(() -> graphql("{ Flights { id } }"), result -> !result.has("errors"));
        produce("kogito-processinstances-events", "{\"data\":{\"id\":\"flight-1\",\"processId\":\"flights\",\"state\":1,\"variables\":{\"destination\":\"Oslo\"}}}");
        JsonNode flights = await(() -> graphql("{ Flights { id destination } }").at("/data/Flights"), list -> list.size() == 1);
        assertEquals("Oslo", flights.at("/0/destination").asText());
    }
}
