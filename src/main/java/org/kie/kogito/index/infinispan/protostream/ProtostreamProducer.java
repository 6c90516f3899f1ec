/*
 * Produces the FileDescriptorSource loaded from the kogito-index.proto resource, plus one
 * MessageMarshaller for each of five index types. All the marshallers share the injected
 * ObjectMapper.
 */
package org.kie.kogito.index.infinispan.protostream;

import java.io.IOException;
import java.io.UncheckedIOException;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Produces;
import javax.inject.Inject;

import com.fasterxml.jackson.databind.ObjectMapper;
import org.infinispan.protostream.FileDescriptorSource;
import org.infinispan.protostream.MessageMarshaller;

/**
 * The service's own protobuf types and their marshallers; the Hot Rod client registers them in its
 * serialization context.
 */
@ApplicationScoped
public class ProtostreamProducer {

    private static final String KOGITO_INDEX_PROTO = "kogito-index.proto";

    @Inject
    ObjectMapper mapper;

    @Produces
    FileDescriptorSource kogitoTypesDescriptor() {
        try {
            // The resource is looked up through the current thread's context class loader. The
            // checked IOException from reading it is rethrown unchecked, since the producer method
            // declares none.
            return FileDescriptorSource.fromResources(Thread.currentThread().getContextClassLoader(), KOGITO_INDEX_PROTO);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Produces
    MessageMarshaller processInstanceMarshaller() {
        // Every marshaller gets the same mapper instance, which it hands to its base class.
        return new ProcessInstanceMarshaller(mapper);
    }

    @Produces
    MessageMarshaller nodeInstanceMarshaller() {
        return new NodeInstanceMarshaller(mapper);
    }

    @Produces
    MessageMarshaller processInstanceErrorMarshaller() {
        return new ProcessInstanceErrorMarshaller(mapper);
    }

    @Produces
    MessageMarshaller userTaskInstanceMarshaller() {
        return new UserTaskInstanceMarshaller(mapper);
    }

    @Produces
    MessageMarshaller jobMarshaller() {
        return new JobMarshaller(mapper);
    }
}
