/*
 * Passes the shutdown context and the initialized bean container to
 * ArcRecorder.handleLifecycleEvents. The container is read under the key that
 * ArcProcessor$generateResources73 writes, so that task must run first. The shutdown context is
 * looked up with its class name as the key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class LifecycleEventsBuildStep$startupEvent82 implements StartupTask {
    public void deploy_0(final StartupContext context, Object[] o) {
        o[0] = new ArcRecorder();
        ((ArcRecorder) o[0]).handleLifecycleEvents((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), (BeanContainer) context.getValue("proxykey164"));
    }

    @Override
    public void deploy(final StartupContext context) {
        Object[] o = new Object[1];
        deploy_0(context, o);
    }
}
