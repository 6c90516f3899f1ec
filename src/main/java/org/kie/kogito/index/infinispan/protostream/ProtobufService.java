package org.kie.kogito.index.infinispan.protostream;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Event;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

import io.quarkus.runtime.StartupEvent;
import org.infinispan.client.hotrod.RemoteCache;
import org.infinispan.protostream.FileDescriptorSource;
import org.infinispan.protostream.ProtobufUtil;
import org.infinispan.protostream.SerializationContext;
import org.infinispan.query.remote.client.ProtobufMetadataManagerConstants;
import org.kie.kogito.index.infinispan.cache.InfinispanCacheManager;

/**
 * Registers .proto files in the server's protobuf metadata cache: the service's own types at start,
 * then each domain file handed to it.
 */
@ApplicationScoped
public class ProtobufService {

    @Inject
    FileDescriptorSource kogitoDescriptors;

    @Inject
    InfinispanCacheManager manager;

    @Inject
    Event<FileDescriptorRegisteredEvent> domainEvent;

    /**
     * A type file the server rejects throws here and fails startup.
     */
    void onStart(@Observes StartupEvent ev) {
        RemoteCache<String, String> cache = manager.getProtobufCache();
        kogitoDescriptors.getFileDescriptors().forEach((name, content) -> register(cache, name, new String(content)));
    }

    /**
     * Registers a domain file, and fires its parsed descriptor. A file that does not parse with the
     * service's own types fails before it reaches the server; one the server reports in error is taken
     * out again, and fails with the server's message.
     */
    public void registerProtoBufferType(String fileName, String content) {
        SerializationContext context = ProtobufUtil.newSerializationContext();
        // The service's own types go in first so the domain file can refer to them.
        context.registerProtoFiles(kogitoDescriptors);
        context.registerProtoFiles(FileDescriptorSource.fromString(fileName, content));
        register(manager.getProtobufCache(), fileName, content);
        // Fired only once the server has accepted the file; observers get the parsed descriptor,
        // not the text.
        domainEvent.fire(new FileDescriptorRegisteredEvent(context.getFileDescriptors().get(fileName)));
    }

    private static void register(RemoteCache<String, String> cache, String fileName, String content) {
        cache.put(fileName, content);
        // The server records problems with a file under its name plus the errors suffix; no entry
        // means it was accepted.
        String errors = cache.get(fileName + ProtobufMetadataManagerConstants.ERRORS_KEY_SUFFIX);
        if (errors != null) {
            // Taken out so a rejected file does not stay in the metadata cache.
            cache.remove(fileName);
            throw new IllegalArgumentException("Failed to register " + fileName + ": " + errors);
        }
    }
}
