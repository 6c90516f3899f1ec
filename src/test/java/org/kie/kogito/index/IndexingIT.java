/*
 * Sends process instance, user task and job events to the shared service and reads them back
 * through GraphQL. Each kind is checked for being stored and then replaced by a second event with
 * the same id. Further tests cover filters, ordering and paging of process instances, and check
 * that malformed events are skipped without stopping later ones. Polling covers the delay between
 * producing an event and its being indexed.
 */
package org.kie.kogito.index;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.fasterxml.jackson.databind.JsonNode;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.kie.kogito.index.DataIndexService.await;
import static org.kie.kogito.index.DataIndexService.graphql;
import static org.kie.kogito.index.DataIndexService.produce;

class IndexingIT {

    private static final String PROCESS_INSTANCES = "kogito-processinstances-events";

    @BeforeAll
    static void start() throws Exception {
        DataIndexService.start();
    }

    /**
     * end is inserted as raw JSON, so "null" gives a JSON null and a quoted value gives a date;
     * start also becomes the single node's enter time.
     */
    static String processInstance(String id, String processId, int state, String start, String end) {
        return "{\"specversion\":\"0.3\",\"type\":\"ProcessInstanceEvent\",\"data\":{\"id\":\"" + id + "\",\"processId\":\"" + processId
                + "\",\"processName\":\"Name " + id + "\",\"state\":" + state + ",\"start\":\"" + start + "\",\"end\":" + end
                + ",\"endpoint\":\"http://localhost:8080/" + processId + "\",\"variables\":{\"traveller\":{\"firstName\":\"Jan\"}},"
                + "\"nodes\":[{\"id\":\"n1\",\"name\":\"Start\",\"type\":\"StartNode\",\"enter\":\"" + start + "\"}]}}";
    }

    @Test
    void processInstanceIndexedAndReplaced() throws Exception {
        produce(PROCESS_INSTANCES, processInstance("pi-replaced", "travels", 1, "2020-01-01T10:00:00Z", "null"));
        // Same id as the first event, so it must replace it and leave one instance, now completed.
        produce(PROCESS_INSTANCES, processInstance("pi-replaced", "travels", 2, "2020-01-01T10:00:00Z", "\"2020-01-02T10:00:00Z\""));
        String query = "{ ProcessInstances(where: {id: {equal: \"pi-replaced\"}}) { id processId processName state start end endpoint variables nodes { name enter } lastUpdate } }";
        // Waits for COMPLETED, since the first event alone already gives a list of size one.
        JsonNode instances = await(() -> graphql(query).at("/data/ProcessInstances"), list -> list.size() == 1 && "COMPLETED".equals(list.get(0).get("state").asText()));
        JsonNode instance = instances.get(0);
        assertEquals("travels", instance.get("processId").asText());
        assertEquals("2020-01-01T10:00:00Z", instance.get("start").asText());
        assertEquals("2020-01-02T10:00:00Z", instance.get("end").asText());
        // Variables come back as a JSON string, so they are compared as text.
        assertEquals("{\"traveller\":{\"firstName\":\"Jan\"}}", instance.get("variables").asText());
        assertEquals("Start", instance.at("/nodes/0/name").asText());
        assertTrue(instance.hasNonNull("lastUpdate"));
    }

    @Test
    void userTaskInstanceIndexedAndReplaced() throws Exception {
        // The state is filled in as a string, but the owner as raw JSON, so "null" gives a JSON
        // null.
        String task = "{\"data\":{\"id\":\"task-1\",\"name\":\"VisaApplication\",\"priority\":\"1\",\"state\":\"%s\",\"actualOwner\":%s,"
                + "\"potentialUsers\":[\"john\"],\"potentialGroups\":[\"managers\"],\"processInstanceId\":\"pi-1\",\"processId\":\"travels\","
                + "\"started\":\"2020-01-01T10:00:00Z\",\"inputs\":{\"city\":\"Rome\"}}}";
        produce("kogito-usertaskinstances-events", String.format(task, "Ready", "null"));
        produce("kogito-usertaskinstances-events", String.format(task, "Reserved", "\"john\""));
        String query = "{ UserTaskInstances(where: {potentialGroups: {equal: \"managers\"}}) { id name state actualOwner potentialUsers inputs started } }";
        JsonNode tasks = await(() -> graphql(query).at("/data/UserTaskInstances"), list -> list.size() == 1 && "Reserved".equals(list.get(0).get("state").asText()));
        assertEquals("john", tasks.at("/0/actualOwner").asText());
        assertEquals("john", tasks.at("/0/potentialUsers/0").asText());
        // Inputs also come back as JSON text.
        assertEquals("{\"city\":\"Rome\"}", tasks.at("/0/inputs").asText());
        assertEquals("2020-01-01T10:00:00Z", tasks.at("/0/started").asText());
    }

