/*
 * Startup task that has the metrics recorder create its registries, using the bean container an
 * earlier task stored in the startup context under proxykey164, the same key the context
 * propagation and messaging tasks read.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.metrics.runtime.SmallRyeMetricsRecorder;

public class SmallRyeMetricsProcessor$build77
        implements StartupTask {

    public SmallRyeMetricsProcessor$build77() {
    }

    public void deploy_0(StartupContext startupContext, Object[] objectArray) {
        SmallRyeMetricsRecorder recorder = new SmallRyeMetricsRecorder();
        objectArray[0] = recorder;
        recorder.createRegistries((BeanContainer) startupContext.getValue("proxykey164"));
    }

    public void deploy(StartupContext startupContext) {
        deploy_0(startupContext, new Object[1]);
    }
}
