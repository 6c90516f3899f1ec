/*
 * Initializes runtime logging from the log config, two new empty lists, and the banner supplier
 * that BannerProcessor$recordBanner62 stores in the startup context. The banner task must
 * therefore run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.ArrayList;
import java.util.List;

public class LoggingResourceProcessor$setupLoggingRuntimeInit65 implements StartupTask {
    public void deploy_0(final StartupContext context, Object[] o) {
        o[1] = Config.LogConfig;
        o[2] = new ArrayList();
        o[3] = o[2];
        o[4] = new ArrayList();
        // Slots 3 and 5 alias the two lists in slots 2 and 4. The lists are distinct objects, and
        // both are still empty at the call.
        o[5] = o[4];
        o[0] = new LoggingSetupRecorder();
        ((LoggingSetupRecorder) o[0]).initializeLogging((LogConfig) o[1], (List) o[3], (List) o[5], (RuntimeValue) context.getValue("proxykey149"));
    }

    @Override
    public void deploy(final StartupContext context) {
        Object[] o = new Object[6];
        deploy_0(context, o);
    }
}
