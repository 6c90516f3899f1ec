/*
 * Lets Jackson object trees travel over the Vert.x event bus. On the wire each tree is written as
 * JSON text after a 4-byte length. Within the JVM the same instance is passed through unchanged.
 */
package org.kie.kogito.index.vertx;

import java.io.IOException;
import java.io.UncheckedIOException;

import javax.enterprise.context.ApplicationScoped;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import io.vertx.core.buffer.Buffer;
import io.vertx.core.eventbus.MessageCodec;

/**
 * Carries Jackson ObjectNodes on the Vert.x event bus: as they are within this JVM, as JSON text
 * on the wire.
 */
@ApplicationScoped
public class ObjectNodeMessageCodec implements MessageCodec<ObjectNode, ObjectNode> {

    private static final ObjectMapper TREES = new ObjectMapper();

    @Override
    public void encodeToWire(Buffer buffer, ObjectNode node) {
        // toString renders the tree as compact JSON text.
        Buffer json = Buffer.buffer(node.toString());
        // The length prefix tells the decoder where this message ends. For example, {"a":1} is 7
        // bytes, so it takes 4 + 7 = 11 bytes of the buffer.
        buffer.appendInt(json.length()).appendBuffer(json);
    }

    @Override
    public ObjectNode decodeFromWire(int position, Buffer buffer) {
        int length = buffer.getInt(position);
        try {
            // The bytes read start after the 4-byte length, and the end index is exclusive, so
            // exactly length bytes are parsed.
            return (ObjectNode) TREES.readTree(buffer.getBytes(position + 4, position + 4 + length));
        } catch (IOException e) {
            // The codec interface cannot throw checked exceptions, so a parse failure is rethrown
            // unchecked.
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public ObjectNode transform(ObjectNode node) {
        // Local delivery shares the sender's instance, so a change made by either side is seen by
        // the other.
        return node;
    }

    @Override
    public String name() {
        // The codec is registered and looked up under this name.
        return getClass().getSimpleName();
    }

    @Override
    public byte systemCodecID() {
        // Vert.x expects -1 from codecs that are not built into it.
        return -1;
    }
}
