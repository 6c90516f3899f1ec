package io.quarkus.deployment.steps;

import io.quarkus.elytron.security.common.runtime.ElytronCommonRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task that registers a password provider through the Elytron recorder.
 */
public class QuarkusSecurityCommonProcessor$registerPasswordProvider41
        implements StartupTask {

    public QuarkusSecurityCommonProcessor$registerPasswordProvider41() {
    }

    public void deploy_0(StartupContext startupContext, Object[] objectArray) {
        ElytronCommonRecorder recorder = new ElytronCommonRecorder();
        objectArray[0] = recorder;
        // The shutdown context is looked up by its class name, so an earlier task must have stored
        // it under that exact key.
        // The context is passed on so the registration can be tied to application shutdown.
        recorder.registerPasswordProvider((ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"));
    }

    public void deploy(StartupContext startupContext) {
        deploy_0(startupContext, new Object[1]);
    }
}
