/*
 * Maps a ProcessInstance, with its node instances and error, to and from a protobuf message. Plain
 * strings and the state go straight through the reader and writer. Timestamps pass through millis
 * and date, and the variables object goes as a string through json and node. The nodes list and
 * the error are written as nested messages of the classes named in the call, and the library
 * encodes them with the marshallers registered for NodeInstance and ProcessInstanceError.
 */
package org.kie.kogito.index.infinispan.protostream;

import java.io.IOException;
import java.util.ArrayList;

import com.fasterxml.jackson.databind.ObjectMapper;
import org.kie.kogito.index.model.NodeInstance;
import org.kie.kogito.index.model.ProcessInstance;
import org.kie.kogito.index.model.ProcessInstanceError;

public class ProcessInstanceMarshaller extends AbstractMarshaller<ProcessInstance> {

    public ProcessInstanceMarshaller(ObjectMapper mapper) {
        super(mapper);
    }

    @Override
    public ProcessInstance readFrom(ProtoStreamReader reader) throws IOException {
        ProcessInstance pi = new ProcessInstance();
        pi.setId(reader.readString("id"));
        pi.setProcessId(reader.readString("processId"));
        pi.setProcessName(reader.readString("processName"));
        pi.setParentProcessInstanceId(reader.readString("parentProcessInstanceId"));
        pi.setRootProcessInstanceId(reader.readString("rootProcessInstanceId"));
        pi.setRootProcessId(reader.readString("rootProcessId"));
        pi.setState(reader.readInt("state"));
        pi.setStart(date(reader.readLong("start")));
        pi.setEnd(date(reader.readLong("end")));
        pi.setEndpoint(reader.readString("endpoint"));
        // The variables are stored as one string field, so their inner structure is not part of
        // the protobuf message; node turns the string back into the object set here.
        pi.setVariables(node(reader.readString("variables")));
        // readCollection adds the nodes it reads to the new ArrayList passed in and returns it, so
        // the instance gets a list of its own.
        pi.setNodes(reader.readCollection("nodes", new ArrayList<>(), NodeInstance.class));
        // The error comes back as a nested message, read through the marshaller for
        // ProcessInstanceError.
        pi.setError(reader.readObject("error", ProcessInstanceError.class));
        pi.setLastUpdate(date(reader.readLong("lastUpdate")));
        return pi;
    }

    @Override
    public void writeTo(ProtoStreamWriter writer, ProcessInstance pi) throws IOException {
        writer.writeString("id", pi.getId());
        writer.writeString("processId", pi.getProcessId());
        writer.writeString("processName", pi.getProcessName());
        writer.writeString("parentProcessInstanceId", pi.getParentProcessInstanceId());
        writer.writeString("rootProcessInstanceId", pi.getRootProcessInstanceId());
        writer.writeString("rootProcessId", pi.getRootProcessId());
        writer.writeInt("state", pi.getState());
        writer.writeLong("start", millis(pi.getStart()));
        writer.writeLong("end", millis(pi.getEnd()));
        writer.writeString("endpoint", pi.getEndpoint());
        writer.writeString("variables", json(pi.getVariables()));
        writer.writeCollection("nodes", pi.getNodes(), NodeInstance.class);
        writer.writeObject("error", pi.getError(), ProcessInstanceError.class);
        writer.writeLong("lastUpdate", millis(pi.getLastUpdate()));
    }

    @Override
    public Class<? extends ProcessInstance> getJavaClass() {
        return ProcessInstance.class;
    }
}
