/*
 * Calls ConfigRecorder.validateConfigProperties with a new, empty HashMap, so no entries are
 * supplied to the check.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ConfigRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class ConfigBuildStep$validateConfigProperties75 implements StartupTask {
    public void deploy_0(final StartupContext context, Object[] o) {
        o[1] = new HashMap();
        // o[2] is the same empty map, not a copy. Nothing is added to it before the call.
        o[2] = o[1];
        o[0] = new ConfigRecorder();
        ((ConfigRecorder) o[0]).validateConfigProperties((Map) o[2]);
    }

    @Override
    public void deploy(final StartupContext context) {
        Object[] o = new Object[3];
        deploy_0(context, o);
    }
}
