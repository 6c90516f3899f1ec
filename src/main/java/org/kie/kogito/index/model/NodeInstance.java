/*
 * Mutable bean for one node instance nested in a ProcessInstance. It is bound from event JSON and
 * marshalled field by field by NodeInstanceMarshaller.
 */
package org.kie.kogito.index.model;

import java.time.ZonedDateTime;

/**
 * A node a process instance entered.
 */
public class NodeInstance {

    private String id;
    private String name;
    private String type;
    private String nodeId;
    private String definitionId;
    /**
     * Both times are ZonedDateTime here; in the cache they travel as longs through the
     * marshaller's millis and date.
     */
    private ZonedDateTime enter;
    private ZonedDateTime exit;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getDefinitionId() {
        return definitionId;
    }

    public void setDefinitionId(String definitionId) {
        this.definitionId = definitionId;
    }

    public ZonedDateTime getEnter() {
        return enter;
    }

    public void setEnter(ZonedDateTime enter) {
        this.enter = enter;
    }

    public ZonedDateTime getExit() {
        return exit;
    }

    public void setExit(ZonedDateTime exit) {
        this.exit = exit;
    }
}
