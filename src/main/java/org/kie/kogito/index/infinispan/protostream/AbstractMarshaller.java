/*
 * Null passes through each helper, so an absent date or JSON field round-trips as null.
 */
package org.kie.kogito.index.infinispan.protostream;

import java.io.IOException;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import org.infinispan.protostream.MessageMarshaller;

/**
 * Base of the marshallers of the service's own types in kogito-index.proto: dates travel as epoch
 * milliseconds and JSON values as text.
 */
public abstract class AbstractMarshaller<T> implements MessageMarshaller<T> {

    protected final ObjectMapper mapper;

    protected AbstractMarshaller(ObjectMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public String getTypeName() {
        // The protobuf type name is the Java class's full name, so the message in the .proto must
        // carry that name.
        return getJavaClass().getName();
    }

    protected static Long millis(ZonedDateTime date) {
        return date == null ? null : date.toInstant().toEpochMilli();
    }

    protected static ZonedDateTime date(Long millis) {
        // The offset is not kept: 12:00+02:00 comes back as 10:00Z, the same instant.
        return millis == null ? null : ZonedDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneOffset.UTC);
    }

    protected String json(ObjectNode node) throws JsonProcessingException {
        return node == null ? null : mapper.writeValueAsString(node);
    }

    protected ObjectNode node(String json) throws IOException {
        // The cast fails if the text is a JSON array or a scalar.
        return json == null ? null : (ObjectNode) mapper.readTree(json);
    }
}
