/*
 * Holds one user task instance as a mutable bean with no logic of its own. Every field is read and
 * written through a plain getter and setter pair, so any code can fill it field by field.
 * IndexingService stamps its lastUpdate before storing it whole, and copies part of its fields
 * into a summary for a domain document.
 */
package org.kie.kogito.index.model;

import java.time.ZonedDateTime;
import java.util.Set;

import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * A user task instance, as its events carry it under data.
 */
public class UserTaskInstance {

    private String id;
    private String name;
    private String description;
    /**
     * Kept as text, not a number, so whatever the event carries is stored unchanged.
     */
    private String priority;
    /**
     * Free text: the tests send states such as Ready and Reserved, and nothing here checks them
     * against a fixed set.
     */
    private String state;
    private String actualOwner;
    /**
     * The setter stores the set it is given, so later changes the caller makes to that set show
     * through this object.
     */
    private Set<String> potentialUsers;
    private Set<String> potentialGroups;
    private String processInstanceId;
    private String processId;
    /**
     * Null for a task of a top-level instance; IndexingService then files the task under
     * processInstanceId instead.
     */
    private String rootProcessInstanceId;
    private String rootProcessId;
    private ZonedDateTime started;
    /**
     * Null while the task is open; IndexingService turns a null date into a JSON null in the
     * summary.
     */
    private ZonedDateTime completed;
    /**
     * A free-form JSON object whose fields depend on the task, so no fixed type is imposed on it.
     */
    private ObjectNode inputs;
    private ObjectNode outputs;
    /**
     * Whatever an event sets here is overwritten by indexUserTaskInstance with the current UTC
     * time before the task is stored.
     */
    private ZonedDateTime lastUpdate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getActualOwner() {
        return actualOwner;
    }

    public void setActualOwner(String actualOwner) {
        this.actualOwner = actualOwner;
    }

    public Set<String> getPotentialUsers() {
        return potentialUsers;
    }

    public void setPotentialUsers(Set<String> potentialUsers) {
        this.potentialUsers = potentialUsers;
    }

    public Set<String> getPotentialGroups() {
        return potentialGroups;
    }

    public void setPotentialGroups(Set<String> potentialGroups) {
        this.potentialGroups = potentialGroups;
    }

    public String getProcessInstanceId() {
        return processInstanceId;
    }

    public void setProcessInstanceId(String processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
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

    public ZonedDateTime getStarted() {
        return started;
    }

    public void setStarted(ZonedDateTime started) {
        this.started = started;
    }

    public ZonedDateTime getCompleted() {
        return completed;
    }

    public void setCompleted(ZonedDateTime completed) {
        this.completed = completed;
    }

    public ObjectNode getInputs() {
        return inputs;
    }

    public void setInputs(ObjectNode inputs) {
        this.inputs = inputs;
    }

    public ObjectNode getOutputs() {
        return outputs;
    }

    public void setOutputs(ObjectNode outputs) {
        this.outputs = outputs;
    }

    public ZonedDateTime getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(ZonedDateTime lastUpdate) {
        this.lastUpdate = lastUpdate;
    }
}
