/*
 * Startup task that asks the metrics recorder for two routes and two handlers and puts each result
 * into the startup context under its own key, so later tasks can read it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.metrics.runtime.SmallRyeMetricsRecorder;

public class SmallRyeMetricsProcessor$createRoute54
        implements StartupTask {

    public SmallRyeMetricsProcessor$createRoute54() {
    }

    public void deploy_0(StartupContext startupContext, Object[] objectArray) {
        SmallRyeMetricsRecorder recorder = new SmallRyeMetricsRecorder();
        objectArray[0] = recorder;
        // Both the wildcard path and the bare path get a route; a handler for the same path is
        // requested twice, and each result is stored under a different key.
        startupContext.putValue("proxykey122", recorder.route("/metrics/*"));
        startupContext.putValue("proxykey123", recorder.route("/metrics"));
        startupContext.putValue("proxykey129", recorder.handler("/metrics"));
        startupContext.putValue("proxykey132", recorder.handler("/metrics"));
    }

    public void deploy(StartupContext startupContext) {
        deploy_0(startupContext, new Object[1]);
    }
}
