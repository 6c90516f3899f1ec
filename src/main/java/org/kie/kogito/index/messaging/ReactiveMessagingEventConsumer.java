/*
 * Consumes five incoming channels. Three pass the decoded entity to IndexingService and publish
 * the result. The other two index it against the domain model registered for its process. Domain
 * models arrive as CDI events and are kept in a concurrent map by process id, which the domain
 * handlers read from pool threads. Every handler goes through consume, which decodes the data
 * field on the common fork-join pool, runs the indexing step, and acknowledges the message only
 * after that step returns.
 */
package org.kie.kogito.index.messaging;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

import javax.annotation.PostConstruct;
import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.enterprise.inject.Instance;
import javax.inject.Inject;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import io.vertx.core.eventbus.EventBus;
import org.eclipse.microprofile.reactive.messaging.Acknowledgment;
import org.eclipse.microprofile.reactive.messaging.Incoming;
import org.eclipse.microprofile.reactive.messaging.Message;
import org.jboss.logging.Logger;
import org.kie.kogito.index.event.DomainModelRegisteredEvent;
import org.kie.kogito.index.model.Job;
import org.kie.kogito.index.model.ProcessInstance;
import org.kie.kogito.index.model.UserTaskInstance;
import org.kie.kogito.index.service.IndexingService;
import org.kie.kogito.index.vertx.ObjectNodeMessageCodec;

/**
 * Indexes the events of the Kafka channels. Each event is JSON with the entity under "data"; it is
 * acknowledged once stored. One that cannot be read or stored is logged and left unacknowledged, and
 * the channel goes on with the next. Each stored instance, task and job is published on the event
 * bus, at "&lt;type&gt;Added" when its id is new and "&lt;type&gt;Updated" otherwise.
 */
@ApplicationScoped
public class ReactiveMessagingEventConsumer {

    private static final Logger LOGGER = Logger.getLogger(ReactiveMessagingEventConsumer.class);

    @Inject
    ObjectNodeMessageCodec codec;

    @Inject
    EventBus eventBus;

    @Inject
    IndexingService indexingService;

    @Inject
    Instance<ObjectMapper> mapper;

    /**
     * Keyed by the process id of each DomainModelRegisteredEvent; a later registration for the
     * same id replaces the earlier one.
     */
    private final Map<String, DomainModelRegisteredEvent> domains = new ConcurrentHashMap<>();

    @PostConstruct
    void registerCodec() {
        // Making this codec the default for ObjectNode lets publish send Jackson trees without
        // naming a codec. It has to be in place before the first publish.
        eventBus.registerDefaultCodec(ObjectNode.class, codec);
    }

    @Incoming("kogito-processinstances-events")
    @Acknowledgment(Acknowledgment.Strategy.MANUAL)
    public CompletionStage<Void> onProcessInstanceEvent(Message<String> message) {
        return consume(message, ProcessInstance.class, pi -> publish("ProcessInstance", indexingService.indexProcessInstance(pi), pi));
    }

    @Incoming("kogito-processdomain-events")
    @Acknowledgment(Acknowledgment.Strategy.MANUAL)
    public CompletionStage<Void> onProcessInstanceDomainEvent(Message<String> message) {
        return consume(message, ProcessInstance.class, pi -> {
            // The lookup uses the root process id when there is one, so a subprocess instance is
            // indexed under its root's domain. An instance whose domain is not registered is
            // skipped, but it still counts as handled and is acknowledged.
            DomainModelRegisteredEvent domain = domains.get(pi.getRootProcessId() == null ? pi.getProcessId() : pi.getRootProcessId());
            if (domain != null) {
                indexingService.indexProcessInstanceModel(domain, pi);
            }
        });
    }

    @Incoming("kogito-usertaskinstances-events")
    @Acknowledgment(Acknowledgment.Strategy.MANUAL)
    public CompletionStage<Void> onUserTaskInstanceEvent(Message<String> message) {
        return consume(message, UserTaskInstance.class, task -> publish("UserTaskInstance", indexingService.indexUserTaskInstance(task), task));
    }

    @Incoming("kogito-usertaskdomain-events")
    @Acknowledgment(Acknowledgment.Strategy.MANUAL)
    public CompletionStage<Void> onUserTaskInstanceDomainEvent(Message<String> message) {
        return consume(message, UserTaskInstance.class, task -> {
            // Same lookup as for process instances: the task's root process id, or else its
            // process id.
            DomainModelRegisteredEvent domain = domains.get(task.getRootProcessId() == null ? task.getProcessId() : task.getRootProcessId());
            if (domain != null) {
                indexingService.indexUserTaskInstanceModel(domain, task);
            }
        });
    }

    @Incoming("kogito-jobs-events")
    @Acknowledgment(Acknowledgment.Strategy.MANUAL)
    public CompletionStage<Void> onJobEvent(Message<String> message) {
        return consume(message, Job.class, job -> publish("Job", indexingService.indexJob(job), job));
    }

    public void onDomainModelRegisteredEvent(@Observes DomainModelRegisteredEvent event) {
        domains.put(event.getProcessId(), event);
    }

    private <T> CompletionStage<Void> consume(Message<String> message, Class<T> type, Consumer<T> indexing) {
        return CompletableFuture.runAsync(() -> {
            try {
                // When the payload has no data field, get returns null and treeToValue returns
                // null, which the check below turns into a failure. Malformed JSON raises an
                // IOException instead.
                T entity = mapper.get().treeToValue(mapper.get().readTree(message.getPayload()).get("data"), type);
                if (entity == null) {
                    throw new IllegalArgumentException("no data");
                }
                indexing.accept(entity);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }).thenCompose(indexed -> message.ack()).exceptionally(e -> {
            LOGGER.errorf("Could not index event %s: %s", message.getPayload(), e.getMessage());
            return null;
        });
    }

    private void publish(String type, boolean added, Object entity) {
        // For a process instance with added true, the address is ProcessInstanceAdded. The body is
        // the entity as a Jackson tree, sent with the default ObjectNode codec.
        eventBus.publish(type + (added ? "Added" : "Updated"), mapper.get().valueToTree(entity));
    }
}
