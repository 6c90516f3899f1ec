/*
 * Prepares logging for the native image build through
 * LoggingSetupRecorder.initializeLoggingForImageBuild. The startup context is neither read nor
 * written, so no other task here needs to run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

public class LoggingResourceProcessor$setupLoggingStaticInit44 implements StartupTask {
    public void deploy_0(final StartupContext context, Object[] o) {
        o[0] = new LoggingSetupRecorder();
        ((LoggingSetupRecorder) o[0]).initializeLoggingForImageBuild();
    }

    @Override
    public void deploy(final StartupContext context) {
        Object[] o = new Object[1];
        deploy_0(context, o);
    }
}
