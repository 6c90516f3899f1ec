/*
 * Maps a UserTaskInstance to and from a protobuf message. It carries plain strings and two string
 * sets of potential users and groups. The started, completed and last update times travel as longs
 * through millis and date. The inputs and outputs objects travel as JSON strings through json and
 * node.
 */
package org.kie.kogito.index.infinispan.protostream;

import java.io.IOException;
import java.util.HashSet;

import com.fasterxml.jackson.databind.ObjectMapper;
import org.kie.kogito.index.model.UserTaskInstance;

public class UserTaskInstanceMarshaller extends AbstractMarshaller<UserTaskInstance> {

    public UserTaskInstanceMarshaller(ObjectMapper mapper) {
        super(mapper);
    }

    @Override
    public UserTaskInstance readFrom(ProtoStreamReader reader) throws IOException {
        UserTaskInstance task = new UserTaskInstance();
        task.setId(reader.readString("id"));
        task.setName(reader.readString("name"));
        task.setDescription(reader.readString("description"));
        // Priority is kept as a string both ways, not as a number.
        task.setPriority(reader.readString("priority"));
        task.setState(reader.readString("state"));
        task.setActualOwner(reader.readString("actualOwner"));
        // The users and groups are read into new HashSets, so duplicate entries in the stored
        // field collapse into one and the order they were written in is not kept.
        task.setPotentialUsers(reader.readCollection("potentialUsers", new HashSet<>(), String.class));
        task.setPotentialGroups(reader.readCollection("potentialGroups", new HashSet<>(), String.class));
        task.setProcessInstanceId(reader.readString("processInstanceId"));
        task.setProcessId(reader.readString("processId"));
        task.setRootProcessInstanceId(reader.readString("rootProcessInstanceId"));
        task.setRootProcessId(reader.readString("rootProcessId"));
        task.setStarted(date(reader.readLong("started")));
        task.setCompleted(date(reader.readLong("completed")));
        // Inputs and outputs are each one string field, and node turns that string back into the
        // object set on the task.
        task.setInputs(node(reader.readString("inputs")));
        task.setOutputs(node(reader.readString("outputs")));
        task.setLastUpdate(date(reader.readLong("lastUpdate")));
        return task;
    }

    @Override
    public void writeTo(ProtoStreamWriter writer, UserTaskInstance task) throws IOException {
        writer.writeString("id", task.getId());
        writer.writeString("name", task.getName());
        writer.writeString("description", task.getDescription());
        writer.writeString("priority", task.getPriority());
        writer.writeString("state", task.getState());
        writer.writeString("actualOwner", task.getActualOwner());
        // writeCollection writes each element of the set as a string entry, in whatever order the
        // set iterates.
        writer.writeCollection("potentialUsers", task.getPotentialUsers(), String.class);
        writer.writeCollection("potentialGroups", task.getPotentialGroups(), String.class);
        writer.writeString("processInstanceId", task.getProcessInstanceId());
        writer.writeString("processId", task.getProcessId());
        writer.writeString("rootProcessInstanceId", task.getRootProcessInstanceId());
        writer.writeString("rootProcessId", task.getRootProcessId());
        writer.writeLong("started", millis(task.getStarted()));
        writer.writeLong("completed", millis(task.getCompleted()));
        // json turns the inputs object into the string that readFrom later hands to node.
        writer.writeString("inputs", json(task.getInputs()));
        writer.writeString("outputs", json(task.getOutputs()));
        writer.writeLong("lastUpdate", millis(task.getLastUpdate()));
    }

    @Override
    public Class<? extends UserTaskInstance> getJavaClass() {
        return UserTaskInstance.class;
    }
}
