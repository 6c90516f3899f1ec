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
        ElytronCommonRecorder elytronCommonRecorder0;
        objectArray[0] = (elytronCommonRecorder0 = new ElytronCommonRecorder());
        // The shutdown context is looked up by its class name, so an earlier task must have stored
        // it under that exact key.
        ShutdownContext shutdownContext0 = (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        // The context is passed on so the registration can be tied to application shutdown.
        elytronCommonRecorder0.registerPasswordProvider(shutdownContext0);
    }

    public void deploy(StartupContext startupContext) {
        deploy_0(startupContext, new Object[1]);
    }
}
