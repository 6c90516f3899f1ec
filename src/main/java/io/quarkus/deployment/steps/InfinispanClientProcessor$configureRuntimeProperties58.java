/*
 * Hands the Infinispan client's runtime config, read from a static field of Config, to
 * InfinispanRecorder.configureRuntimeProperties. The call's result, if any, is not kept, and
 * nothing goes into the startup context, so no later task depends on this one through a key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.infinispan.client.runtime.InfinispanClientRuntimeConfig;
import io.quarkus.infinispan.client.runtime.InfinispanRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class InfinispanClientProcessor$configureRuntimeProperties58 implements StartupTask {
    public void deploy_0(final StartupContext context, Object[] o) {
        o[1] = Config.InfinispanClientRuntimeConfig;
        o[0] = new InfinispanRecorder();
        ((InfinispanRecorder) o[0]).configureRuntimeProperties((InfinispanClientRuntimeConfig) o[1]);
    }

    @Override
    public void deploy(final StartupContext context) {
        Object[] o = new Object[2];
        deploy_0(context, o);
    }
}
