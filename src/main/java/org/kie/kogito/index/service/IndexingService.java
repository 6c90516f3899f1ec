/*
 * Stores process instances, user tasks and jobs, each under its id in its own cache after stamping
 * lastUpdate with the current UTC time, and reports whether the id was new. For a domain, each
 * model method loads the document for a root process instance from the domain's cache, or starts
 * one. It then upserts a summary into the document's metadata and writes the whole document back.
 * Only a root instance merges its variables into the document, filtered down to the fields the
 * domain's root type declares. The two model methods are synchronized on this bean, so their
 * read-modify-write cycles do not interleave within this process.
 */
package org.kie.kogito.index.service;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import org.infinispan.client.hotrod.Flag;
import org.infinispan.client.hotrod.RemoteCache;
import org.infinispan.protostream.descriptors.Descriptor;
import org.infinispan.protostream.descriptors.FieldDescriptor;
import org.kie.kogito.index.event.DomainModelRegisteredEvent;
import org.kie.kogito.index.infinispan.cache.InfinispanCacheManager;
import org.kie.kogito.index.model.Job;
import org.kie.kogito.index.model.ProcessInstance;
import org.kie.kogito.index.model.UserTaskInstance;

/**
 * Stores what the events carry: each instance, task and job in its cache, and for a domain one
 * document per root process instance, merging its variables with the summaries of its process
 * instances and user tasks.
 */
@ApplicationScoped
public class IndexingService {

    private static final JsonNodeFactory JSON = JsonNodeFactory.instance;

    @Inject
    InfinispanCacheManager manager;

    /**
     * @return whether the instance is new, rather than replacing one of the same id
     */
    public boolean indexProcessInstance(ProcessInstance pi) {
        // The stamp is set before the put, so the stored copy carries it.
        pi.setLastUpdate(now());
        return put(manager.getProcessInstancesCache(), pi.getId(), pi);
    }

    public boolean indexUserTaskInstance(UserTaskInstance task) {
        task.setLastUpdate(now());
        return put(manager.getUserTaskInstancesCache(), task.getId(), task);
    }

    public boolean indexJob(Job job) {
        job.setLastUpdate(now());
        return put(manager.getJobsCache(), job.getId(), job);
    }

    public synchronized void indexProcessInstanceModel(DomainModelRegisteredEvent domain, ProcessInstance pi) {
        // With no root id, the instance is itself the root, so its own id keys the document.
        String rootId = pi.getRootProcessInstanceId() == null ? pi.getId() : pi.getRootProcessInstanceId();
        RemoteCache<String, ObjectNode> cache = manager.getDomainModelCache(domain.getProcessId());
        ObjectNode model = getModel(cache, domain, rootId);
        // Only the root's variables reach the document; a child instance adds just its summary, so
        // its variables cannot overwrite the root's.
        if (rootId.equals(pi.getId()) && pi.getVariables() != null) {
            // setAll replaces same-named top-level fields and keeps the others, so metadata
            // written by earlier events survives a new root event.
            model.setAll((ObjectNode) filter(domain.getRootType(), pi.getVariables()));
        }
        // A null getter value is stored as a JSON null, so the summary keeps the same keys whether
        // or not the event set them.
        ObjectNode summary = JSON.objectNode()
                .put("id", pi.getId())
                .put("processId", pi.getProcessId())
                .put("processName", pi.getProcessName())
                .put("parentProcessInstanceId", pi.getParentProcessInstanceId())
                .put("rootProcessInstanceId", pi.getRootProcessInstanceId())
                .put("rootProcessId", pi.getRootProcessId())
                .put("state", pi.getState())
                .put("start", millis(pi.getStart()))
                .put("end", millis(pi.getEnd()))
                .put("endpoint", pi.getEndpoint())
                .put("lastUpdate", millis(now()));
        // with and withArray create the metadata object and the array when the document has none
        // yet.
        replace(model.with("metadata").withArray("processInstances"), summary);
        // The whole document is written back, including the parts this event did not touch.
        cache.put(rootId, model);
    }

    public synchronized void indexUserTaskInstanceModel(DomainModelRegisteredEvent domain, UserTaskInstance task) {
        // A task without a root id belongs to a top-level instance, so its own process instance id
        // keys the document.
        String rootId = task.getRootProcessInstanceId() == null ? task.getProcessInstanceId() : task.getRootProcessInstanceId();
        RemoteCache<String, ObjectNode> cache = manager.getDomainModelCache(domain.getProcessId());
        ObjectNode model = getModel(cache, domain, rootId);
        ObjectNode summary = JSON.objectNode()
                .put("id", task.getId())
                .put("name", task.getName())
                .put("description", task.getDescription())
                .put("state", task.getState())
                .put("actualOwner", task.getActualOwner())
                .put("processInstanceId", task.getProcessInstanceId())
                .put("started", millis(task.getStarted()))
                .put("completed", millis(task.getCompleted()))
                .put("lastUpdate", millis(now()));
        replace(model.with("metadata").withArray("userTasks"), summary);
        cache.put(rootId, model);
    }

    /**
     * Hot Rod returns the previous value only with FORCE_RETURN_VALUE. Without that flag the put
     * would return null every time, and every index call would report a new id.
     */
    private static <T> boolean put(RemoteCache<String, T> cache, String id, T value) {
        return cache.withFlags(Flag.FORCE_RETURN_VALUE).put(id, value) == null;
    }

    private static ObjectNode getModel(RemoteCache<String, ObjectNode> cache, DomainModelRegisteredEvent domain, String rootId) {
        ObjectNode model = cache.get(rootId);
        // A new document starts with just its type name and root id; the callers add variables and
        // metadata to it.
        return model != null ? model : JSON.objectNode().put("_type", domain.getRootType().getFullName()).put("id", rootId);
    }

    /**
     * Keeps of a JSON value only the fields its message type declares, at every level.
     */
    private static JsonNode filter(Descriptor type, JsonNode value) {
        // A null type means the field is not a message, as for scalars, so the value is kept
        // whole; scalar values are also returned unchanged.
        if (type == null || !value.isContainerNode()) {
            return value;
        }
        if (value.isArray()) {
            ArrayNode elements = JSON.arrayNode();
            // Each element of a repeated field is filtered with the same message type.
            value.forEach(element -> elements.add(filter(type, element)));
            return elements;
        }
        ObjectNode fields = JSON.objectNode();
        value.fields().forEachRemaining(field -> {
            FieldDescriptor descriptor = type.findFieldByName(field.getKey());
            // A field the type does not declare is dropped. For example, a variable absent from
            // the root type never reaches the document, while each nested message is filtered by
            // its own type.
            if (descriptor != null) {
                fields.set(field.getKey(), filter(descriptor.getMessageType(), field.getValue()));
            }
        });
        return fields;
    }

    private static void replace(ArrayNode summaries, ObjectNode summary) {
        for (int i = 0; i < summaries.size(); i++) {
            // Summaries match by id text, so a second event for the same instance replaces its
            // summary in place.
            if (summaries.get(i).path("id").asText().equals(summary.get("id").asText())) {
                summaries.set(i, summary);
                return;
            }
        }
        // With no match the summary is appended, so the array keeps the order in which instances
        // were first seen.
        summaries.add(summary);
    }

    private static ZonedDateTime now() {
        return ZonedDateTime.now(ZoneOffset.UTC);
    }

    private static Long millis(ZonedDateTime date) {
        // A missing date stays null rather than failing, and it becomes a JSON null in the
        // summary.
        return date == null ? null : date.toInstant().toEpochMilli();
    }
}
