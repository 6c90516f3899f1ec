/*
 * Hands out remote caches by name, creating each on the server from the configured template on
 * first use and memoizing the handle, so later calls share it. Domain caches are named after their
 * process and viewed as JSON on each call. The client is stopped on shutdown.
 */
package org.kie.kogito.index.infinispan.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

import com.fasterxml.jackson.databind.node.ObjectNode;
import io.quarkus.runtime.ShutdownEvent;
import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.infinispan.client.hotrod.DataFormat;
import org.infinispan.client.hotrod.RemoteCache;
import org.infinispan.client.hotrod.RemoteCacheManager;
import org.infinispan.commons.dataconversion.MediaType;
import org.infinispan.query.remote.client.ProtobufMetadataManagerConstants;
import org.kie.kogito.index.model.Job;
import org.kie.kogito.index.model.ProcessInstance;
import org.kie.kogito.index.model.UserTaskInstance;

/**
 * The caches of the service on the Infinispan server, each got or created from the server's template
 * that kogito.cache.template names.
 */
@ApplicationScoped
public class InfinispanCacheManager {

    private static final String PROCESS_INSTANCES_CACHE = "processinstances";
    private static final String USER_TASK_INSTANCES_CACHE = "usertaskinstances";
    private static final String JOBS_CACHE = "jobs";
    /**
     * Process travels gives the cache travels_domain.
     */
    private static final String DOMAIN_CACHE_SUFFIX = "_domain";

    @Inject
    @ConfigProperty(name = "kogito.cache.template", defaultValue = "kogito-template")
    String cacheTemplateName;

    @Inject
    RemoteCacheManager manager;

    @Inject
    JsonDataFormatMarshaller marshaller;

    /**
     * computeIfAbsent runs creation at most once per name; if creation throws, nothing is stored
     * and the next call tries again.
     */
    private final Map<String, RemoteCache<String, ?>> caches = new ConcurrentHashMap<>();

    public RemoteCache<String, ProcessInstance> getProcessInstancesCache() {
        return getOrCreateCache(PROCESS_INSTANCES_CACHE);
    }

    public RemoteCache<String, UserTaskInstance> getUserTaskInstancesCache() {
        return getOrCreateCache(USER_TASK_INSTANCES_CACHE);
    }

    public RemoteCache<String, Job> getJobsCache() {
        return getOrCreateCache(JOBS_CACHE);
    }

    /**
     * The cache of a domain's documents, read and written as JSON.
     */
    public RemoteCache<String, ObjectNode> getDomainModelCache(String processId) {
        RemoteCache<String, ObjectNode> cache = getOrCreateCache(processId + DOMAIN_CACHE_SUFFIX);
        // withDataFormat gives a view of the same cache whose values travel as JSON through the
        // marshaller; only the value format is set.
        return cache.withDataFormat(DataFormat.builder().valueType(MediaType.APPLICATION_JSON).valueMarshaller(marshaller).build());
    }

    public RemoteCache<String, String> getProtobufCache() {
        // Got directly, not through getOrCreateCache, so it uses no template and is not memoized.
        return manager.getCache(ProtobufMetadataManagerConstants.PROTOBUF_METADATA_CACHE_NAME);
    }

    @SuppressWarnings("unchecked")
    private <V> RemoteCache<String, V> getOrCreateCache(String name) {
        // The cast is unchecked; the value type is whatever the caller asks for.
        return (RemoteCache<String, V>) caches.computeIfAbsent(name, n -> manager.administration().getOrCreateCache(n, cacheTemplateName));
    }

    void stop(@Observes ShutdownEvent event) {
        manager.stop();
    }
}
