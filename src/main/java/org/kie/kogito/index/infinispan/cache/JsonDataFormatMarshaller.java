package org.kie.kogito.index.infinispan.cache;

import java.io.IOException;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.infinispan.commons.dataconversion.MediaType;
import org.infinispan.commons.io.ByteBuffer;
import org.infinispan.commons.io.ByteBufferImpl;
import org.infinispan.commons.marshall.AbstractMarshaller;

/**
 * Hot Rod marshaller for JSON values: a Jackson tree goes to the server as application/json, which
 * stores it as protobuf of the type its "_type" field names.
 */
@ApplicationScoped
public class JsonDataFormatMarshaller extends AbstractMarshaller {

    @Inject
    ObjectMapper mapper;

    @Override
    protected ByteBuffer objectToBuffer(Object o, int estimatedSize) throws IOException {
        // The size estimate is not used; the buffer holds exactly the JSON bytes.
        return new ByteBufferImpl(mapper.writeValueAsBytes(o));
    }

    @Override
    public Object objectFromByteBuffer(byte[] buf, int offset, int length) throws IOException {
        // Always yields a Jackson tree, whatever the JSON holds.
        return mapper.readTree(buf, offset, length);
    }

    @Override
    public boolean isMarshallable(Object o) {
        // Only Jackson trees are written by this marshaller.
        return o instanceof JsonNode;
    }

    @Override
    public MediaType mediaType() {
        return MediaType.APPLICATION_JSON;
    }
}
