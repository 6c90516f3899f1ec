/*
 * Asks one HttpSecurityRecorder for an authentication-mechanism handler and a permission-check
 * handler, and stores each under its own context key so that later tasks can read them separately.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

public class HttpSecurityProcessor$setupAuthenticationMechanisms59 implements StartupTask {
    @Override
    public void deploy(final StartupContext context) {
        Object[] o = new Object[1];
        deploy_0(context, o);
    }

    public void deploy_0(final StartupContext context, Object[] o) {
        o[0] = new HttpSecurityRecorder();
        // Both handlers come from the same recorder instance, created just above.
        context.putValue("proxykey134", ((HttpSecurityRecorder) o[0]).authenticationMechanismHandler());
        context.putValue("proxykey136", ((HttpSecurityRecorder) o[0]).permissionCheckHandler());
    }
}
