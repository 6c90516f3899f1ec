/*
 * Startup task that puts one context provider into one list and two context manager extensions
 * into another, then passes both lists to the context propagation recorder's static-init
 * configuration.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.context.ArcContextProvider;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;
import io.smallrye.context.propagators.rxjava2.RxJava2ContextPropagator;
import io.smallrye.mutiny.context.MutinyContextManagerExtension;

import java.util.ArrayList;
import java.util.List;

public class SmallRyeContextPropagationProcessor$buildStatic43
        implements StartupTask {

    public SmallRyeContextPropagationProcessor$buildStatic43() {
    }

    public void deploy_0(StartupContext startupContext, Object[] objectArray) {
        // This list receives only the ArC context provider created on the next lines.
        List providers = new ArrayList();
        objectArray[3] = providers;
        ArcContextProvider arcContextProvider = new ArcContextProvider();
        objectArray[1] = arcContextProvider;
        objectArray[2] = arcContextProvider;
        providers.add(arcContextProvider);
        objectArray[4] = providers;
        List extensions = new ArrayList();
        objectArray[9] = extensions;
        MutinyContextManagerExtension mutinyExtension = new MutinyContextManagerExtension();
        objectArray[5] = mutinyExtension;
        objectArray[6] = mutinyExtension;
        RxJava2ContextPropagator rxJava2Propagator = new RxJava2ContextPropagator();
        objectArray[7] = rxJava2Propagator;
        objectArray[8] = rxJava2Propagator;
        // The Mutiny extension is added before the RxJava2 propagator, so it comes first in the
        // list the recorder receives.
        extensions.add(mutinyExtension);
        extensions.add(rxJava2Propagator);
        objectArray[10] = extensions;
        SmallRyeContextPropagationRecorder recorder = new SmallRyeContextPropagationRecorder();
        objectArray[0] = recorder;
        recorder.configureStaticInit(providers, extensions);
    }

    public void deploy(StartupContext startupContext) {
        // Eleven slots: the recorder at 0, each created object at two adjacent slots (1 and 2, 5
        // and 6, 7 and 8), and each list at two slots (3 and 4, 9 and 10).
        deploy_0(startupContext, new Object[11]);
    }
}
