/*
 * Startup task that loads the health response provider class by name and registers it with a new
 * health recorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthRecorder;

public class SmallRyeHealthProcessor$build60
        implements StartupTask {

    public SmallRyeHealthProcessor$build60() {
    }

    public void deploy(StartupContext startupContext) {
        deploy_0(startupContext, new Object[1]);
    }

    public void deploy_0(StartupContext startupContext, Object[] objectArray) {
        try {
            SmallRyeHealthRecorder recorder = new SmallRyeHealthRecorder();
            objectArray[0] = recorder;
            // The context class loader loads and initializes the class; if the class is absent,
            // the ClassNotFoundException is caught below and rethrown unchanged.
            Class responseProvider = Class.forName("io.smallrye.health.ResponseProvider", true, Thread.currentThread().getContextClassLoader());
            recorder.registerHealthCheckResponseProvider(responseProvider);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Because the cast to the type parameter is unchecked, checked exceptions leave deploy_0
     * undeclared; the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
