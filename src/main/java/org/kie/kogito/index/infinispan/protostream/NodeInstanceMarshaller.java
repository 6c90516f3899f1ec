/*
 * Maps a NodeInstance to and from a protobuf message, one field at a time, through the ProtoStream
 * reader and writer the library passes in. writeTo and readFrom use the same seven field names.
 * The enter and exit times go out as longs through the inherited millis and come back through the
 * inherited date.
 */
package org.kie.kogito.index.infinispan.protostream;

import java.io.IOException;

import com.fasterxml.jackson.databind.ObjectMapper;
import org.kie.kogito.index.model.NodeInstance;

public class NodeInstanceMarshaller extends AbstractMarshaller<NodeInstance> {

    public NodeInstanceMarshaller(ObjectMapper mapper) {
        super(mapper);
    }

    @Override
    public NodeInstance readFrom(ProtoStreamReader reader) throws IOException {
        // Each field is read by name into a new instance. A name changed here must also change in
        // writeTo and in the message's .proto definition, or the value is not found on read.
        NodeInstance node = new NodeInstance();
        node.setId(reader.readString("id"));
        node.setName(reader.readString("name"));
        node.setType(reader.readString("type"));
        node.setNodeId(reader.readString("nodeId"));
        node.setDefinitionId(reader.readString("definitionId"));
        node.setEnter(date(reader.readLong("enter")));
        node.setExit(date(reader.readLong("exit")));
        return node;
    }

    @Override
    public void writeTo(ProtoStreamWriter writer, NodeInstance node) throws IOException {
        writer.writeString("id", node.getId());
        writer.writeString("name", node.getName());
        writer.writeString("type", node.getType());
        writer.writeString("nodeId", node.getNodeId());
        writer.writeString("definitionId", node.getDefinitionId());
        writer.writeLong("enter", millis(node.getEnter()));
        writer.writeLong("exit", millis(node.getExit()));
    }

    @Override
    public Class<? extends NodeInstance> getJavaClass() {
        return NodeInstance.class;
    }
}
