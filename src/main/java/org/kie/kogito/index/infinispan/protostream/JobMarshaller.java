/*
 * Maps Job to and from its protobuf message field by field, using the same nine field names in
 * both directions, with both dates sent as epoch milliseconds through the base helpers.
 */
package org.kie.kogito.index.infinispan.protostream;

import java.io.IOException;

import com.fasterxml.jackson.databind.ObjectMapper;
import org.kie.kogito.index.model.Job;

public class JobMarshaller extends AbstractMarshaller<Job> {

    public JobMarshaller(ObjectMapper mapper) {
        super(mapper);
    }

    @Override
    public Job readFrom(ProtoStreamReader reader) throws IOException {
        Job job = new Job();
        job.setId(reader.readString("id"));
        job.setProcessId(reader.readString("processId"));
        job.setProcessInstanceId(reader.readString("processInstanceId"));
        job.setStatus(reader.readString("status"));
        // An absent expiration time reads as null through date().
        job.setExpirationTime(date(reader.readLong("expirationTime")));
        job.setPriority(reader.readInt("priority"));
        job.setCallbackEndpoint(reader.readString("callbackEndpoint"));
        job.setRetries(reader.readInt("retries"));
        job.setLastUpdate(date(reader.readLong("lastUpdate")));
        return job;
    }

    @Override
    public void writeTo(ProtoStreamWriter writer, Job job) throws IOException {
        writer.writeString("id", job.getId());
        writer.writeString("processId", job.getProcessId());
        writer.writeString("processInstanceId", job.getProcessInstanceId());
        writer.writeString("status", job.getStatus());
        // A null date is written as a null Long.
        writer.writeLong("expirationTime", millis(job.getExpirationTime()));
        writer.writeInt("priority", job.getPriority());
        writer.writeString("callbackEndpoint", job.getCallbackEndpoint());
        writer.writeInt("retries", job.getRetries());
        writer.writeLong("lastUpdate", millis(job.getLastUpdate()));
    }

    @Override
    public Class<? extends Job> getJavaClass() {
        // Also gives the type name through the base class: org.kie.kogito.index.model.Job.
        return Job.class;
    }
}
