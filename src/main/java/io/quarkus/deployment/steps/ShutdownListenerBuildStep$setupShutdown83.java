/*
 * Startup task that builds a list of shutdown listeners and passes it, with the shutdown
 * configuration, to a new shutdown recorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.quarkus.smallrye.health.runtime.ShutdownReadinessListener;

import java.util.ArrayList;
import java.util.List;

public class ShutdownListenerBuildStep$setupShutdown83
        implements StartupTask {

    public ShutdownListenerBuildStep$setupShutdown83() {
    }

    public void deploy(StartupContext startupContext) {
        // Six slots: the recorder at 0, the readiness listener at both 1 and 2, the list at 3 and
        // 4, and the configuration at 5.
        deploy_0(startupContext, new Object[6]);
    }

    public void deploy_0(StartupContext startupContext, Object[] objectArray) {
        List listeners = new ArrayList();
        objectArray[3] = listeners;
        ShutdownReadinessListener readinessListener = new ShutdownReadinessListener();
        objectArray[1] = readinessListener;
        objectArray[2] = readinessListener;
        listeners.add(readinessListener);
        // An earlier task must already have put this value into the startup context under this
        // key; it is added after the readiness listener, so it is second in the list.
        listeners.add(startupContext.getValue("proxykey180"));
        objectArray[4] = listeners;
        objectArray[5] = Config.ShutdownConfig;
        ShutdownRecorder recorder = new ShutdownRecorder();
        objectArray[0] = recorder;
        recorder.setListeners(listeners, (ShutdownConfig) objectArray[5]);
    }
}
