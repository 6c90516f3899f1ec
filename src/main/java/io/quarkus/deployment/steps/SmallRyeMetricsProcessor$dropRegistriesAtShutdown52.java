/*
 * Startup task that reads the shutdown context from the startup context and hands it to the
 * metrics recorder's dropRegistriesAtShutdown call.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.metrics.runtime.SmallRyeMetricsRecorder;

public class SmallRyeMetricsProcessor$dropRegistriesAtShutdown52
        implements StartupTask {

    public SmallRyeMetricsProcessor$dropRegistriesAtShutdown52() {
    }

    public void deploy_0(StartupContext startupContext, Object[] objectArray) {
        SmallRyeMetricsRecorder recorder = new SmallRyeMetricsRecorder();
        objectArray[0] = recorder;
        // The lookup key is the ShutdownContext class name, so an earlier task must have stored
        // the context under that exact key; a value of another type fails the cast.
        recorder.dropRegistriesAtShutdown((ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"));
    }

    public void deploy(StartupContext startupContext) {
        deploy_0(startupContext, new Object[1]);
    }
}
