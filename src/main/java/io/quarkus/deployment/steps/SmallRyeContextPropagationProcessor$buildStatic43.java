package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.context.ArcContextProvider;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;
import io.smallrye.context.propagators.rxjava2.RxJava2ContextPropagator;
import io.smallrye.mutiny.context.MutinyContextManagerExtension;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Static-init step that passes two lists to the context propagation recorder: context providers,
 * and context manager extensions.
 */
public class SmallRyeContextPropagationProcessor$buildStatic43
        implements StartupTask {

    public SmallRyeContextPropagationProcessor$buildStatic43() {
    }

    public void deploy_0(StartupContext startupContext, Object[] objectArray) {
        ArrayList arrayList0;
        // Slot 3 holds the provider list and slot 4 the same list once it is filled. Slots 9 and
        // 10 do the same for the extension list.
        objectArray[3] = (arrayList0 = new ArrayList());
        ArcContextProvider arcContextProvider0;
        objectArray[1] = (arcContextProvider0 = new ArcContextProvider());
        objectArray[2] = arcContextProvider0;
        Collection collection0 = (Collection) objectArray[3];
        Object object0 = objectArray[2];
        collection0.add(object0);
        objectArray[4] = collection0;
        // The local is reused for a second, separate list, so the two collections are never the
        // same object.
        objectArray[9] = (arrayList0 = new ArrayList());
        MutinyContextManagerExtension mutinyContextManagerExtension0;
        objectArray[5] = (mutinyContextManagerExtension0 = new MutinyContextManagerExtension());
        objectArray[6] = mutinyContextManagerExtension0;
        RxJava2ContextPropagator rxJava2ContextPropagator0;
        objectArray[7] = (rxJava2ContextPropagator0 = new RxJava2ContextPropagator());
        objectArray[8] = rxJava2ContextPropagator0;
        Collection collection1 = (Collection) objectArray[9];
        Object object1 = objectArray[6];
        // The Mutiny extension is added before the RxJava2 propagator, so the list order is
        // Mutiny, then RxJava2.
        collection1.add(object1);
        Object object2 = objectArray[8];
        collection1.add(object2);
        objectArray[10] = collection1;
        SmallRyeContextPropagationRecorder smallRyeContextPropagationRecorder0;
        objectArray[0] = (smallRyeContextPropagationRecorder0 = new SmallRyeContextPropagationRecorder());
        Object object3 = objectArray[4];
        Object object4 = objectArray[10];
        // The first argument is the provider list and the second the extension list. Swapping them
        // would still compile, because both are raw lists.
        smallRyeContextPropagationRecorder0.configureStaticInit((List) object3, (List) object4);
    }

    public void deploy(StartupContext startupContext) {
        // Eleven slots, indexes 0 through 10, all used by deploy_0.
        deploy_0(startupContext, new Object[11]);
    }
}
