/*
 * Startup task that has a new metrics recorder register base metrics and then vendor metrics,
 * keeping the recorder in the single slot of the array that deploy allocates.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.metrics.runtime.SmallRyeMetricsRecorder;

public class SmallRyeMetricsProcessor$registerBaseAndVendorMetrics53
        implements StartupTask {

    public SmallRyeMetricsProcessor$registerBaseAndVendorMetrics53() {
    }

    public void deploy(StartupContext startupContext) {
        deploy_0(startupContext, new Object[1]);
    }

    public void deploy_0(StartupContext startupContext, Object[] objectArray) {
        SmallRyeMetricsRecorder recorder = new SmallRyeMetricsRecorder();
        objectArray[0] = recorder;
        // If base registration throws, the next line never runs, so no vendor metrics are
        // registered.
        recorder.registerBaseMetrics();
        recorder.registerVendorMetrics();
    }
}
