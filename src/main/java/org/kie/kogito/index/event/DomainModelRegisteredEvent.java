package org.kie.kogito.index.event;

import java.util.List;

import org.infinispan.protostream.descriptors.Descriptor;

/**
 * A domain: the process whose instances it describes, its root message and the messages of its file.
 */
public class DomainModelRegisteredEvent {

    /**
     * Names the domain's cache, the process id plus "_domain", which the domain query reads.
     */
    private final String processId;
    private final Descriptor rootType;
    /**
     * Keyed by full name when mapped to GraphQL, so two messages with one full name make that
     * mapping throw.
     */
    private final List<Descriptor> additionalTypes;

    public DomainModelRegisteredEvent(String processId, Descriptor rootType, List<Descriptor> additionalTypes) {
        this.processId = processId;
        this.rootType = rootType;
        this.additionalTypes = additionalTypes;
    }

    public String getProcessId() {
        return processId;
    }

    public Descriptor getRootType() {
        return rootType;
    }

    public List<Descriptor> getAdditionalTypes() {
        return additionalTypes;
    }
}
