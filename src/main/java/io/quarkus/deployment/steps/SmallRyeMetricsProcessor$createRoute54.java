package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.metrics.runtime.SmallRyeMetricsRecorder;

/**
 * Startup task that builds the metrics routes and handlers and publishes them into the startup
 * context for later tasks.
 */
public class SmallRyeMetricsProcessor$createRoute54
        implements StartupTask {

    public SmallRyeMetricsProcessor$createRoute54() {
    }

    public void deploy_0(StartupContext startupContext, Object[] objectArray) {
        SmallRyeMetricsRecorder smallRyeMetricsRecorder0;
        objectArray[0] = (smallRyeMetricsRecorder0 = new SmallRyeMetricsRecorder());
        // This is the same recorder that was just created, read back from slot 0.
        SmallRyeMetricsRecorder smallRyeMetricsRecorder1 = 
                (SmallRyeMetricsRecorder) objectArray[0];
        // The wildcard route and the exact path route are both needed, so that "/metrics" and
        // anything below it are matched.
        Object object0 = smallRyeMetricsRecorder1.route("/metrics/*");
        startupContext.putValue("proxykey122", object0);
        Object object1 = smallRyeMetricsRecorder1.route("/metrics");
        startupContext.putValue("proxykey123", object1);
        // Two handlers are created for the same path and stored under separate keys. Consumers
        // read each key on its own.
        Object object2 = smallRyeMetricsRecorder1.handler("/metrics");
        startupContext.putValue("proxykey129", object2);
        Object object3 = smallRyeMetricsRecorder1.handler("/metrics");
        startupContext.putValue("proxykey132", object3);
    }

    public void deploy(StartupContext startupContext) {
        deploy_0(startupContext, new Object[1]);
    }
}
