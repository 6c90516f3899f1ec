/*
 * Sets up basic authentication from the HTTP build-time config and stores the recorder's result in
 * the startup context under its key, where later tasks can read it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

public class HttpSecurityProcessor$initBasicAuth55 implements StartupTask {
    public void deploy_0(final StartupContext context, Object[] o) {
        // The config object comes from a static field of the Config class, not from the startup
        // context.
        o[1] = Config.HttpBuildTimeConfig;
        o[0] = new HttpSecurityRecorder();
        context.putValue("proxykey126", ((HttpSecurityRecorder) o[0]).setupBasicAuth((HttpBuildTimeConfig) o[1]));
    }

    @Override
    public void deploy(final StartupContext context) {
        Object[] o = new Object[2];
        deploy_0(context, o);
    }
}