    @Test
    void jobIndexedAndReplaced() throws Exception {
        // The template takes the status as a string and the retries as a number.
        String job = "{\"data\":{\"id\":\"job-1\",\"processId\":\"travels\",\"processInstanceId\":\"pi-1\",\"status\":\"%s\","
                + "\"expirationTime\":\"2020-01-01T10:00:00Z\",\"priority\":0,\"callbackEndpoint\":\"http://localhost:8080/callback\",\"retries\":%d}}";
        produce("kogito-jobs-events", String.format(job, "SCHEDULED", 0));
        produce("kogito-jobs-events", String.format(job, "RETRY", 1));
        String query = "{ Jobs(where: {id: {equal: \"job-1\"}}) { id status retries expirationTime callbackEndpoint } }";
        JsonNode jobs = await(() -> graphql(query).at("/data/Jobs"), list -> list.size() == 1 && "RETRY".equals(list.get(0).get("status").asText()));
        assertEquals(1, jobs.at("/0/retries").asInt());
        assertEquals("2020-01-01T10:00:00Z", jobs.at("/0/expirationTime").asText());
    }

    @Test
    void filtersOrderingAndPaging() throws Exception {
        // The numeric states 1, 2 and 3 read back as ACTIVE, COMPLETED and ABORTED, as the state
        // filters below show.
        produce(PROCESS_INSTANCES, processInstance("q-1", "queries", 1, "2020-01-01T10:00:00Z", "null"));
        produce(PROCESS_INSTANCES, processInstance("q-2", "queries", 2, "2020-02-01T10:00:00Z", "\"2020-02-02T10:00:00Z\""));
        produce(PROCESS_INSTANCES, processInstance("q-3", "queries", 3, "2020-03-01T10:00:00Z", "\"2020-03-02T10:00:00Z\""));
        produce(PROCESS_INSTANCES, processInstance("q-4", "queries", 1, "2020-04-01T10:00:00Z", "null"));
        // Every later assertion is a single query, so this waits until all four instances are
        // indexed.
        await(() -> ids("processId: {equal: \"queries\"}", ""), "q-1 q-2 q-3 q-4"::equals);

        assertEquals("q-1 q-4", ids("processId: {equal: \"queries\"}, state: {equal: ACTIVE}", ""));
        assertEquals("q-2 q-3", ids("processId: {equal: \"queries\"}, state: {in: [COMPLETED, ABORTED]}", ""));
        assertEquals("q-2 q-3", ids("processId: {equal: \"queries\"}, end: {isNull: false}", ""));
        assertEquals("q-1 q-4", ids("processId: {equal: \"queries\"}, end: {isNull: true}", ""));
        assertEquals("q-1 q-2 q-3 q-4", ids("processId: {like: \"quer%\"}", ""));
        // Only the starts of q-2 and q-3 fall inside the open range, so q-1 and q-4 are excluded.
        assertEquals("q-2 q-3", ids("processId: {equal: \"queries\"}, start: {greaterThan: \"2020-01-15T00:00:00Z\", lessThan: \"2020-03-15T00:00:00Z\"}", ""));
        // The same instant as q-1's start, written with another offset, still matches, so dates
        // compare by instant and not by text.
        assertEquals("q-1", ids("processId: {equal: \"queries\"}, start: {equal: \"2020-01-01T11:00:00+01:00\"}", ""));
        assertEquals("q-4 q-3 q-2 q-1", ids("processId: {equal: \"queries\"}", ", orderBy: {start: DESC}"));
        // From the descending order q-4 q-3 q-2 q-1, offset 1 skips q-4 and limit 2 keeps q-3 q-2.
        assertEquals("q-3 q-2", ids("processId: {equal: \"queries\"}", ", orderBy: {start: DESC}, pagination: {limit: 2, offset: 1}"));
        // A quote inside the value must give an empty result rather than an error, which ids would
        // turn into a failure.
        assertEquals("", ids("processId: {equal: \"queries\"}, processName: {equal: \"it's\"}", ""));
    }

    @Test
    void malformedEventSkipped() throws Exception {
        // Text that is not JSON, and then an event without data, must each be skipped.
        produce("kogito-jobs-events", "not json");
        produce("kogito-jobs-events", "{\"type\":\"JobEvent\"}");
        produce("kogito-jobs-events", "{\"data\":{\"id\":\"job-after\",\"status\":\"SCHEDULED\",\"priority\":3}}");
        // Only the event after the bad ones has priority above 2, so finding it shows that
        // indexing went on.
        await(() -> graphql("{ Jobs(where: {priority: {greaterThan: 2}}) { id } }").at("/data/Jobs"), list -> list.size() == 1);
        assertTrue(DataIndexService.log().contains("Could not index event not json"));
    }

    /**
     * The ids of the instances a query returns: in their order when it is ordered, sorted otherwise.
     */
    private static String ids(String where, String arguments) throws Exception {
        JsonNode result = graphql("{ ProcessInstances(where: {" + where + "}" + arguments + ") { id } }");
        if (result.has("errors")) {
            throw new AssertionError(result.toString());
        }
        List<String> ids = new ArrayList<>();
        result.at("/data/ProcessInstances").forEach(instance -> ids.add(instance.get("id").asText()));
        // Without orderBy the result order is not fixed, so the ids are sorted to compare
        // reliably.
        if (!arguments.contains("orderBy")) {
            Collections.sort(ids);
        }
        return String.join(" ", ids);
    }
}
