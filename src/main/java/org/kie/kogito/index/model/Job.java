/*
 * Mutable bean with a getter and setter for each field, so Jackson can bind the event JSON into it
 * and write it back out. It holds no logic of its own.
 */
package org.kie.kogito.index.model;

import java.time.ZonedDateTime;

/**
 * A job scheduled for a process instance, as its events carry it under data.
 */
public class Job {

    /**
     * The consumer publishes JobAdded or JobUpdated depending on whether indexing reports this id
     * as new.
     */
    private String id;
    private String processId;
    private String processInstanceId;
    /**
     * status is free text; nothing here checks its values.
     */
    private String status;
    /**
     * The ZonedDateTime fields are read and written through the JavaTimeModule of the shared
     * mapper.
     */
    private ZonedDateTime expirationTime;
    /**
     * priority and retries are Integer, not int, so a value missing from the event stays null
     * rather than becoming zero.
     */
    private Integer priority;
    private String callbackEndpoint;
    private Integer retries;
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

    public String getProcessInstanceId() {
        return processInstanceId;
    }

    public void setProcessInstanceId(String processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ZonedDateTime getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(ZonedDateTime expirationTime) {
        this.expirationTime = expirationTime;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public String getCallbackEndpoint() {
        return callbackEndpoint;
    }

    public void setCallbackEndpoint(String callbackEndpoint) {
        this.callbackEndpoint = callbackEndpoint;
    }

    public Integer getRetries() {
        return retries;
    }

    public void setRetries(Integer retries) {
        this.retries = retries;
    }

    public ZonedDateTime getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(ZonedDateTime lastUpdate) {
        this.lastUpdate = lastUpdate;
    }
}
