/*
 * Mutable bean of two strings, the node definition id and the message, nested in ProcessInstance
 * and marshalled by ProcessInstanceErrorMarshaller.
 */
package org.kie.kogito.index.model;

/**
 * The error a process instance stopped on.
 */
public class ProcessInstanceError {

    private String nodeDefinitionId;
    private String message;

    public String getNodeDefinitionId() {
        return nodeDefinitionId;
    }

    public void setNodeDefinitionId(String nodeDefinitionId) {
        this.nodeDefinitionId = nodeDefinitionId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
