/*
 * Mutable bean for a process instance, filled by Jackson from the data field of events and
 * marshalled to the cache by ProcessInstanceMarshaller. Besides its own ids, it links to its
 * parent and root instances and to the root process. It nests its node instances, variables and
 * error.
 */
package org.kie.kogito.index.model;

import java.time.ZonedDateTime;
import java.util.List;

import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * A process instance, as its events carry it under data.
 */
public class ProcessInstance {

    private String id;
    private String processId;
    private String processName;
    private String parentProcessInstanceId;
    private String rootProcessInstanceId;
    /**
     * When rootProcessId is set, the event consumer uses it instead of processId to find the
     * domain model, so a subprocess is indexed under its root's model.
     */
    private String rootProcessId;
    /**
     * state is a bare Integer, so a value missing from the event stays null; nothing here names
     * its values.
     */
    private Integer state;
    private ZonedDateTime start;
    private ZonedDateTime end;
    private String endpoint;
    /**
     * variables is a free Jackson object tree, so any shape of process variables fits; the
     * marshaller stores it as one JSON string.
     */
    private ObjectNode variables;
    /**
     * The list set here is kept as given; on a read from the cache, the marshaller supplies a new
     * ArrayList.
     */
    private List<NodeInstance> nodes;
    /**
     * A single nested error, not a list.
     */
    private ProcessInstanceError error;
    /**
     * lastUpdate is separate from start and end; like them, it is kept as a long in the cache.
     */
    private ZonedDateTime lastUpdate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public String getProcessName() {
        return processName;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public String getParentProcessInstanceId() {
        return parentProcessInstanceId;
    }

    public void setParentProcessInstanceId(String parentProcessInstanceId) {
        this.parentProcessInstanceId = parentProcessInstanceId;
    }

    public String getRootProcessInstanceId() {
        return rootProcessInstanceId;
    }

    public void setRootProcessInstanceId(String rootProcessInstanceId) {
        this.rootProcessInstanceId = rootProcessInstanceId;
    }

    public String getRootProcessId() {
        return rootProcessId;
    }

    public void setRootProcessId(String rootProcessId) {
        this.rootProcessId = rootProcessId;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public ZonedDateTime getStart() {
        return start;
    }

    public void setStart(ZonedDateTime start) {
        this.start = start;
    }

    public ZonedDateTime getEnd() {
        return end;
    }

    public void setEnd(ZonedDateTime end) {
        this.end = end;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public ObjectNode getVariables() {
        return variables;
    }

    public void setVariables(ObjectNode variables) {
        this.variables = variables;
    }

    public List<NodeInstance> getNodes() {
        return nodes;
    }

    public void setNodes(List<NodeInstance> nodes) {
        this.nodes = nodes;
    }

    public ProcessInstanceError getError() {
        return error;
    }

    public void setError(ProcessInstanceError error) {
        this.error = error;
    }

    public ZonedDateTime getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(ZonedDateTime lastUpdate) {
        this.lastUpdate = lastUpdate;
    }
}
