package app.util.lazy;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;

/**
 * 延迟初始化的代理接口（non-final）
 *
 * @param <T> the type parameter
 */

public class LazyProxy<T> {
    /**
     * Shared by every LazyProxy, keyed by interface class, and never cleared.
     */
    private static ArrayMap<Class, Object> PROXY_CACHE = new ArrayMap<>();

    private Class<T> proxyType;
    private T overrideValue, instance;
    private boolean initialized;

    /**
     * Instantiates a new Lazy proxy.
     *
     * @param proxyType the proxy type
     */
    public LazyProxy(Class<T> proxyType) {
        this.proxyType = proxyType;
    }

    private T createProxy(Class type) {
        if (type == null) return null;
        Object proxy = PROXY_CACHE.get(type);
        if (proxy == null) {
            // newProxyInstance accepts only interfaces, so a class type throws
            // IllegalArgumentException here.
            proxy = Proxy.newProxyInstance(type.getClassLoader(),
                    new Class[]{type}, new InvocationHandler() {
                        @Override
                        public Object invoke(Object self, Method method, Object[] args) throws Throwable {
                            // Object methods such as toString, equals and hashCode run on the
                            // handler object rather than on the proxy.
                            if (method.getDeclaringClass() == Object.class) {
                                return method.invoke(this, args);
                            }
                            Type returnType = method.getGenericReturnType();
                            // Primitive results need a boxed value, because a null returned for
                            // them fails on unboxing. e.g. int count() yields 0, boolean yields
                            // false and char yields the character '0'. Any reference or void
                            // return yields null.
                            if (returnType.equals(int.class)) {
                                return 0;
                            } else if (returnType.equals(long.class)) {
                                return 0L;
                            } else if (returnType.equals(float.class)) {
                                return 0f;
                            } else if (returnType.equals(double.class)) {
                                return 0d;
                            } else if (returnType.equals(short.class)) {
                                return (short) 0;
                            } else if (returnType.equals(byte.class)) {
                                return (byte) 0;
                            } else if (returnType.equals(boolean.class)) {
                                return false;
                            } else if (returnType.equals(char.class)) {
                                return '0';
                            }
                            return null;
                        }
                    });
            PROXY_CACHE.put(type, proxy);
        }
        return (T) proxy;
    }

    /**
     * Get t.
     *
     * @return the t
     */
    @Nullable
    public T get() {
        if (overrideValue != null) {
            return overrideValue;
        }
        // initialized stops repeated attempts when proxyType is null and createProxy returned
        // null.
        if (instance == null && !initialized) {
            instance = createProxy(proxyType);
            initialized = true;
        }
        return instance;
    }
}
