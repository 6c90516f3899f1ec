/*
 * Turns on SSL support for the native image by passing the constant true to
 * SslContextConfigurationRecorder.setSslNativeEnabled. The startup context is neither read nor
 * written.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ssl.SslContextConfigurationRecorder;

public class NativeImageConfigBuildStep$build67 implements StartupTask {
    @Override
    public void deploy(final StartupContext context) {
        Object[] o = new Object[1];
        deploy_0(context, o);
    }

    public void deploy_0(final StartupContext context, Object[] o) {
        o[0] = new SslContextConfigurationRecorder();
        ((SslContextConfigurationRecorder) o[0]).setSslNativeEnabled(true);
    }
}
