package org.kie.kogito.index.infinispan.protostream;

import org.infinispan.protostream.descriptors.FileDescriptor;

/**
 * Fired once a domain .proto file is registered on the server.
 */
public class FileDescriptorRegisteredEvent {

    private final FileDescriptor descriptor;

    public FileDescriptorRegisteredEvent(FileDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public FileDescriptor getDescriptor() {
        return descriptor;
    }
}
