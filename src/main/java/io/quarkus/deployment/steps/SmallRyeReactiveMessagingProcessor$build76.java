package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder;
import io.smallrye.reactive.messaging.MediatorConfiguration;
import io.smallrye.reactive.messaging.Shape;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.microprofile.reactive.messaging.Acknowledgment;

/**
 * Startup task that describes five subscriber methods on one bean and registers them as mediators
 * with the reactive messaging recorder.
 */
public class SmallRyeReactiveMessagingProcessor$build76
        implements StartupTask {

    public SmallRyeReactiveMessagingProcessor$build76() {
    }

    public void deploy(StartupContext startupContext) {
        // Eighteen slots. Each mediator uses three: its parameter array, its new config, and the
        // finished config. Slot 0 holds the recorder, 16 the list and 17 the filled list.
        deploy_0(startupContext, new Object[18]);
    }

    public void deploy_0(StartupContext startupContext, Object[] objectArray) {
        // The throwable is kept outside the try so it can be rethrown after the catch.
        Throwable throwable0 = null;
        try {
           ArrayList arrayList0;
           objectArray[16] = ( arrayList0 = new ArrayList());
           QuarkusMediatorConfiguration quarkusMediatorConfiguration0;
           // First mediator: slot 2 holds the new config, slot 1 its parameter types, and slot 3
           // the finished config.
           objectArray[2] = (quarkusMediatorConfiguration0 = new QuarkusMediatorConfiguration());
           Class[] classArray0 = new Class[1];
           // Message is loaded through the context class loader, so it must be visible to that
           // loader at startup.
           Class class0 = Class.forName("org.eclipse.microprofile.reactive.messaging.Message", true, Thread.currentThread().getContextClassLoader());
           classArray0[0] = class0;
           objectArray[1] = classArray0;
           QuarkusMediatorConfiguration quarkusMediatorConfiguration1 = (QuarkusMediatorConfiguration) objectArray[2];
           Collection collection0 = quarkusMediatorConfiguration1.getIncoming();
           // This is the channel the method consumes from. The collection returned by the getter
           // is changed in place.
           collection0.add("kogito-jobs-events");
           // The enum constants are resolved by name at runtime. A misspelt name throws
           // IllegalArgumentException, which is rethrown below.
           Shape shape0 = Shape.valueOf("SUBSCRIBER");
           quarkusMediatorConfiguration1.setShape(shape0);
           Class[] classArray1 = (Class[]) objectArray[1];
           quarkusMediatorConfiguration1.setParameterTypes(classArray1);
           MediatorConfiguration.Production production0 = MediatorConfiguration.Production.valueOf("NONE");
           quarkusMediatorConfiguration1.setProduction(production0);
           quarkusMediatorConfiguration1.setMethodName("onJobEvent");
           MediatorConfiguration.Consumption consumption0 = MediatorConfiguration.Consumption.valueOf("MESSAGE");
           quarkusMediatorConfiguration1.setConsumption(consumption0);
           // The primitive false is autoboxed to a Boolean before the call.
           Boolean boolean1 = false;
           quarkusMediatorConfiguration1.setUseBuilderTypes(boolean1);
           // The invoker class name includes a hash. It must match the generated invoker exactly,
           // or Class.forName fails and startup aborts.
           Class class1 = Class.forName("org.kie.kogito.index.messaging.ReactiveMessagingEventConsumer_SmallryeMessagingInvoker_onJobEvent_1823643ca38d49f638d97a988e4faaf1f0ad7ed9", true, Thread.currentThread().getContextClassLoader());
           quarkusMediatorConfiguration1.setInvokerClass(class1);
           // All five mediators share this bean id, so all five methods belong to one bean.
           quarkusMediatorConfiguration1.setBeanId("ddebb831d8014af1c20bb2a53961eb0e73871e3e");
           Class class2 = Class.forName("java.util.concurrent.CompletionStage", true, Thread.currentThread().getContextClassLoader());
           quarkusMediatorConfiguration1.setReturnType(class2);
           // MANUAL acknowledgement together with a CompletionStage return type means the method
           // takes Message parameters and handles acknowledgement itself.
           Acknowledgment.Strategy acknowledgment$Strategy0 = Acknowledgment.Strategy.valueOf("MANUAL");
           quarkusMediatorConfiguration1.setAcknowledgment(acknowledgment$Strategy0);
           objectArray[3] = quarkusMediatorConfiguration1;
           QuarkusMediatorConfiguration quarkusMediatorConfiguration2;
           // Second mediator uses slots 4, 5 and 6. Only the channel, method name and invoker
           // class differ from the first.
           objectArray[5] = (quarkusMediatorConfiguration2 = new QuarkusMediatorConfiguration());
           Class[] classArray2 = new Class[1];
           Class class3 = Class.forName("org.eclipse.microprofile.reactive.messaging.Message", true, Thread.currentThread().getContextClassLoader());
           classArray2[0] = class3;
           objectArray[4] = classArray2;
           QuarkusMediatorConfiguration quarkusMediatorConfiguration3 = (QuarkusMediatorConfiguration) objectArray[5];
           Collection collection1 = quarkusMediatorConfiguration3.getIncoming();
           collection1.add("kogito-processdomain-events");
           Shape shape1 = Shape.valueOf("SUBSCRIBER");
           quarkusMediatorConfiguration3.setShape(shape1);
           Class[] classArray3 = (Class[]) objectArray[4];
           quarkusMediatorConfiguration3.setParameterTypes(classArray3);
           MediatorConfiguration.Production production1 = MediatorConfiguration.Production.valueOf("NONE");
           quarkusMediatorConfiguration3.setProduction(production1);
           quarkusMediatorConfiguration3.setMethodName("onProcessInstanceDomainEvent");
           MediatorConfiguration.Consumption consumption1 = MediatorConfiguration.Consumption.valueOf("MESSAGE");
           quarkusMediatorConfiguration3.setConsumption(consumption1);
           Boolean boolean3 = false;
           quarkusMediatorConfiguration3.setUseBuilderTypes(boolean3);
           Class class4 = Class.forName("org.kie.kogito.index.messaging.ReactiveMessagingEventConsumer_SmallryeMessagingInvoker_onProcessInstanceDomainEvent_367a8061d144ec736409be25ffb6b2db9cb98f12", true, Thread.currentThread().getContextClassLoader());
           quarkusMediatorConfiguration3.setInvokerClass(class4);
           quarkusMediatorConfiguration3.setBeanId("ddebb831d8014af1c20bb2a53961eb0e73871e3e");
           Class class5 = Class.forName("java.util.concurrent.CompletionStage", true, Thread.currentThread().getContextClassLoader());
           quarkusMediatorConfiguration3.setReturnType(class5);
           Acknowledgment.Strategy acknowledgment$Strategy1 = Acknowledgment.Strategy.valueOf("MANUAL");
           quarkusMediatorConfiguration3.setAcknowledgment(acknowledgment$Strategy1);
           objectArray[6] = quarkusMediatorConfiguration3;
           QuarkusMediatorConfiguration quarkusMediatorConfiguration4;
           // Third mediator uses slots 7, 8 and 9.
           objectArray[8] = (quarkusMediatorConfiguration4 = new QuarkusMediatorConfiguration());
           Class[] classArray4 = new Class[1];
           Class class6 = Class.forName("org.eclipse.microprofile.reactive.messaging.Message", true, Thread.currentThread().getContextClassLoader());
           classArray4[0] = class6;
           objectArray[7] = classArray4;
           QuarkusMediatorConfiguration quarkusMediatorConfiguration5 = (QuarkusMediatorConfiguration) objectArray[8];
           Collection collection2 = quarkusMediatorConfiguration5.getIncoming();
           collection2.add("kogito-processinstances-events");
           Shape shape2 = Shape.valueOf("SUBSCRIBER");
           quarkusMediatorConfiguration5.setShape(shape2);
           Class[] classArray5 = (Class[]) objectArray[7];
           quarkusMediatorConfiguration5.setParameterTypes(classArray5);
           MediatorConfiguration.Production production2 = MediatorConfiguration.Production.valueOf("NONE");
           quarkusMediatorConfiguration5.setProduction(production2);
           quarkusMediatorConfiguration5.setMethodName("onProcessInstanceEvent");
           MediatorConfiguration.Consumption consumption2 = MediatorConfiguration.Consumption.valueOf("MESSAGE");
           quarkusMediatorConfiguration5.setConsumption(consumption2);
           Boolean boolean5 = false;
           quarkusMediatorConfiguration5.setUseBuilderTypes(boolean5);
           Class class7 = Class.forName("org.kie.kogito.index.messaging.ReactiveMessagingEventConsumer_SmallryeMessagingInvoker_onProcessInstanceEvent_2f73a74761b087ec4037043af2e73d7ab578494c", true, Thread.currentThread().getContextClassLoader());
           quarkusMediatorConfiguration5.setInvokerClass(class7);
           quarkusMediatorConfiguration5.setBeanId("ddebb831d8014af1c20bb2a53961eb0e73871e3e");
           Class class8 = Class.forName("java.util.concurrent.CompletionStage", true, Thread.currentThread().getContextClassLoader());
           quarkusMediatorConfiguration5.setReturnType(class8);
           Acknowledgment.Strategy acknowledgment$Strategy2 = Acknowledgment.Strategy.valueOf("MANUAL");
           quarkusMediatorConfiguration5.setAcknowledgment(acknowledgment$Strategy2);
           objectArray[9] = quarkusMediatorConfiguration5;
           QuarkusMediatorConfiguration quarkusMediatorConfiguration6;
           // Fourth mediator uses slots 10, 11 and 12.
           objectArray[11] = (quarkusMediatorConfiguration6 = new QuarkusMediatorConfiguration());
           Class[] classArray6 = new Class[1];
           Class class9 = Class.forName("org.eclipse.microprofile.reactive.messaging.Message", true, Thread.currentThread().getContextClassLoader());
           classArray6[0] = class9;
           objectArray[10] = classArray6;
           QuarkusMediatorConfiguration quarkusMediatorConfiguration7 = (QuarkusMediatorConfiguration) objectArray[11];
           Collection collection3 = quarkusMediatorConfiguration7.getIncoming();
           collection3.add("kogito-usertaskdomain-events");
           Shape shape3 = Shape.valueOf("SUBSCRIBER");
           quarkusMediatorConfiguration7.setShape(shape3);
           Class[] classArray7 = (Class[]) objectArray[10];
           quarkusMediatorConfiguration7.setParameterTypes(classArray7);
           MediatorConfiguration.Production production3 = MediatorConfiguration.Production.valueOf("NONE");
           quarkusMediatorConfiguration7.setProduction(production3);
           quarkusMediatorConfiguration7.setMethodName("onUserTaskInstanceDomainEvent");
           MediatorConfiguration.Consumption consumption3 = MediatorConfiguration.Consumption.valueOf("MESSAGE");
           quarkusMediatorConfiguration7.setConsumption(consumption3);
           Boolean boolean7 = false;
           quarkusMediatorConfiguration7.setUseBuilderTypes(boolean7);
           Class class10 = Class.forName("org.kie.kogito.index.messaging.ReactiveMessagingEventConsumer_SmallryeMessagingInvoker_onUserTaskInstanceDomainEvent_49484c4480396d7941df26fc018f1e69cfbc2368", true, Thread.currentThread().getContextClassLoader());
           quarkusMediatorConfiguration7.setInvokerClass(class10);
           quarkusMediatorConfiguration7.setBeanId("ddebb831d8014af1c20bb2a53961eb0e73871e3e");
           Class class11 = Class.forName("java.util.concurrent.CompletionStage", true, Thread.currentThread().getContextClassLoader());
           quarkusMediatorConfiguration7.setReturnType(class11);
           Acknowledgment.Strategy acknowledgment$Strategy3 = Acknowledgment.Strategy.valueOf("MANUAL");
           quarkusMediatorConfiguration7.setAcknowledgment(acknowledgment$Strategy3);
           objectArray[12] = quarkusMediatorConfiguration7;
           QuarkusMediatorConfiguration quarkusMediatorConfiguration8;
           // Fifth mediator uses slots 13, 14 and 15.
           objectArray[14] = (quarkusMediatorConfiguration8 = new QuarkusMediatorConfiguration());
           Class[] classArray8 = new Class[1];
           Class class12 = Class.forName("org.eclipse.microprofile.reactive.messaging.Message", true, Thread.currentThread().getContextClassLoader());
           classArray8[0] = class12;
           objectArray[13] = classArray8;
           QuarkusMediatorConfiguration quarkusMediatorConfiguration9 = (QuarkusMediatorConfiguration) objectArray[14];
           Collection collection4 = quarkusMediatorConfiguration9.getIncoming();
           collection4.add("kogito-usertaskinstances-events");
           Shape shape4 = Shape.valueOf("SUBSCRIBER");
           quarkusMediatorConfiguration9.setShape(shape4);
           Class[] classArray9 = (Class[]) objectArray[13];
           quarkusMediatorConfiguration9.setParameterTypes(classArray9);
           MediatorConfiguration.Production production4 = MediatorConfiguration.Production.valueOf("NONE");
           quarkusMediatorConfiguration9.setProduction(production4);
           quarkusMediatorConfiguration9.setMethodName("onUserTaskInstanceEvent");
           MediatorConfiguration.Consumption consumption4 = MediatorConfiguration.Consumption.valueOf("MESSAGE");
           quarkusMediatorConfiguration9.setConsumption(consumption4);
           Boolean boolean9 = false;
           quarkusMediatorConfiguration9.setUseBuilderTypes(boolean9);
           Class class13 = Class.forName("org.kie.kogito.index.messaging.ReactiveMessagingEventConsumer_SmallryeMessagingInvoker_onUserTaskInstanceEvent_63a3ea81c2adc48d48ccc2f4c5abeec0a22f493e", true, Thread.currentThread().getContextClassLoader());
           quarkusMediatorConfiguration9.setInvokerClass(class13);
           quarkusMediatorConfiguration9.setBeanId("ddebb831d8014af1c20bb2a53961eb0e73871e3e");
           Class class14 = Class.forName("java.util.concurrent.CompletionStage", true, Thread.currentThread().getContextClassLoader());
           quarkusMediatorConfiguration9.setReturnType(class14);
           Acknowledgment.Strategy acknowledgment$Strategy4 = Acknowledgment.Strategy.valueOf("MANUAL");
           quarkusMediatorConfiguration9.setAcknowledgment(acknowledgment$Strategy4);
           objectArray[15] = quarkusMediatorConfiguration9;
           // The finished configs are added in slot order 3, 6, 9, 12, 15, which gives the list
           // order.
           Collection collection5 = (Collection) objectArray[16];
           Object object0 = objectArray[3];
           collection5.add(object0);
           Object object1 = objectArray[6];
           collection5.add(object1);
           Object object2 = objectArray[9];
           collection5.add(object2);
           Object object3 = objectArray[12];
           collection5.add(object3);
           Object object4 = objectArray[15];
           collection5.add(object4);
           objectArray[17] = collection5;
           SmallRyeReactiveMessagingRecorder smallRyeReactiveMessagingRecorder0;
           objectArray[0] = (smallRyeReactiveMessagingRecorder0 = new SmallRyeReactiveMessagingRecorder());
           Object object5 = objectArray[17];
           // The bean container must already be stored under this key by an earlier task.
           Object object6 = startupContext.getValue("proxykey164");
           smallRyeReactiveMessagingRecorder0.registerMediators((List) object5, (BeanContainer) object6);
           // This return skips the rethrow that follows, so the rethrow runs only after a caught
           // throwable.
           return;
        } catch (Throwable e) { 
          throwable0 = e;
        }
        // A throwable from any step above, such as a failed class load or an unknown enum name,
        // escapes unchanged and stops this task.
        throw sneakyThrow(throwable0);
    }

    /**
     * Rethrows the throwable without declaring it. The method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
