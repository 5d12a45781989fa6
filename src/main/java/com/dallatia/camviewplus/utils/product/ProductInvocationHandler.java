/*
 * Reflection handler that forwards each proxied call to the wrapped ProductConfig with the same
 * arguments.
 */
package com.dallatia.camviewplus.utils.product;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ProductInvocationHandler implements InvocationHandler {
    private ProductConfig product;
    public ProductInvocationHandler(ProductConfig product) {
        this.product = product;
    }

    @Override
    public Object invoke(Object o, Method method, Object[] objects) throws IllegalAccessException, InvocationTargetException {
        // The proxy argument is ignored; exceptions thrown by the target method arrive wrapped in
        // InvocationTargetException.
        return method.invoke(product, objects);
    }
}
