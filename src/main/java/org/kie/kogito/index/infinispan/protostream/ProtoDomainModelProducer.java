/*
 * Observes each parsed .proto file and checks that it carries both the kogito_id and the
 * kogito_model options. If it does, it finds the root message and fires a
 * DomainModelRegisteredEvent with the process id, that root and all of the file's message types. A
 * file missing either option is logged as a warning and skipped.
 */
package org.kie.kogito.index.infinispan.protostream;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Event;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

import org.infinispan.protostream.descriptors.Descriptor;
import org.infinispan.protostream.descriptors.FileDescriptor;
import org.infinispan.protostream.descriptors.Option;
import org.jboss.logging.Logger;
import org.kie.kogito.index.event.DomainModelRegisteredEvent;

/**
 * Turns a registered domain file into a domain: its option kogito_id names the process, its option
 * kogito_model the root message.
 */
@ApplicationScoped
public class ProtoDomainModelProducer {

    private static final Logger LOGGER = Logger.getLogger(ProtoDomainModelProducer.class);

    @Inject
    Event<DomainModelRegisteredEvent> domainEvent;

    public void onFileDescriptorRegistered(@Observes FileDescriptorRegisteredEvent event) {
        FileDescriptor file = event.getDescriptor();
        Option processId = file.getOption("kogito_id");
        Option model = file.getOption("kogito_model");
        if (processId == null || model == null) {
            LOGGER.warnf("%s names no kogito_id and kogito_model options, it is not a domain", file.getName());
            return;
        }
        // The option holds the bare message name, but getFullName includes the package, so the
        // package is prefixed when there is one: with package org.acme and kogito_model Travels,
        // the name matched is org.acme.Travels.
        String rootName = file.getPackage() == null ? model.getValue().toString() : file.getPackage() + "." + model.getValue();
        // Only the message types the file itself lists are searched. A missing root throws
        // IllegalArgumentException to the code that fired the event.
        Descriptor root = file.getMessageTypes().stream().filter(message -> message.getFullName().equals(rootName)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException(file.getName() + " has no message " + rootName));
        domainEvent.fire(new DomainModelRegisteredEvent(processId.getValue().toString(), root, file.getMessageTypes()));
    }
}
