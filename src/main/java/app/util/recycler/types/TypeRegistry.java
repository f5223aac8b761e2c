/*
 * Walks a renderer's class up its superclasses toward ItemRenderer, recording how each generic
 * superclass binds its parent's type parameters. An argument that is a type variable is replaced
 * by what a subclass already bound. For example, Sub extends Mid<Foo> with Mid<T> extends
 * ItemRenderer<MyHolder, T> binds T to Foo, so index 0 gives MyHolder and index 1 gives Foo.
 * Results are not cached.
 */
package app.util.recycler.types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

import app.recycler.ItemRenderer;

/**
 * Reads a renderer's ViewHolder and model classes from the type arguments its class gives ItemRenderer.
 */
public final class TypeRegistry {

    private static final TypeRegistry instance = new TypeRegistry();

    public static TypeRegistry getInstance() {
        return instance;
    }

    public Class resolveViewHolderType(ItemRenderer renderer) {
        return resolve(renderer.getClass(), 0);
    }

    public Class resolveModelType(ItemRenderer renderer) {
        return resolve(renderer.getClass(), 1);
    }

    private static Class resolve(Class<?> type, int index) {
        Map<TypeVariable<?>, Type> bound = new HashMap<>();
        for (Class<?> c = type; c != null && c != ItemRenderer.class; c = c.getSuperclass()) {
            Type parent = c.getGenericSuperclass();
            // A raw superclass adds no bindings; the walk moves on to the next one.
            if (!(parent instanceof ParameterizedType)) continue;
            ParameterizedType p = (ParameterizedType) parent;
            Type[] args = p.getActualTypeArguments();
            TypeVariable<?>[] vars = ((Class<?>) p.getRawType()).getTypeParameters();
            for (int i = 0; i < args.length; i++) {
                Type arg = args[i];
                while (arg instanceof TypeVariable && bound.containsKey(arg)) arg = bound.get(arg);
                bound.put(vars[i], arg);
            }
            if (p.getRawType() == ItemRenderer.class) return rawClass(bound.get(vars[index]));
        }
        // Reached when no superclass is a parameterized ItemRenderer, for example a raw subclass;
        // callers get null.
        return null;
    }

    private static Class rawClass(Type type) {
        if (type instanceof Class) return (Class) type;
        // A model such as List<String> resolves to List; a type variable still unbound, or a
        // generic array, gives null.
        if (type instanceof ParameterizedType) return (Class) ((ParameterizedType) type).getRawType();
        return null;
    }
}
