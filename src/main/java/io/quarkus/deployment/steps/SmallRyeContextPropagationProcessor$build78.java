/*
 * Startup task that reads a bean container and an executor service from the startup context and
 * passes both to the context propagation recorder's runtime configuration.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build78
        implements StartupTask {

    public SmallRyeContextPropagationProcessor$build78() {
    }

    public void deploy(StartupContext startupContext) {
        deploy_0(startupContext, new Object[1]);
    }

    public void deploy_0(StartupContext startupContext, Object[] objectArray) {
        SmallRyeContextPropagationRecorder recorder = new SmallRyeContextPropagationRecorder();
        objectArray[0] = recorder;
        // Earlier tasks must already have stored both keys; a value of another type fails its cast
        // with ClassCastException before the recorder is called.
        recorder.configureRuntime((BeanContainer) startupContext.getValue("proxykey164"),
                (ExecutorService) startupContext.getValue("proxykey108"));
    }
}
