// Stand-in for the framework's io.quarkus.arc.runtime.ArcRecorder.
package io.quarkus.arc.runtime;

import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Turns the suppliers that startup tasks store into bean functions and keeps them by bean id.
 */
public class ArcRecorder {

    /**
     * The synthetic beans by id, in id order. Applying a bean's function creates the bean; its
     * argument stands for the creation context, which these beans do not read.
     */
    public static final Map<String, Function<Object, Object>> supplierBeans = new TreeMap<>();

    /**
     * Takes a Supplier, as a startup task stores it, and gives a function that yields the
     * supplier's value each time the bean is created.
     */
    public Function<Object, Object> createFunction(final Object supplier) {
        final Supplier<?> beanSupplier = (Supplier<?>) supplier;
        return context -> beanSupplier.get();
    }

    public void initRuntimeSupplierBeans(final Map<String, Function<Object, Object>> beans,
            final Map<String, Function<Object, Object>> asyncBeans) {
        supplierBeans.putAll(beans);
        supplierBeans.putAll(asyncBeans);
    }
}
