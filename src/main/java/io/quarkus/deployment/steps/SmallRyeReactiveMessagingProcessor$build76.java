/*
 * Startup task that describes five message-consuming methods of one bean as mediator
 * configurations and registers them through the reactive messaging recorder, together with the
 * bean container from the startup context. Each configuration is filled the same way: one incoming
 * channel, subscriber shape, a single Message parameter, no production, message consumption,
 * manual acknowledgment, a CompletionStage return type and a loaded invoker class. Only the
 * channel, the method name and the invoker differ between them. deploy_0 keeps every intermediate
 * value in the array that deploy allocates, and any failure while building stops the task before
 * registration.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder;
import io.smallrye.reactive.messaging.MediatorConfiguration;
import io.smallrye.reactive.messaging.Shape;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.microprofile.reactive.messaging.Acknowledgment;

public class SmallRyeReactiveMessagingProcessor$build76
        implements StartupTask {

    public SmallRyeReactiveMessagingProcessor$build76() {
    }

    /**
     * Eighteen slots: 0 holds the recorder, 16 and 17 hold the mediator list, and configuration k
     * (0 to 4) uses 1+3k for its parameter array, 2+3k while it is filled and 3+3k once it is
     * done; for k=2 those are 7, 8 and 9.
     */
    public void deploy(StartupContext startupContext) {
        deploy_0(startupContext, new Object[18]);
    }

    public void deploy_0(StartupContext startupContext, Object[] objectArray) {
        // Holds the caught failure so it can be rethrown after the try block; it stays null on
        // success because the try block returns first.
        Throwable throwable0 = null;
        try {
           // The list is created first but filled only after all five configurations are complete,
           // at the end of the try block.
           objectArray[16] = new ArrayList();
           objectArray[2] = new QuarkusMediatorConfiguration();
           Class[] classArray0 = new Class[1];
           // The class is initialized through the context class loader; a missing class throws
           // ClassNotFoundException, which the catch below captures.
           Class class0 = Class.forName("org.eclipse.microprofile.reactive.messaging.Message", true, Thread.currentThread().getContextClassLoader());
           classArray0[0] = class0;
           objectArray[1] = classArray0;
           QuarkusMediatorConfiguration quarkusMediatorConfiguration1 = (QuarkusMediatorConfiguration) objectArray[2];
           // getIncoming returns a list, and one channel name is appended to it for this
           // configuration.
           quarkusMediatorConfiguration1.getIncoming().add("kogito-jobs-events");
           // valueOf needs the exact constant name; a mismatch throws IllegalArgumentException,
           // which is caught and rethrown the same way as a missing class.
           quarkusMediatorConfiguration1.setShape(Shape.valueOf("SUBSCRIBER"));
           // The parameter types are read back from slot 1, which holds the same array that was
           // just filled.
           quarkusMediatorConfiguration1.setParameterTypes((Class[]) objectArray[1]);
           quarkusMediatorConfiguration1.setProduction(MediatorConfiguration.Production.valueOf("NONE"));
           // The method name, the invoker class and the bean id together tie this configuration to
           // one method of one bean; all five configurations share the same bean id.
           quarkusMediatorConfiguration1.setMethodName("onJobEvent");
           quarkusMediatorConfiguration1.setConsumption(MediatorConfiguration.Consumption.valueOf("MESSAGE"));
           quarkusMediatorConfiguration1.setUseBuilderTypes(false);
           // The invoker class name is used as it stands; if it cannot be loaded, no mediator is
           // registered at all, because registration happens only after all five are built.
           Class class1 = Class.forName("org.kie.kogito.index.messaging.ReactiveMessagingEventConsumer_SmallryeMessagingInvoker_onJobEvent_1823643ca38d49f638d97a988e4faaf1f0ad7ed9", true, Thread.currentThread().getContextClassLoader());
           quarkusMediatorConfiguration1.setInvokerClass(class1);
           quarkusMediatorConfiguration1.setBeanId("ddebb831d8014af1c20bb2a53961eb0e73871e3e");
           quarkusMediatorConfiguration1.setReturnType(Class.forName("java.util.concurrent.CompletionStage", true, Thread.currentThread().getContextClassLoader()));
           // Every configuration in this method is set to manual acknowledgment.
           quarkusMediatorConfiguration1.setAcknowledgment(Acknowledgment.Strategy.valueOf("MANUAL"));
           // The finished configuration is stored again in the next slot; the list below is filled
           // from these completed slots 3, 6, 9, 12 and 15.
           objectArray[3] = quarkusMediatorConfiguration1;
           // The second configuration repeats the same steps for the process domain channel, using
           // slots 4, 5 and 6.
           objectArray[5] = new QuarkusMediatorConfiguration();
           Class[] classArray2 = new Class[1];
           Class class3 = Class.forName("org.eclipse.microprofile.reactive.messaging.Message", true, Thread.currentThread().getContextClassLoader());
           classArray2[0] = class3;
           objectArray[4] = classArray2;
           QuarkusMediatorConfiguration quarkusMediatorConfiguration3 = (QuarkusMediatorConfiguration) objectArray[5];
           quarkusMediatorConfiguration3.getIncoming().add("kogito-processdomain-events");
           quarkusMediatorConfiguration3.setShape(Shape.valueOf("SUBSCRIBER"));
           quarkusMediatorConfiguration3.setParameterTypes((Class[]) objectArray[4]);
           quarkusMediatorConfiguration3.setProduction(MediatorConfiguration.Production.valueOf("NONE"));
           quarkusMediatorConfiguration3.setMethodName("onProcessInstanceDomainEvent");
           quarkusMediatorConfiguration3.setConsumption(MediatorConfiguration.Consumption.valueOf("MESSAGE"));
           quarkusMediatorConfiguration3.setUseBuilderTypes(false);
           Class class4 = Class.forName("org.kie.kogito.index.messaging.ReactiveMessagingEventConsumer_SmallryeMessagingInvoker_onProcessInstanceDomainEvent_367a8061d144ec736409be25ffb6b2db9cb98f12", true, Thread.currentThread().getContextClassLoader());
           quarkusMediatorConfiguration3.setInvokerClass(class4);
           quarkusMediatorConfiguration3.setBeanId("ddebb831d8014af1c20bb2a53961eb0e73871e3e");
           quarkusMediatorConfiguration3.setReturnType(Class.forName("java.util.concurrent.CompletionStage", true, Thread.currentThread().getContextClassLoader()));
           quarkusMediatorConfiguration3.setAcknowledgment(Acknowledgment.Strategy.valueOf("MANUAL"));
           objectArray[6] = quarkusMediatorConfiguration3;
           // The third configuration uses slots 7, 8 and 9.
           objectArray[8] = new QuarkusMediatorConfiguration();
           Class[] classArray4 = new Class[1];
           Class class6 = Class.forName("org.eclipse.microprofile.reactive.messaging.Message", true, Thread.currentThread().getContextClassLoader());
           classArray4[0] = class6;
           objectArray[7] = classArray4;
           QuarkusMediatorConfiguration quarkusMediatorConfiguration5 = (QuarkusMediatorConfiguration) objectArray[8];
           quarkusMediatorConfiguration5.getIncoming().add("kogito-processinstances-events");
           quarkusMediatorConfiguration5.setShape(Shape.valueOf("SUBSCRIBER"));
           quarkusMediatorConfiguration5.setParameterTypes((Class[]) objectArray[7]);
           quarkusMediatorConfiguration5.setProduction(MediatorConfiguration.Production.valueOf("NONE"));
           quarkusMediatorConfiguration5.setMethodName("onProcessInstanceEvent");
           quarkusMediatorConfiguration5.setConsumption(MediatorConfiguration.Consumption.valueOf("MESSAGE"));
           quarkusMediatorConfiguration5.setUseBuilderTypes(false);
           Class class7 = Class.forName("org.kie.kogito.index.messaging.ReactiveMessagingEventConsumer_SmallryeMessagingInvoker_onProcessInstanceEvent_2f73a74761b087ec4037043af2e73d7ab578494c", true, Thread.currentThread().getContextClassLoader());
           quarkusMediatorConfiguration5.setInvokerClass(class7);
           quarkusMediatorConfiguration5.setBeanId("ddebb831d8014af1c20bb2a53961eb0e73871e3e");
           quarkusMediatorConfiguration5.setReturnType(Class.forName("java.util.concurrent.CompletionStage", true, Thread.currentThread().getContextClassLoader()));
           quarkusMediatorConfiguration5.setAcknowledgment(Acknowledgment.Strategy.valueOf("MANUAL"));
           objectArray[9] = quarkusMediatorConfiguration5;
           // The fourth configuration uses slots 10, 11 and 12.
           objectArray[11] = new QuarkusMediatorConfiguration();
           Class[] classArray6 = new Class[1];
           Class class9 = Class.forName("org.eclipse.microprofile.reactive.messaging.Message", true, Thread.currentThread().getContextClassLoader());
           classArray6[0] = class9;
           objectArray[10] = classArray6;
           QuarkusMediatorConfiguration quarkusMediatorConfiguration7 = (QuarkusMediatorConfiguration) objectArray[11];
           quarkusMediatorConfiguration7.getIncoming().add("kogito-usertaskdomain-events");
           quarkusMediatorConfiguration7.setShape(Shape.valueOf("SUBSCRIBER"));
           quarkusMediatorConfiguration7.setParameterTypes((Class[]) objectArray[10]);
           quarkusMediatorConfiguration7.setProduction(MediatorConfiguration.Production.valueOf("NONE"));
           quarkusMediatorConfiguration7.setMethodName("onUserTaskInstanceDomainEvent");
           quarkusMediatorConfiguration7.setConsumption(MediatorConfiguration.Consumption.valueOf("MESSAGE"));
           quarkusMediatorConfiguration7.setUseBuilderTypes(false);
           Class class10 = Class.forName("org.kie.kogito.index.messaging.ReactiveMessagingEventConsumer_SmallryeMessagingInvoker_onUserTaskInstanceDomainEvent_49484c4480396d7941df26fc018f1e69cfbc2368", true, Thread.currentThread().getContextClassLoader());
           quarkusMediatorConfiguration7.setInvokerClass(class10);
           quarkusMediatorConfiguration7.setBeanId("ddebb831d8014af1c20bb2a53961eb0e73871e3e");
           quarkusMediatorConfiguration7.setReturnType(Class.forName("java.util.concurrent.CompletionStage", true, Thread.currentThread().getContextClassLoader()));
           quarkusMediatorConfiguration7.setAcknowledgment(Acknowledgment.Strategy.valueOf("MANUAL"));
           objectArray[12] = quarkusMediatorConfiguration7;
           // The fifth configuration uses slots 13, 14 and 15.
           objectArray[14] = new QuarkusMediatorConfiguration();
           Class[] classArray8 = new Class[1];
           Class class12 = Class.forName("org.eclipse.microprofile.reactive.messaging.Message", true, Thread.currentThread().getContextClassLoader());
           classArray8[0] = class12;
           objectArray[13] = classArray8;
           QuarkusMediatorConfiguration quarkusMediatorConfiguration9 = (QuarkusMediatorConfiguration) objectArray[14];
           quarkusMediatorConfiguration9.getIncoming().add("kogito-usertaskinstances-events");
           quarkusMediatorConfiguration9.setShape(Shape.valueOf("SUBSCRIBER"));
           quarkusMediatorConfiguration9.setParameterTypes((Class[]) objectArray[13]);
           quarkusMediatorConfiguration9.setProduction(MediatorConfiguration.Production.valueOf("NONE"));
           quarkusMediatorConfiguration9.setMethodName("onUserTaskInstanceEvent");
           quarkusMediatorConfiguration9.setConsumption(MediatorConfiguration.Consumption.valueOf("MESSAGE"));
           quarkusMediatorConfiguration9.setUseBuilderTypes(false);
           Class class13 = Class.forName("org.kie.kogito.index.messaging.ReactiveMessagingEventConsumer_SmallryeMessagingInvoker_onUserTaskInstanceEvent_63a3ea81c2adc48d48ccc2f4c5abeec0a22f493e", true, Thread.currentThread().getContextClassLoader());
           quarkusMediatorConfiguration9.setInvokerClass(class13);
           quarkusMediatorConfiguration9.setBeanId("ddebb831d8014af1c20bb2a53961eb0e73871e3e");
           quarkusMediatorConfiguration9.setReturnType(Class.forName("java.util.concurrent.CompletionStage", true, Thread.currentThread().getContextClassLoader()));
           quarkusMediatorConfiguration9.setAcknowledgment(Acknowledgment.Strategy.valueOf("MANUAL"));
           objectArray[15] = quarkusMediatorConfiguration9;
           // Adding the slots in order keeps the mediator list in build order: jobs, process
           // domain, process instances, user task domain, user task instances.
           List mediators = (List) objectArray[16];
           mediators.add(objectArray[3]);
           mediators.add(objectArray[6]);
           mediators.add(objectArray[9]);
           mediators.add(objectArray[12]);
           mediators.add(objectArray[15]);
           objectArray[17] = mediators;
           SmallRyeReactiveMessagingRecorder recorder = new SmallRyeReactiveMessagingRecorder();
           objectArray[0] = recorder;
           // The bean container must already be in the startup context under proxykey164; it is
           // read only after every configuration is built, so a missing class fails the task
           // before this lookup happens.
           recorder.registerMediators(mediators, (BeanContainer) startupContext.getValue("proxykey164"));
           // Because of this return, the rethrow after the catch runs only when the try block
           // threw.
           return;
        } catch (Throwable e) { 
          throwable0 = e;
        }
        // Rethrows the captured failure unchanged, whether checked or not, without wrapping it.
        throw sneakyThrow(throwable0);
    }

    /**
     * The unchecked cast to T lets any Throwable leave deploy_0 without a throws clause; the
     * RuntimeException return type lets the call site be written as a throw statement.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
